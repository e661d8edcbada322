/*
 * Each list item is a drawable resource id; convert shows it in that row's banner image view, one
 * image per row.
 */
package sdk.vip.core.lib.pay

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.scanercts.R

/** The banner images of the payment page. */
class ImageAdapterHolder : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.vip_banner_item) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.banner_image).setImageResource(item)
    }
}
