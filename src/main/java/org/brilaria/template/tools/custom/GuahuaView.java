package org.brilaria.template.tools.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.core.base.res.Styleables;

import sdk.core.module.main.common.StringDecoder;

public class GuahuaView extends View {
    public int originX, originY; // 원점 좌표
    public int contentWidth, contentHeight; // content 넓이와 높이
    public int color = Color.BLUE; // 선분의 기본색은 파란색
    public float degree; // 회전각(도)

    public Paint axisPaint, dashPaint; // X,Y축과 대쉬선을 그릴 Paint

    public GuahuaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuahuaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr, 0);
        initPaints();
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // 레이아웃 파일에서 정의한 속성값을 가져온다.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.GuahuaView, defStyleAttr, defStyleRes);
        int defaultValue = Color.parseColor(StringDecoder.decode(""));
        this.originX = a.getDimensionPixelSize(Styleables.GuahuaView_originX, 0);
        this.originY = a.getDimensionPixelSize(Styleables.GuahuaView_originY, 0);
        this.color = a.getColor(Styleables.GuahuaView_color, defaultValue);
        a.recycle();
    }
    /**
     * Paint 속성 설정
     */
    public final void initPaints() {
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(5f);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{45.0f, 20.0f}, 0));
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(5f);
        dashPaint.setColor(color);
        axisPaint.setColor(color);
    }
    /**
     * View를 그릴 때는 content 영역 내에 그려야 한다.
     * padding 바깥 영역에 그려지면 잘려진다.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 컨텐츠 영역의 원점을 이동한다.
        canvas.translate(originX, originY);

        canvas.drawLine(-originX, 0, contentWidth, 0, axisPaint); // X축
        canvas.drawLine(0, -originY, 0, contentHeight, axisPaint); // Y축

        // 회전한 대시선이 잘려지지 않도록 대각선 크기만큼의 bitmap을 생성한다
        int bmSize = (int) Math.sqrt(contentWidth * contentWidth + contentHeight * contentHeight);
        Bitmap bm = Bitmap.createBitmap(bmSize, bmSize, Bitmap.Config.ARGB_8888);

        // 원점이동 및 회전
        Canvas canvas2 = new Canvas(bm);
        canvas2.translate(bmSize / 2, bmSize / 2); // bitmap의 중심이 원점
        canvas2.rotate(degree);
        canvas2.drawLine(-bmSize / 2, 0, bmSize / 2, 0, dashPaint);

        canvas.drawBitmap(bm, -bmSize / 2, -bmSize / 2, null);
    }

    /**
     * View의 크기를 결정한다.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content로 설정할 경우 onMeasure 메소드는 EXACTLY가 아닌 AT_MOST로 설정된다.
        // wrap_content의 경우는 해당 컨텐츠가 차지하는 영역의 크기를 연산한다.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width/Height의 값이 AT_MOST 또는 UNSPECIFIED모드에 따른 값을 설정한다.
        if (widthMode != MeasureSpec.EXACTLY) {
            int neededWidth = getPaddingLeft() + contentWidth + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) widthSize = Math.min(neededWidth, widthSize);
            else widthSize = neededWidth;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            int neededHeight = getPaddingTop() + contentHeight + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) heightSize = Math.min(neededHeight, heightSize);
            else heightSize = neededHeight;
        }

        // 크기를 설정한다.
        setMeasuredDimension(widthSize, heightSize);

        // onDraw 메소드 안에서 항상 사용되므로 별도로 계산해두는게 좋다.
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    public void setColor(int newColor) {
        color = newColor;
        dashPaint.setColor(color);
        axisPaint.setColor(color);
        invalidate(); // View에 바뀐 속성값을 적용하기 위해 invalidate()를 호출하여 View를 무효화시킨다.
    }

    public void setDegree(float rotateDegree) {
        degree = rotateDegree;
        invalidate();
    }
}
