package sdk.core.module.main.service.model

/** The answer to a refund request. */
data class SessionInfo(
    val accountUid: String,
    val success: Boolean,
    val familyIndexCount: Long,
    val noWatermarkTime: String
) {
    fun isSuccess(): Boolean = success
}
