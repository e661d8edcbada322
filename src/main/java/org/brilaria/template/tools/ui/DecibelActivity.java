package org.brilaria.template.tools.ui;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.base.res.DrawableIds;
import app.common.base.res.ViewIds;

import app.common.base.ui.toast.ToastUtils;

import sdk.core.api.SdkFacade;

import sdk.core.module.main.common.StringDecoder;

import common.AudioRecorder;
import app.sensor.camera.CoreActivity;
import app.sensor.camera.GaugeConfig;
import app.sensor.camera.StorageHelper;

import java.io.File;
import java.lang.ref.WeakReference;

import org.brilaria.template.tools.custom.CustomTitleBar;

public class DecibelActivity extends CoreActivity {
    public ImageView pointerView;
    public TextView maxText, currentText, averageText;
    public CustomTitleBar titleBar;
    public AudioRecorder recorder;
    public Handler handler;
    public float lastAmplitude;
    public float currentAngle = 0;// 当前值
    public float averageDb = 0f;
    public float currentDb = 0f;
    public float maxDb = 0.0f;
    public float sampleCount = 0f;
    public float sumDb = 0f;

    @Override
    public int getLayoutId() {
        return ViewIds.activityDecibel;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initViews() {
        rotatePointer(-90.0); // 先将指针置位
        recorder = new AudioRecorder();
        File file = StorageHelper.createFile(StringDecoder.decode(""));
        String filePath = StringDecoder.decode("") + file.getAbsolutePath();
        Log.v(StringDecoder.decode(""),filePath);
        try {
            recorder.file = file;
            if (recorder.start()) {
                handler.sendEmptyMessageDelayed(0x1001, 100);
            } else {
                ToastUtils.showToast(SdkFacade.getContext(), StringDecoder.decode(""), 0);
            }
        } catch (Exception e) {
            ToastUtils.showToast(SdkFacade.getContext(), StringDecoder.decode(""), 0);
            e.printStackTrace();
        }

    }

    @Override
    public void setListeners() {
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        handler = new UpdateHandler(this);
        titleBar = (CustomTitleBar) findViewById(DrawableIds.titleBar);
        averageText = (TextView) findViewById(DrawableIds.averageText);
        currentText = (TextView) findViewById(DrawableIds.currentText);
        maxText = (TextView) findViewById(DrawableIds.maxText);
        pointerView = (ImageView) findViewById(DrawableIds.pointer);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        handler = null;
        recorder.release();
        File file = recorder.file;
        if (file != null) {
            file.delete();// 删除录音文件
            recorder.file = null;
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        recorder.release();
        File file = recorder.file;
        if (file != null) {
            file.delete();// 删除录音文件
            recorder.file = null;
        }
        handler.removeMessages(0x1001);
    }

    @Override
    public void onResume() {
        super.onResume();
        initViews();
    }

    /**
     * 根据分贝值旋转指针（分贝值最大按 120 计算）
     */
    public final void rotatePointer(double angle) {
        float currentAngle = (int) (angle > 120.0 ? 120.0 : angle) / 120f * 180f;
        currentAngle = currentAngle == 0f ? currentAngle : currentAngle - 90f;
        RotateAnimation rotateAnimation = new RotateAnimation(this.currentAngle,
                currentAngle, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.824f);
        this.currentAngle = currentAngle;// 储存上一次翻转的角度
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        pointerView.startAnimation(rotateAnimation);
    }

    /**
     * 用static防止AS提示内存泄漏。内部类有一个外部类的引用，将内部类变为静态内部类
     */
    public static class UpdateHandler extends Handler {
        public WeakReference<DecibelActivity> activityWeakReference;

        public UpdateHandler(DecibelActivity decibelActivity) {
            activityWeakReference = new WeakReference<DecibelActivity>(decibelActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityWeakReference == null || activityWeakReference.get() == null
                    || activityWeakReference.get().isDestroyed()) {
                return;
            }
            if (hasMessages(0x1001)) {
                return;
            }
            DecibelActivity activity = activityWeakReference.get();
            MediaRecorder mediaRecorder = activity.recorder.mediaRecorder;
            float maxAmplitude = mediaRecorder == null ? 5f : 0.f;
            try {
                if (mediaRecorder != null) {
                    maxAmplitude = mediaRecorder.getMaxAmplitude();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            activity.lastAmplitude = maxAmplitude;
            if (maxAmplitude > 0 && maxAmplitude < 1000000) {
                float db = (float) Math.log10(maxAmplitude) * 20f;
                if (db > GaugeConfig.gaugeWidthDp)// 初始值是0
                {
                    float decibel = db - GaugeConfig.gaugeWidthDp;
                    GaugeConfig.baseline = decibel > 0.5f ? decibel : 0.5f;
                } else {
                    float decibel = db - GaugeConfig.gaugeWidthDp;
                    GaugeConfig.baseline = decibel < -0.5f ? decibel : -0.5f;
                }
                GaugeConfig.gaugeHeightDp = GaugeConfig.gaugeWidthDp + GaugeConfig.baseline * 0.2f;
                GaugeConfig.gaugeWidthDp = GaugeConfig.gaugeHeightDp;
                activity.currentDb = GaugeConfig.gaugeHeightDp;
                activity.maxDb = Math.max(activity.currentDb, activity.maxDb);
                activity.sampleCount = activity.sampleCount + 1;
                activity.sumDb = activity.sumDb + activity.currentDb;
                activity.averageDb = activity.sumDb / activity.sampleCount;
                activity.averageText.setText(Math.round(activity.averageDb) + "");
                activity.currentText.setText(Math.round(activity.currentDb) + "");
                activity.maxText.setText(Math.round(activity.maxDb) + "");
                activity.rotatePointer(GaugeConfig.gaugeHeightDp);
            }
            activity.handler.sendEmptyMessageDelayed(0x1001, 100);
        }
    }
}
