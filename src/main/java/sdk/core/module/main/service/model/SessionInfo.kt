package sdk.core.module.main.service.model

/** The answer to a refund request. */
data class SessionInfo(
    val accountUid: String,
    val supportTryVip: Boolean,
    val familyIndexCount: Long,
    val noWatermarkTime: String
)
