package trade.intelligence.scanning.matrix.payment.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipGoodsGroup(
    val equityId: String,
    val equityName: String,
    val goods: List<VipGoods>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(equityId)
        dest.writeString(equityName)
        dest.writeTypedList(goods)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipGoodsGroup> = object : Parcelable.Creator<VipGoodsGroup> {
            override fun createFromParcel(source: Parcel): VipGoodsGroup = VipGoodsGroup(
                source.readString()!!,
                source.readString()!!,
                source.createTypedArrayList(VipGoods.CREATOR)!!
            )

            override fun newArray(size: Int): Array<VipGoodsGroup?> = arrayOfNulls(size)
        }
    }
}
