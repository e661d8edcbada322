package app.scan.sdk.core.feature.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.client.main.base.config.ResourceIdBlockB;
import app.client.main.base.config.ResourceIdBlockC;
import app.scan.sdk.core.feature.ViewIds;

import java.util.ArrayList;

public class ListPopup {

	public Context context;
	public PopupWindow popupWindow;

	public ArrayList<String> items;

	public ListView listView;

	public ListPopup(Context context) {
		this.context = context;
		this.items = new ArrayList<String>(5);

		View parentView = LayoutInflater.from(context).inflate(
				ResourceIdBlockB.popupList, null);
		listView = (ListView) parentView.findViewById(ViewIds.list);
		listView.setAdapter(new ItemAdapter());

		listView.setFocusableInTouchMode(true);
		listView.setFocusable(true);

		popupWindow = new PopupWindow(parentView, 100,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		int popupWidth = context.getResources().getDimensionPixelSize(
				ResourceIdBlockC.popupWidth);

		popupWindow = new PopupWindow(parentView, popupWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	public void showBelow(View parent) {

		int offsetY = context.getResources().getDimensionPixelSize(
				ResourceIdBlockC.popupOffsetY);
		popupWindow.showAsDropDown(parent, 10, offsetY);

		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}

	public void addItems(String[] items) {
		for (String s : items) {
			this.items.add(s);
		}
	}

	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}

	public final class ItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {

				convertView = LayoutInflater.from(context).inflate(
						ResourceIdBlockB.popupListItem, null);

				holder = new ViewHolder();
				convertView.setTag(holder);

				holder.textView = (TextView) convertView
						.findViewById(ViewIds.itemText);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.textView.setText(items.get(position));
			return convertView;
		}

		public final class ViewHolder {
			public TextView textView;
		}
	}
}
