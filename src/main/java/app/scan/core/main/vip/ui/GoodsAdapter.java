package app.scan.core.main.vip.ui;

import android.content.Context;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import sdk.core.module.main.common.StringDecoder;
import StringTable.app.sdk.core.common.DimenIds;
import StringTable.app.sdk.core.common.DrawableIds;
import StringTable.app.sdk.core.common.LayoutIds;
import StringTable.app.sdk.core.common.StringIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import trade.intelligence.scanning.matrix.payment.api.GoodsExtra;
import trade.intelligence.scanning.matrix.payment.api.VipGoods;

public final class GoodsAdapter extends BaseQuickAdapter<VipGoods, BaseViewHolder> {
   public boolean vipMode;
   public int selectedPosition;

   public GoodsAdapter() {
       this(0);
   }

   public GoodsAdapter(int selectedPosition) {
       super(LayoutIds.vipGoodsItem, null);
       this.selectedPosition = selectedPosition;
   }

   @Override
   public void convert(BaseViewHolder holder, VipGoods item) {
       holder.getView(DrawableIds.goodsItemRoot).setBackgroundResource(this.selectedPosition == holder.getAdapterPosition() ? (this.vipMode ? DimenIds.goodsSelectedVipBg : DimenIds.goodsSelectedBg) : (this.vipMode ? DimenIds.goodsNormalVipBg : DimenIds.goodsNormalBg));
       if (this.vipMode) {
           TextView tagView = (TextView) holder.getView(DrawableIds.goodsTag);
           tagView.setBackgroundResource(DimenIds.goodsTagVipBg);
           Context context = tagView.getContext();
           tagView.setTextColor(ContextCompat.getColor(context, StringIds.tagTextVip));
           TextView oriPriceView = (TextView) holder.getView(DrawableIds.goodsOriPrice);
           Context context2 = oriPriceView.getContext();
           oriPriceView.setTextColor(ContextCompat.getColor(context2, StringIds.oriPriceTextVip));
           TextView everyPriceView = (TextView) holder.getView(DrawableIds.goodsEveryPrice);
           Context context3 = everyPriceView.getContext();
           everyPriceView.setTextColor(ContextCompat.getColor(context3, StringIds.vipText));
           everyPriceView.setBackgroundResource(DimenIds.everyPriceVipBg);
           TextView nameView = (TextView) holder.getView(DrawableIds.goodsName);
           Context context4 = nameView.getContext();
           nameView.setTextColor(ContextCompat.getColor(context4, StringIds.vipText));
       }
       TextView nameText = (TextView) holder.getView(DrawableIds.goodsName);
       String goodsName = item.getGoodsName();
       nameText.setText(goodsName);
       TextView priceText = (TextView) holder.getView(DrawableIds.goodsPrice);
       String price = item.getPrice();
       priceText.setText(price);
       TextView oriPriceText = (TextView) holder.getView(DrawableIds.goodsOriPrice);
       String oriPrice = item.getOriPrice();
       oriPriceText.setText(oriPrice);
       TextView everyPriceText = (TextView) holder.getView(DrawableIds.goodsEveryPrice);
       GoodsExtra everyPriceExtra = item.getExtra();
       String text = "";
       if (everyPriceExtra != null) {
           String everyPrice = everyPriceExtra.getEveryPrice();
           text = (everyPrice == null) ? null : everyPrice;
           if (text == null) {
               text = "";
           }
       }
       everyPriceText.setText(text);
       TextView tagText = (TextView) holder.getView(DrawableIds.goodsTag);
       GoodsExtra tagExtra = item.getExtra();
       text = "";
       if (tagExtra != null) {
           String tag = tagExtra.getTag();
           text = (tag == null) ? null : tag;
           if (text == null) {
               text = "";
           }
       }
       tagText.setText(text);
       TextPaint paint = ((TextView) holder.getView(DrawableIds.goodsOriPrice)).getPaint();
       if (paint != null) {
           GoodsExtra extra = item.getExtra();
           text = extra == null ? null :extra.getUnderLine();
           // 16 draws the original price struck through
           paint.setFlags(Intrinsics.areEqual(text, StringDecoder.decode("")) ? 16 : 0);
       }
       if (item.isTrial() == 1) {
           // Trial goods show only the price, re-anchored inside the item
           ViewGroup.LayoutParams layoutParams = ((TextView) holder.getView(DrawableIds.goodsPrice)).getLayoutParams();
           ConstraintLayout.LayoutParams priceParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
           if (priceParams != null) {
               priceParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
           }
           if (priceParams != null) {
               priceParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
           }
           if (priceParams != null) {
               priceParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
           }
           if (priceParams != null) {
               priceParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
           }
           if (priceParams != null) {
               priceParams.verticalBias = 0.7f;
           }
           ((TextView) holder.getView(DrawableIds.goodsTag)).setVisibility(8);
           ((TextView) holder.getView(DrawableIds.goodsOriPrice)).setVisibility(8);
           ((TextView) holder.getView(DrawableIds.goodsEveryPrice)).setVisibility(8);
           return;
       }
       ((TextView) holder.getView(DrawableIds.goodsTag)).setVisibility(0);
       ((TextView) holder.getView(DrawableIds.goodsOriPrice)).setVisibility(0);
       ((TextView) holder.getView(DrawableIds.goodsEveryPrice)).setVisibility(0);
       ViewGroup.LayoutParams layoutParams2 = ((TextView) holder.getView(DrawableIds.goodsPrice)).getLayoutParams();
       ConstraintLayout.LayoutParams priceParams = layoutParams2 instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams2 : null;
       if (priceParams != null) {
           priceParams.topToBottom = DrawableIds.goodsName;
       }
   }

   public final void setVipMode(boolean vipMode) {
       this.vipMode = vipMode;
       notifyDataSetChanged();
   }

   public final void setSelectedPosition(int position) {
       this.selectedPosition = position;
       notifyDataSetChanged();
   }
}
