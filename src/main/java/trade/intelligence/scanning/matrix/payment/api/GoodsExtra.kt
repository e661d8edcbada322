package trade.intelligence.scanning.matrix.payment.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoodsExtra(
	val position: String,
	val tag: String?,
	val bottom: String?,
	val unitPrice: String?,
	val newUnitPrice: String?,
	val underLine: String?,
	val leftPrice: String?,
	val rightPrice: String?,
	val unitSuffix: String?,
	val isHidden: String?,
	val payMode: String?,
	val bindGoodsId: String?,
	val everyPrice: String?,
	val oriPriceDesc: String?,
	val minorTitle: String,
	val detainment: String?,
	val primaryRetain: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(position)
        dest.writeString(tag)
        dest.writeString(bottom)
        dest.writeString(unitPrice)
        dest.writeString(newUnitPrice)
        dest.writeString(underLine)
        dest.writeString(leftPrice)
        dest.writeString(rightPrice)
        dest.writeString(unitSuffix)
        dest.writeString(isHidden)
        dest.writeString(payMode)
        dest.writeString(bindGoodsId)
        dest.writeString(everyPrice)
        dest.writeString(oriPriceDesc)
        dest.writeString(minorTitle)
        dest.writeString(detainment)
        dest.writeString(primaryRetain)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsExtra> = object : Parcelable.Creator<GoodsExtra> {
            override fun createFromParcel(source: Parcel): GoodsExtra = GoodsExtra(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<GoodsExtra?> = arrayOfNulls(size)
        }
    }
}
