package plugin.feature.scan.app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import plugin.feature.scan.app.ui.ResIdsLayout;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final ArrayList<ListItem> items;

    public ItemAdapter(ArrayList<ListItem> items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ListItem it = this.items.get(position);
        holder.bind(it);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ResIdsLayout.layoutItem, parent, false);
        return new ItemViewHolder(inflate);
    }
}
