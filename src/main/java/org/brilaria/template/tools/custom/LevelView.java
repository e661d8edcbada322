package org.brilaria.template.tools.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import app.core.base.res.Drawables;

public class LevelView extends View {
    public Bitmap indicatorBitmap; // 气泡图片
    public float indicatorCenter;
    public PointF indicatorOffset; // 气泡的位置
    public Bitmap backgroundBitmap;// 外圆图片
    public float backgroundCenter = 0; // 外圆中心点
    public Paint paint = new Paint();
    public PointF origin = new PointF();

    /**
     * 1.两个构造方法
     * 2.初始化操作
     * 3.onMeasure 测量大小
     * 4.onDraw 绘制内容
     */
    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmaps(context);
    }

    /**
     * 初始化位图
     *
     * @param context
     */
    public final void initBitmaps(Context context) {
        backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), Drawables.levelBackground);
        indicatorBitmap = BitmapFactory.decodeResource(context.getResources(), Drawables.levelIndicator);// 获取小黑点
        // 获取外部圆形的中心点
        backgroundCenter = backgroundBitmap.getWidth() / 2;
        indicatorCenter = indicatorBitmap.getWidth() / 2;
        // 获取指示小黑点的居中位置
        origin.set(backgroundCenter - indicatorCenter, backgroundCenter - indicatorCenter);
    }

    /**
     * onDraw 绘制内容
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(backgroundBitmap, 0, 0, paint);
        if (indicatorOffset != null) {
            canvas.save();
            canvas.translate(indicatorOffset.x, indicatorOffset.y);
            canvas.drawBitmap(indicatorBitmap, 0, 0, paint);
            canvas.restore();
        }

    }

    /**
     * onMeasure 测量大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // wrap_content
        if (widthMode != MeasureSpec.EXACTLY) {
            int neededWidth = getPaddingLeft() + backgroundBitmap.getWidth() + getPaddingRight();
            widthSize = neededWidth;

        }
        if (heightMode != MeasureSpec.EXACTLY) {
            int neededHeight = getPaddingBottom() + backgroundBitmap.getHeight() + getPaddingTop();
            heightSize = neededHeight;

        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
