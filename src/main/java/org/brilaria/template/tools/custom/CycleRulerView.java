package org.brilaria.template.tools.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.ui.core.res.Styleables;

import sdk.core.module.main.common.StringDecoder;

public class CycleRulerView extends View {

    public int defaultColor = Color.parseColor(StringDecoder.decode(""));

    // tick mark length
    public float tickLength;

    // line color
    public int tickColor;

    // scale text size
    public float smallTextSize;

    // center text size
    public float bigTextSize;

    // text color
    public int scaleTextColor;

    // center text color
    public int centerTextColor;

    // outline arc color
    public int pointerColor;

    // the angle number
    public int angle;

    // circle indicator coordinate point
    public RulerPoint pointer;

    // vertical offset of the arc
    public float arcMargin;

    //radius size
    public float radius;

    //view content width
    public int viewWidth;


    //view content height
    public int viewHeight;

    public CycleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleRulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimens(context);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                Styleables.CycleRulerView);
        centerTextColor = ta.getColor(
                Styleables.CycleRulerView_centerTextColor, defaultColor);
        scaleTextColor = ta
                .getColor(Styleables.CycleRulerView_scaleTextColor, defaultColor);
        pointerColor = ta.getColor(
                Styleables.CycleRulerView_pointerColor, Color.parseColor(StringDecoder.decode("")));
        tickColor = ta.getColor(
                Styleables.CycleRulerView_tickColor, Color.parseColor(StringDecoder.decode("")));
        ta.recycle();

        final Handler handler = new Handler();
        Runnable run = new Runnable() {
            @Override
            public void run() {
                setPointer(new RulerPoint(189, 448));
            }
        };
        handler.postDelayed(run, 100);
    }

    public final void setPointer(RulerPoint pointer) {
        float centerX = viewWidth / 2.0f;
        float baseY = viewHeight - arcMargin;
        if (pointer.pointY > baseY) {
            pointer.pointY = baseY;
        }
        float x = pointer.pointX - centerX;
        float y = pointer.pointY - baseY;
        double length = Math.sqrt(x * x + y * y);

        this.pointer = new RulerPoint((float) (x / length * radius), (float) (y / length * radius));


        angle = (int) Math.round(Math.atan(y / x) / Math.PI * 180);
        if (x >= 0) {
            angle = angle + 180;
        }
        invalidate();
    }


    public final void initDimens(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode("")))
                .getDefaultDisplay().getMetrics(metrics);
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                15, metrics);
        smallTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                11, metrics);
        bigTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                40, metrics);
    }
    public final RulerPoint pointAt(float radius, double angle) {
        float x = (float) (radius * Math.cos(angle / 180 * Math.PI));
        float y = (float) (radius * Math.sin(angle / 180 * Math.PI));
        return new RulerPoint(x, y);
    }

    @Override
    public void onDraw(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        radius = viewWidth / 2.0f;

        Paint arcPaint = new Paint();
        arcPaint.setColor(0);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(15);
        arcMargin = (viewHeight - viewWidth / 2.0f) / 2.0f;
        RectF bounds = new RectF(0, arcMargin, viewWidth, arcMargin + viewWidth);
        canvas.drawArc(bounds, 180f, 180f, true, arcPaint);

        canvas.save();
        canvas.translate(viewWidth / 2, viewHeight - arcMargin);

        Paint tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(tickColor);
        tickPaint.setStrokeWidth(2);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(smallTextSize);
        textPaint.setColor(scaleTextColor);

        for (int index = 1; index < 180; ++index) {
            double a = index;
            RulerPoint out = pointAt(radius, a);
            float x0 = out.pointX;
            float y0 = out.pointY;
            float innerRadius = radius - tickLength / 2.0f;
            if (index % 5 == 0) {
                if (index % 2 == 0) {
                    String text = String.valueOf(index);
                    float moveRadius = radius - tickLength
                            - smallTextSize * 5 / 4;
                    double angle = Math.abs(90 - a);
                    float textLen = textPaint.measureText(text);
                    float textHeight = Math.abs((float) (textLen * Math.sin(angle
                            / 180 * Math.PI)));
                    float textWidth = Math.abs((float) (textLen * Math.cos(angle
                            / 180 * Math.PI)));
                    float lineWidth = textWidth;
                    float lineHeight = textHeight;
                    float xn = 0;
                    float yn = 0;
                    float x1 = 0;
                    float y1 = 0;
                    RulerPoint textPoint = pointAt(moveRadius, a);
                    // the text baseline slopes with the scale on each side of the top
                    if (a < 90) {
                        xn = -textPoint.pointX - lineWidth / 2;
                        yn = -textPoint.pointY + lineHeight / 2;
                        x1 = -textPoint.pointX + lineWidth / 2;
                        y1 = -textPoint.pointY - lineHeight / 2;
                    } else {
                        xn = -textPoint.pointX - lineWidth / 2;
                        yn = -textPoint.pointY - lineHeight / 2;
                        x1 = -textPoint.pointX + lineWidth / 2;
                        y1 = -textPoint.pointY + lineHeight / 2;
                    }
                    Path linePath = new Path();
                    linePath.moveTo(xn, yn);
                    linePath.lineTo(x1, y1);
                    canvas.drawTextOnPath(text, linePath, 0, 0, textPaint);
                    innerRadius = radius - tickLength;
                } else {
                    innerRadius = radius - tickLength * 3 / 4;
                }
            }

            RulerPoint in = pointAt(innerRadius, a);
            float x1 = in.pointX;
            float y1 = in.pointY;
            canvas.drawLine(-x1, -y1, -x0, -y0, tickPaint);
        }


        Paint foregroundPaint = new Paint();
        foregroundPaint.setAntiAlias(true);
        foregroundPaint.setColor(pointerColor);
        foregroundPaint.setStrokeWidth(1);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        RectF oval = new RectF();
        oval.left = -viewWidth / 2.0f;
        oval.top = 2 * arcMargin - viewHeight;
        oval.right = viewWidth / 2.0f;
        oval.bottom = viewHeight - 2 * arcMargin;
        canvas.drawArc(oval, 180f, 180f, true, foregroundPaint);

        canvas.drawLine(0, 0, 0, -tickLength, tickPaint);
        if (pointer != null) {
            canvas.drawLine(0, 0, pointer.pointX, pointer.pointY,
                    tickPaint);
        }
        canvas.restore();
        String centerText = String.valueOf(angle);

        Paint bigTextPaint = new Paint();
        bigTextPaint.setAntiAlias(true);
        bigTextPaint.setColor(centerTextColor);
        bigTextPaint.setTextSize(bigTextSize);

        float bigTextLen = bigTextPaint.measureText(centerText);
        Rect bigTextBound = new Rect();
        bigTextPaint.getTextBounds(centerText, 0, centerText.length(),
                bigTextBound);
        canvas.drawText(centerText + StringDecoder.decode(""), viewWidth / 2 - bigTextLen / 2,
                viewHeight * 3 / 5 + bigTextBound.height() / 6, bigTextPaint);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float nx = event.getX();
                float ny = event.getY();
                float cx = viewWidth / 2.0f;
                float cy = viewHeight - arcMargin;
                float px = nx - cx;
                float py = ny > cy ? cy - cy : ny - cy;
                double pd = Math.sqrt(px * px + py * py);
                pointer = new RulerPoint((float) (px / pd * radius), (float) (py / pd * radius));
                angle = (int) Math.round(Math.atan(py / px) / Math.PI * 180);
                if (px >= 0) {
                    angle = angle + 180;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                nx = event.getX();
                ny = event.getY();
                cx = viewWidth / 2.0f;
                cy = viewHeight - arcMargin;
                px = nx - cx;
                py = ny > cy ? cy - cy : ny - cy;
                pd = Math.sqrt(px * px + py * py);
                pointer = new RulerPoint((float) (px / pd * radius), (float) (py / pd * radius));
                angle = (int) Math.round(Math.atan(py / px) / Math.PI * 180);
                if (px >= 0) {
                    angle = angle + 180;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:

                break;
        }
        return true;
    }

    //Coordinate point
    public class RulerPoint {
        public float pointX;
        public float pointY;

        public RulerPoint(float pointX, float pointY) {
            this.pointX = pointX;
            this.pointY = pointY;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + pointX + StringDecoder.decode("") + pointY + StringDecoder.decode("");
        }
    }

}
