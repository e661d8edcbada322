package trade.intelligence.scanning.matrix.base

/** Posted on the EventBus when the VIP rights refresh found an active VIP. */
class DisposableEventEntity
