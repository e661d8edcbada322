package app.scan.core.main.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sdk.core.module.main.common.StringDecoder;
import StringTable.app.sdk.core.common.DrawableIds;
import StringTable.app.sdk.core.common.LayoutIds;

import defPackage.ScanHintFrame;
import defPackage.ScanStatusFrame;
import defPackage.ScanResultFrame;

public final class GoodsItemBinding implements ViewBinding {

    public final ScanHintFrame scanHintFrame;

    public final ConstraintLayout root;
    public final ScanResultFrame scanResultFrame;
    public final ScanStatusFrame scanStatusFrame;
    public final TextView goodsText;

    public GoodsItemBinding( ConstraintLayout constraintLayout, ScanHintFrame scanHintFrame, ScanStatusFrame scanStatusFrame, ScanResultFrame scanResultFrame, TextView textView) {
        this.root = constraintLayout;
        this.scanHintFrame = scanHintFrame;
        this.scanStatusFrame = scanStatusFrame;
        this.scanResultFrame = scanResultFrame;
        this.goodsText = textView;
    }

    public static GoodsItemBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.goodsItem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static GoodsItemBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static GoodsItemBinding bind( View view) {
        int i = DrawableIds.scanHintFrame;
        ScanHintFrame scanHintFrame = (ScanHintFrame) view.findViewById(i);
        if (scanHintFrame != null) {
            i = DrawableIds.scanStatusFrame;
            ScanStatusFrame scanStatusFrame = (ScanStatusFrame) view.findViewById(i);
            if (scanStatusFrame != null) {
                i = DrawableIds.scanResultFrame;
                ScanResultFrame scanResultFrame = (ScanResultFrame) view.findViewById(i);
                if (scanResultFrame != null) {
                    i = DrawableIds.goodsItemText;
                    TextView textView = (TextView) view.findViewById(i);
                    if (textView != null) {
                        return new GoodsItemBinding((ConstraintLayout) view, scanHintFrame, scanStatusFrame, scanResultFrame, textView);
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
