package StringTable.core.base.common.app.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import StringTable.core.base.common.app.ResourceIdBlockA;
import StringTable.core.base.common.app.ResourceIdBlockB;
import StringTable.core.base.common.app.ResourceIdBlockC;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ItemAdapter() {
        super(ResourceIdBlockB.layoutSearchItem, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // Failures while loading the image are only logged.
        try {
            if (item.length() != 0) {
                ImageView imgView = (ImageView) holder.getViewOrNull(ResourceIdBlockC.imageId);
                Uri uri = Uri.parse(item);
                if (imgView != null) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext()).load(uri)
                            .placeholder(ResourceIdBlockA.placeholderRes)
                            .error(ResourceIdBlockA.placeholderRes);
                    requestBuilder.into(imgView);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
