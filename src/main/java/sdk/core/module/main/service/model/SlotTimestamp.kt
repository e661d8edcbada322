package sdk.core.module.main.service.model

/** The VIP rights answer: slot 1 = VIP, 2 = not VIP; [timestamp] is the expiry time in ms. */
data class SlotTimestamp(val slot: Int, val timestamp: Long) {
    val expireTime: Long
        get() = timestamp
}
