package StringTable.core.base.common.app.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import StringTable.core.base.common.app.ResourceIdBlockB;
import StringTable.core.base.common.app.ResourceIdBlockC;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final HashMap<String, List<String>> categories;

    public CategoryAdapter(HashMap<String, List<String>> categories) {
        super(ResourceIdBlockB.layoutCategory, null);
        this.categories = categories;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView titleView = (TextView) holder.getViewOrNull(ResourceIdBlockC.categoryTitleId);
        if (titleView != null) {
            titleView.setText(item);
        }
        // Each row's grid shows the items of its own category.
        ArrayList<String> items = new ArrayList<>();
        List<String> categoryItems = this.categories.get(item);
        if (categoryItems != null) {
            items.addAll(categoryItems);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        RecyclerView recyclerView = (RecyclerView) holder.getViewOrNull(ResourceIdBlockC.itemListId);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        ItemAdapter adapter = new ItemAdapter();
        adapter.setList(items);
        RecyclerView recyclerView2 = (RecyclerView) holder.getViewOrNull(ResourceIdBlockC.itemListId);
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(adapter);
        }
    }
}
