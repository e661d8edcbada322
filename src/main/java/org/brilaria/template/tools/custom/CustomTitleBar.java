package org.brilaria.template.tools.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.base.res.DrawableIds;

import app.common.base.res.ViewIds;

import app.ui.core.res.Styleables;

import sdk.core.module.main.common.StringDecoder;

public class CustomTitleBar extends RelativeLayout {
    public int defaultTextColor = Color.parseColor(StringDecoder.decode(""));
    public ImageView leftIcon;
    public TextView titleText;
    public View dividerView;
    public TextView rightText;
    public ImageView rightIcon;

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * to init the title bar
     *
     * @param context the context
     * @param attrs   the attributes
     */
    public final void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(ViewIds.custom_title_bar, this);
        leftIcon = (ImageView) view.findViewById(DrawableIds.left_icon);
        titleText = (TextView) view.findViewById(DrawableIds.title_text);
        rightText = (TextView) view.findViewById(DrawableIds.right_text);
        rightIcon = (ImageView) view.findViewById(DrawableIds.right_icon);
        dividerView = view.findViewById(DrawableIds.divider);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.CustomTitleBar);
        int leftIconId = array.getResourceId(Styleables.CustomTitleBar_leftIcon, 0);
        int rightIconId = array.getResourceId(Styleables.CustomTitleBar_rightIcon, 0);
        String title = array.getString(Styleables.CustomTitleBar_titleText);
        int titleColor = array.getColor(Styleables.CustomTitleBar_titleTextColor, defaultTextColor);
        String rightText = array.getString(Styleables.CustomTitleBar_rightText);
        int rightTextColor = array.getColor(Styleables.CustomTitleBar_rightTextColor, defaultTextColor);
        boolean isShowDivider = array.getBoolean(Styleables.CustomTitleBar_showDivider, false);
        array.recycle();
        titleText.setText(title);
        titleText.setTextColor(titleColor);
        this.rightText.setText(rightText);
        this.rightText.setTextColor(rightTextColor);
        if (leftIconId != 0) {
            leftIcon.setImageResource(leftIconId);
        }
        rightIcon.setImageResource(rightIconId);
        dividerView.setVisibility(isShowDivider ? VISIBLE : GONE);

    }

    public void setLeftIconOnClickListener(OnClickListener onClickListener) {
        leftIcon.setOnClickListener(onClickListener);
    }

    public void setRightIconOnClickListener(OnClickListener onClickListener) {
        rightIcon.setOnClickListener(onClickListener);
    }

    public void setRightTextOnClickListener(OnClickListener onClickListener) {
        rightText.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

}
