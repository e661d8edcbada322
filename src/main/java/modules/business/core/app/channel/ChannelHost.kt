package modules.business.core.app.channel

import trade.component.runtime.BaseComponentApplication

/** A component of the application; every lifecycle hook keeps its default. */
class ChannelHost : BaseComponentApplication
