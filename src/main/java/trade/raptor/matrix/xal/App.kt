package trade.raptor.matrix.xal

import trade.component.runtime.BaseComponentApplication

/** A component of the application; every lifecycle hook keeps its default. */
class App : BaseComponentApplication
