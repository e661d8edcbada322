package StringTable.app.common.base.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import StringTable.app.common.base.ui.res.LayoutIds;
import StringTable.app.common.base.ui.res.ViewIds;
import sdk.core.module.main.common.StringDecoder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * 滚动页面布局的视图绑定类，封装页面布局控件引用。
 */
public final class ScrollPageBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final QMUIRoundButton confirmButton;

    public final TextView headerText;

    public final LinearLayout actionsLayout;

    public final QMUIRoundRelativeLayout cardLayout;

    public final RecyclerView itemList;

    public final QMUIRoundButton cancelButton;

    public final ImageView closeIcon;

    public final TextView footerText;

    public ScrollPageBinding(NestedScrollView rootView, QMUIRoundButton confirmButton,
                             TextView headerText, LinearLayout actionsLayout,
                             QMUIRoundRelativeLayout cardLayout, RecyclerView itemList,
                             QMUIRoundButton cancelButton, ImageView closeIcon,
                             TextView footerText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.headerText = headerText;
        this.actionsLayout = actionsLayout;
        this.cardLayout = cardLayout;
        this.itemList = itemList;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.footerText = footerText;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ScrollPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.scrollPageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollPageBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.confirmButton;
            QMUIRoundButton confirmButton = rootView.findViewById(id);
            if (confirmButton != null) {
                id = ViewIds.headerText;
                TextView headerText = rootView.findViewById(id);
                if (headerText != null) {
                    id = ViewIds.actionsLayout;
                    LinearLayout actionsLayout = rootView.findViewById(id);
                    if (actionsLayout != null) {
                        id = ViewIds.cardLayout;
                        QMUIRoundRelativeLayout cardLayout = rootView.findViewById(id);
                        if (cardLayout != null) {
                            id = ViewIds.itemList;
                            RecyclerView itemList = rootView.findViewById(id);
                            if (itemList != null) {
                                id = ViewIds.cancelButton;
                                QMUIRoundButton cancelButton = rootView.findViewById(id);
                                if (cancelButton != null) {
                                    id = ViewIds.closeIcon;
                                    ImageView closeIcon = rootView.findViewById(id);
                                    if (closeIcon != null) {
                                        id = ViewIds.footerText;
                                        TextView footerText = rootView.findViewById(id);
                                        if (footerText != null) {
                                            return new ScrollPageBinding((NestedScrollView) rootView, confirmButton, headerText, actionsLayout, cardLayout, itemList, cancelButton, closeIcon, footerText);
                                        }
                                        break missingId;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
