package modules.common.core.service

import trade.component.runtime.BaseComponentApplication

/** A component of the application; every lifecycle hook keeps its default. */
class AttributionHost : BaseComponentApplication
