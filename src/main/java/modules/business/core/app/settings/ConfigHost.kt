package modules.business.core.app.settings

import trade.component.runtime.BaseComponentApplication

/** A component of the application; every lifecycle hook keeps its default. */
class ConfigHost : BaseComponentApplication
