package trade.intelligence.scanning.matrix.payment.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TryCyclePayDate(
    val deductTime: Long,
    val startDeductTime: Long, //周期开始扣款
    val endDeductTime: Long, //周期结束扣款
    val signStatus: Int,
    val timestamp: Long,
    val signature: String, //签约加密串
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(deductTime)
        dest.writeLong(startDeductTime)
        dest.writeLong(endDeductTime)
        dest.writeInt(signStatus)
        dest.writeLong(timestamp)
        dest.writeString(signature)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TryCyclePayDate> = object : Parcelable.Creator<TryCyclePayDate> {
            override fun createFromParcel(source: Parcel): TryCyclePayDate = TryCyclePayDate(
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readInt(),
                source.readLong(),
                source.readString()!!
            )

            override fun newArray(size: Int): Array<TryCyclePayDate?> = arrayOfNulls(size)
        }
    }
}
