package trade.intelligence.scanning.matrix.payment.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipGoods(
    val equityId: String,
    val goodsId: String,
    val goodsName: String,
    val price: String,
    val oriPrice: String,
    val disPrice: String,
    val days: Int,
    val isTrial: Int = 0,
    val flags: List<String>,
    val images: List<String>,
    val extra: GoodsExtra?,
    val unitSuffix:String = "", //单位
    val everyPrice: String?,
    val tag: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(equityId)
        dest.writeString(goodsId)
        dest.writeString(goodsName)
        dest.writeString(price)
        dest.writeString(oriPrice)
        dest.writeString(disPrice)
        dest.writeInt(days)
        dest.writeInt(isTrial)
        dest.writeStringList(this.flags)
        dest.writeStringList(images)
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
        dest.writeString(unitSuffix)
        dest.writeString(everyPrice)
        dest.writeString(tag)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipGoods> = object : Parcelable.Creator<VipGoods> {
            override fun createFromParcel(source: Parcel): VipGoods = VipGoods(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                if (source.readInt() != 0) GoodsExtra.CREATOR.createFromParcel(source) else null,
                source.readString()!!,
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<VipGoods?> = arrayOfNulls(size)
        }
    }
}
