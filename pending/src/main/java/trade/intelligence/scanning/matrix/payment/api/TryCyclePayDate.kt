package trade.intelligence.scanning.matrix.payment.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TryCyclePayDate(
    val deductTime: Long,
    val startDeductTime: Long, //周期开始扣款
    val endDeductTime: Long, //周期结束扣款
    val signStatus: Int,
    val timestamp: Long,
    val signature: String, //签约加密串
) : Parcelable
