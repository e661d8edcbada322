package plugin.feature.scan.app.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import StringTable.app.core.ui.main.ResIdsMisc;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(ResIdsMisc.titleId);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(ResIdsMisc.contentId);
        this.subtitleView = (TextView) findViewById2;
    }

    public final void bind(ListItem item) {
        this.titleView.setText(item.getTitle());
        this.subtitleView.setText(item.getSubtitle());
    }
}
