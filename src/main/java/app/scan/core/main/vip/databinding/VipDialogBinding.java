package app.scan.core.main.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sdk.core.module.main.common.StringDecoder;
import StringTable.app.sdk.core.common.DrawableIds;
import StringTable.app.sdk.core.common.LayoutIds;

public final class VipDialogBinding implements ViewBinding {

    public final RadioButton rightOption;

    public final RadioGroup optionGroup;
    public final ImageView headerImage;
    public final ImageView closeImage;
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout root;
    public final RecyclerView goodsList;
    public final TextView noticeText;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView actionText;
    public final RadioButton leftOption;
    public final NestedScrollView scrollView;
    public final TextView headerText;
    public final TextView tipText;
    public final ImageView agreementImage;
    public final TextView agreementLinkText;
    public final View dividerView;

    public VipDialogBinding( ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, TextView textView, NestedScrollView nestedScrollView, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView3, TextView textView7, View view) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.headerImage = imageView;
        this.closeImage = imageView2;
        this.headerText = textView;
        this.scrollView = nestedScrollView;
        this.leftOption = radioButton;
        this.rightOption = radioButton2;
        this.optionGroup = radioGroup;
        this.goodsList = recyclerView2;
        this.noticeText = textView2;
        this.titleText = textView4;
        this.priceText = textView5;
        this.actionText = textView6;
        this.tipText = textView3;
        this.agreementImage = imageView3;
        this.agreementLinkText = textView7;
        this.dividerView = view;
    }

    public static VipDialogBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.vipDialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static VipDialogBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VipDialogBinding bind( View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = DrawableIds.vipHeaderImage;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = DrawableIds.vipCloseImage;
            ImageView imageView2 = (ImageView) view.findViewById(i);
            if (imageView2 != null) {
                i = DrawableIds.vipHeaderText;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    i = DrawableIds.vipScrollView;
                    NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(i);
                    if (nestedScrollView != null) {
                        i = DrawableIds.vipLeftOption;
                        RadioButton radioButton = (RadioButton) view.findViewById(i);
                        if (radioButton != null) {
                            i = DrawableIds.vipRightOption;
                            RadioButton radioButton2 = (RadioButton) view.findViewById(i);
                            if (radioButton2 != null) {
                                i = DrawableIds.vipOptionGroup;
                                RadioGroup radioGroup = (RadioGroup) view.findViewById(i);
                                if (radioGroup != null) {
                                    i = DrawableIds.vipFeatureList;
                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                                    if (recyclerView != null) {
                                        i = DrawableIds.vipGoodsList;
                                        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(i);
                                        if (recyclerView2 != null) {
                                            i = DrawableIds.vipNoticeText;
                                            TextView textView2 = (TextView) view.findViewById(i);
                                            if (textView2 != null) {
                                                i = DrawableIds.vipTipText;
                                                TextView textView3 = (TextView) view.findViewById(i);
                                                if (textView3 != null) {
                                                    i = DrawableIds.goodsName;
                                                    TextView textView4 = (TextView) view.findViewById(i);
                                                    if (textView4 != null) {
                                                        i = DrawableIds.vipPriceText;
                                                        TextView textView5 = (TextView) view.findViewById(i);
                                                        if (textView5 != null) {
                                                            i = DrawableIds.vipActionText;
                                                            TextView textView6 = (TextView) view.findViewById(i);
                                                            if (textView6 != null) {
                                                                i = DrawableIds.vipAgreementImage;
                                                                ImageView imageView3 = (ImageView) view.findViewById(i);
                                                                if (imageView3 != null) {
                                                                    i = DrawableIds.vipAgreementLink;
                                                                    TextView textView7 = (TextView) view.findViewById(i);
                                                                    if (textView7 != null) {
                                                                        i = DrawableIds.vipDivider;
                                                                        View divider = view.findViewById(i);
                                                                        if (divider != null) {
                                                                            return new VipDialogBinding(constraintLayout, constraintLayout, imageView, imageView2, textView, nestedScrollView, radioButton, radioButton2, radioGroup, recyclerView, recyclerView2, textView2, textView3, textView4, textView5, textView6, imageView3, textView7, divider);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
