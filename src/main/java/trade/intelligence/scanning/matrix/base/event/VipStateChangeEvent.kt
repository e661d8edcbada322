package trade.intelligence.scanning.matrix.base.event

/** Posted on the EventBus when the VIP state may have changed; the Mine page then reads it again. */
class VipStateChangeEvent
