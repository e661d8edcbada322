package app.scan.core.main.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sdk.core.module.main.common.StringDecoder;
import StringTable.app.sdk.core.common.DrawableIds;
import StringTable.app.sdk.core.common.LayoutIds;

import defPackage.AnimatedNumberView;
import defPackage.CircleProgressView;
import defPackage.FixedHeightView;

public final class VipCardBinding implements ViewBinding {

    public final CircleProgressView progressView;

    public final TextView titleText;

    public final View dividerView;

    public final TextView nameText;

    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final TextView statusText;
    public final ImageView iconView;
    public final TextView expireText;
    public final TextView descText;
    public final TextView hintText;
    public final AnimatedNumberView numberView;

    public VipCardBinding( ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, CircleProgressView circleProgressView, View view, FixedHeightView fixedHeightView, ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, ImageView imageView, TextView textView4, TextView textView5, TextView textView6, AnimatedNumberView animatedNumberView, TextView textView7, TextView textView8) {
        this.root = constraintLayout;
        this.titleText = textView;
        this.progressView = circleProgressView;
        this.dividerView = view;
        this.contentLayout = constraintLayout2;
        this.nameText = textView2;
        this.statusText = textView3;
        this.iconView = imageView;
        this.expireText = textView4;
        this.descText = textView5;
        this.hintText = textView6;
        this.numberView = animatedNumberView;
    }

    public static VipCardBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.vipCard, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static VipCardBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VipCardBinding bind( View view) {
        int i = DrawableIds.vipCardFrame;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
        if (frameLayout != null) {
            i = DrawableIds.vipCardTitle;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = DrawableIds.vipCardProgress;
                CircleProgressView circleProgressView = (CircleProgressView) view.findViewById(i);
                if (circleProgressView != null) {
                    i = DrawableIds.vipCardDivider;
                    View divider = view.findViewById(i);
                    if (divider != null) {
                        i = DrawableIds.vipCardFixedHeight;
                        FixedHeightView fixedHeightView = (FixedHeightView) view.findViewById(i);
                        if (fixedHeightView != null) {
                            i = DrawableIds.vipCardContent;
                            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(i);
                            if (constraintLayout != null) {
                                i = DrawableIds.vipCardName;
                                TextView textView2 = (TextView) view.findViewById(i);
                                if (textView2 != null) {
                                    i = DrawableIds.vipCardStatus;
                                    TextView textView3 = (TextView) view.findViewById(i);
                                    if (textView3 != null) {
                                        i = DrawableIds.vipCardIcon;
                                        ImageView imageView = (ImageView) view.findViewById(i);
                                        if (imageView != null) {
                                            i = DrawableIds.vipCardExpire;
                                            TextView textView4 = (TextView) view.findViewById(i);
                                            if (textView4 != null) {
                                                i = DrawableIds.vipCardDesc;
                                                TextView textView5 = (TextView) view.findViewById(i);
                                                if (textView5 != null) {
                                                    i = DrawableIds.vipCardHint;
                                                    TextView textView6 = (TextView) view.findViewById(i);
                                                    if (textView6 != null) {
                                                        i = DrawableIds.vipCardNumber;
                                                        AnimatedNumberView animatedNumberView = (AnimatedNumberView) view.findViewById(i);
                                                        if (animatedNumberView != null) {
                                                            i = DrawableIds.vipCardFooter;
                                                            TextView textView7 = (TextView) view.findViewById(i);
                                                            if (textView7 != null) {
                                                                i = DrawableIds.vipCardSubFooter;
                                                                TextView textView8 = (TextView) view.findViewById(i);
                                                                if (textView8 != null) {
                                                                    return new VipCardBinding((ConstraintLayout) view, frameLayout, textView, circleProgressView, divider, fixedHeightView, constraintLayout, textView2, textView3, imageView, textView4, textView5, textView6, animatedNumberView, textView7, textView8);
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
