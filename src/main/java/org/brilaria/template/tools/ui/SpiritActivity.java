package org.brilaria.template.tools.ui;

import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.common.base.res.DrawableIds;
import app.common.base.res.ViewIds;

import app.sensor.camera.CoreActivity;

import sdk.core.module.main.common.StringDecoder;

import java.text.DecimalFormat;

import org.brilaria.template.tools.custom.CustomTitleBar;
import org.brilaria.template.tools.custom.LevelView;
import org.brilaria.template.tools.custom.VerticalSeekBar;

public class SpiritActivity extends CoreActivity implements SensorEventListener {
    public TextView pitchText, rollText;
    public LevelView levelView;
    public VerticalSeekBar verticalSeekBar;
    public AppCompatSeekBar horizontalSeekBar;
    public SensorManager sensorManager;
    public int sampleCounter = 0;//采样计数
    // 用来保存加速度传感器的值.
    public final float[] accelerometerValues = new float[3];
    // 用来保存地磁传感器的值.
    public final float[] magneticValues = new float[3];
    // 用来保存最终的结果.
    public final float[] orientationAngles = new float[3];
    // 用来保存旋转矩阵的值.
    public final float[] rotationMatrix = new float[9];

    @Override
    public int getLayoutId() {
        return ViewIds.spiritLayout;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initViews() {
        sensorManager = (SensorManager) host.getSystemService(StringDecoder.decode("GgsaFgMe"));
        verticalSeekBar.setProgress(0);
        verticalSeekBar.setEnabled(false);

        horizontalSeekBar.setProgress(0);
        horizontalSeekBar.setEnabled(false);
    }

    @Override
    public void onAfterInit() {

    }

    public void initData() {
        CustomTitleBar titleBar = findViewById(DrawableIds.titleBar);
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        levelView = findViewById(DrawableIds.levelView);
        ImageView background = findViewById(DrawableIds.levelBackground);

        rollText = findViewById(DrawableIds.rollText);
        pitchText = findViewById(DrawableIds.pitchText);

        verticalSeekBar = findViewById(DrawableIds.verticalSeekBar);
        horizontalSeekBar = findViewById(DrawableIds.horizontalSeekBar);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != sensorManager) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != sensorManager) {
            sensorManager.registerListener(this, sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, sensorManager
                    .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, sensorManager
                    .getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (null == sensorEvent) {
            return;
        }
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ORIENTATION:
                if (sampleCounter % 5 == 0) {
                    DecimalFormat df = new DecimalFormat();
                    df.applyPattern(StringDecoder.decode("WUBE"));
                    String rollStr = df.format(Math.abs(sensorEvent.values[2]));
                    rollText.setText(rollStr + StringDecoder.decode("q94="));
                    String pitchStr = df.format(Math.abs(sensorEvent.values[1]));
                    pitchText.setText(pitchStr + StringDecoder.decode("q94="));
                    //竖向水准仪
                    int vertical = 40 - (int) sensorEvent.values[1];
                    verticalSeekBar.setProgress(vertical);
                    //水平方向
                    int horizontal = (int) sensorEvent.values[2] + 40;
                    horizontalSeekBar.setProgress(horizontal);
                }
                sampleCounter++;
                break;
            default:
                break;
        }
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(sensorEvent.values, 0, accelerometerValues, 0, accelerometerValues.length);
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(sensorEvent.values, 0, magneticValues, 0, magneticValues.length);
        }
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        //根据横滚角和俯仰角移动气泡
        double rollAngle = -orientationAngles[2];
        double pitchAngle = orientationAngles[1];
        float limitRadius = levelView.backgroundCenter - levelView.indicatorCenter;
        double scale = levelView.backgroundCenter / Math.toRadians(90.0);
        PointF center = levelView.origin;
        PointF bubble = new PointF((float) (center.x + rollAngle * scale), (float) (center.y + pitchAngle * scale));
        levelView.indicatorOffset = bubble;
        float dx = bubble.x - levelView.origin.x;
        float dy = levelView.origin.y - bubble.y;
        //超出范围时把气泡限制在边缘
        if (dx * dx + dy * dy - limitRadius * limitRadius > 0.0F) {
            PointF bubblePoint = levelView.indicatorOffset;
            double angle = Math.atan2(bubblePoint.y - levelView.origin.y, bubblePoint.x - levelView.origin.x);
            if (angle < 0.0) {
                angle += Math.PI * 2;
            }
            bubblePoint.set((float) (levelView.origin.x + Math.cos(angle) * limitRadius),
                    (float) (levelView.origin.y + limitRadius * Math.sin(angle)));
        }
        levelView.invalidate();

    }
}
