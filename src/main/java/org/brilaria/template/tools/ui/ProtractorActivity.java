/*
 * Full-screen screen that shows a live back-camera preview with a toggle button that alternates
 * between taking a still capture and restarting the camera. initData finds the views and wires the
 * toggle, the surface listener and the title icons; initViews shows a tips dialog depending on a
 * stored flag. When resumePending is true, onResume calls initCamera, which opens the back camera
 * and a JPEG ImageReader; cameraStateCallback then builds a preview session over both surfaces.
 * onClick switches isMeasuring: the first press calls takePicture, which halts the repeating
 * preview, and the next press calls initCamera again.
 */
package org.brilaria.template.tools.ui;

import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.common.base.ui.toast.ToastUtils;

import app.common.base.res.DrawableIds;
import app.common.base.res.ViewIds;

import sdk.core.api.SdkFacade;

import sdk.core.module.main.common.StringDecoder;

import app.sensor.camera.PrefsHelper;
import app.sensor.camera.CoreActivity;
import app.sensor.camera.KvHolder;
import app.sensor.camera.ProtractorSurfaceListener;
import base.TipsDialog;
import base.ProtractorSessionCallback;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.brilaria.template.tools.custom.CustomTitleBar;

/**
 * Handles its own toggle button through onClick; that click listener is set in initData.
 */
public class ProtractorActivity extends CoreActivity implements View.OnClickListener {

    /**
     * Last back-facing camera id found by initCamera; it keeps its earlier value when no lens
     * faces back.
     */
    public String cameraId;
    public Handler backgroundHandler;
    public CameraCaptureSession captureSession;
    public Surface previewSurface;
    public CustomTitleBar titleBar;
    public TextureView textureView;
    public TextView toggleButton;
    public TextureView.SurfaceTextureListener surfaceTextureListener;
    /**
     * False while the live preview runs, true after takePicture; only onClick changes it.
     */
    public boolean isMeasuring =  false;
    public CameraDevice cameraDevice;
    public Handler mainHandler;
    public ImageReader imageReader;
    /**
     * onResume opens the camera only while this is true; setResumePending writes it.
     */
    public boolean resumePending = false;
    /**
     * Maps display rotation to JPEG orientation degrees for takePicture: ROTATION_0 gives 90,
     * ROTATION_270 gives 180.
     */
    public static SparseIntArray orientationMap = new SparseIntArray();
    public CameraManager cameraManager;


    static {
        orientationMap.append(Surface.ROTATION_0, 90);
        orientationMap.append(Surface.ROTATION_90, 0);
        orientationMap.append(Surface.ROTATION_180, 270);
        orientationMap.append(Surface.ROTATION_270, 180);
    }

    // Sets resumePending and returns the new value.
    public static boolean setResumePending(ProtractorActivity activity, boolean resumePending) {
        activity.resumePending = resumePending;
        return resumePending;
    }

    @Override
    public int getLayoutId() {
        return ViewIds.protractorLayout;
    }


    @Override
    public void initData() {

        textureView = findViewById(DrawableIds.textureView);
        toggleButton =  findViewById(DrawableIds.toggleButton);
        titleBar =  findViewById(DrawableIds.titleBar);

        // The listener gets this activity so its callbacks can reach the fields above.
        surfaceTextureListener = new ProtractorSurfaceListener(this);

        toggleButton.setOnClickListener(this);
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        // The right icon opens a new tips dialog on every tap, whatever the stored flag says.
        titleBar.setRightIconOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v) {
                showTipsDialog(v);
            }
        });

    }



    @Override
    public void onPause() {

        // Camera objects are released before super.onPause; the fields keep their references.
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        if (captureSession != null) {
            captureSession.close();
        }

        super.onPause();
    }

    @Override
    public void onResume() {   super.onResume();


        // The camera closed in onPause is reopened here only when resumePending is true.
        if (resumePending) {
            initCamera();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (cameraDevice != null) {
            cameraDevice.close();
        }

        if (captureSession != null) {
            captureSession.close();
        }
    }

    /**
     * Called from onResume and from onClick to restart after a capture; each call starts another
     * thread and builds another ImageReader.
     */
    public final void initCamera() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
        thread.start();
        backgroundHandler = new Handler(thread.getLooper());
        mainHandler = new Handler(getMainLooper());

        try {
            cameraManager = (CameraManager) getSystemService(StringDecoder.decode(""));
            String[] cameraIds = cameraManager.getCameraIdList();
            // With no cameras a toast is shown and the method returns before the reader is
            // created.
            if (cameraIds == null || cameraIds.length == 0) {
                ToastUtils.showToast(SdkFacade.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT);
                return;
            }

            // No break, so with several back lenses the last one in list order is kept.
            for (int i = 0; i < cameraIds.length; i++) {
                String id = cameraIds[i];
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                }
            }

            // Without the granted result openCamera is skipped and the preview stays blank.
            int granted = ContextCompat
                .checkSelfPermission(this, StringDecoder.decode(""));
            if (granted == PackageManager.PERMISSION_GRANTED) {
                cameraManager.openCamera(cameraId, cameraStateCallback, mainHandler);
            }


        } catch (CameraAccessException e) {
            e.printStackTrace();
        }


        // Callbacks post to the main looper, which is busy running this method, so the reader
        // exists before onOpened reads its surface.
        imageReader = ImageReader.newInstance(1080, 1920, ImageFormat.JPEG, 1);
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            // Closes the camera and hides the preview, then copies plane 0, which holds the whole
            // JPEG, into a byte array sized by remaining().
            @Override public void onImageAvailable(ImageReader reader) {
                        if (cameraDevice != null) {
                            cameraDevice.close();
                        }

                        if (textureView != null) {
                            textureView.setVisibility(View.GONE);
                        }

                        Image image = reader.acquireNextImage();
                        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                        byte[] bitmap = new byte[buffer.remaining()];
                        buffer.get(bitmap);
               }
            }, mainHandler
        );

    }

    public final CameraDevice.StateCallback cameraStateCallback =  new CameraDevice.StateCallback() {

        // Builds the preview request and session; any exception is swallowed, leaving
        // captureSession unset, so takePicture later returns early.
        @Override public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            try {

                CaptureRequest.Builder builder = null;

                if (cameraDevice != null) {
                    builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                }
                // Null until the texture is available, which ends this method through the catch.
                SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();

                if (cameraId != null) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    if (characteristics != null) {
                        StreamConfigurationMap configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (configMap != null) {
                            Size outputSizes[] = configMap.getOutputSizes(SurfaceTexture.class);

                            if (outputSizes != null) {
                                List<Size> supportSizes = Arrays.asList(outputSizes);
                                int preferredWidth = getResources().getDisplayMetrics().widthPixels;
                                int preferredHeight = getResources().getDisplayMetrics().heightPixels;

                                // The display's pixel size is offered as the preferred size among
                                // the supported SurfaceTexture outputs.
                                Size bestVideoSize = PrefsHelper.chooseBestSize(true, preferredWidth, preferredHeight, supportSizes);

                                if (bestVideoSize != null) {
                                    surfaceTexture.setDefaultBufferSize(bestVideoSize.getWidth(), bestVideoSize.getHeight());
                                    previewSurface = new Surface(surfaceTexture);

                                    if (builder != null) {
                                        builder.addTarget(previewSurface);
                                        // The reader's surface is declared with the preview
                                        // surface when the session is created; session callbacks
                                        // run on backgroundHandler.
                                        cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new ProtractorSessionCallback(ProtractorActivity.this, builder), backgroundHandler);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // This block is intentionally left empty to suppress exceptions.
            }
        }

        // Clearing the field lets the null checks in onPause and onDestroy skip the closed device.
        @Override public void onDisconnected(CameraDevice camera) {
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
        }

        @Override public void onError(CameraDevice camera, int error) {
        }
    };


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initViews() {
        // The dialog takes host as its context.
        String key = StringDecoder.decode("");
        // Show the tips dialog while the stored flag is still set (defaults to true)
        if (KvHolder.kv.decodeBool(key, true)) {
            new TipsDialog(host).show();
        }
        Boolean value = false;
        // Afterwards false is stored through PrefsHelper under a key decoded by a separate call.
        PrefsHelper.putValue(StringDecoder.decode(""), value);
    }

    @Override
    public void setListeners() {}

    /**
     * The view argument is not read; each call builds and shows a new dialog.
     */
    public void showTipsDialog (View view) {

        new TipsDialog(host).show();


    }


    public final void takePicture () {

        // 无相机设备或会话时直接返回
        if (cameraDevice == null || captureSession == null) {
            return;
        }

        try {
            // 创建一个捕获请求构建器，用于拍照
            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The still request's only target is previewSurface.
            captureBuilder.addTarget(previewSurface);
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);

            // Display rotation picks the JPEG orientation: a display at ROTATION_90 sets 0
            // degrees.
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, orientationMap.get(rotation));
            CaptureRequest request = captureBuilder.build();

            // 停止预览，然后拍照
            captureSession.stopRepeating();
            captureSession.abortCaptures();
            // No capture callback is passed; results arrive on backgroundHandler.
            captureSession.capture(request, null, backgroundHandler);

        } catch (CameraAccessException e) {
            // Only CameraAccessException is caught here; other exceptions from the session calls
            // reach onClick.
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View view) {

        // Kept as Integer so a null view can be told apart; comparing it with toggleId unboxes it.
        Integer viewId = null;

        if (view != null) {
            viewId = view.getId();
        }
        int toggleId = toggleButton.getId();

        if (viewId == null || viewId != toggleId) {
            return;
        }


        // First press: capture, mark measuring and relabel the button.
        if (!isMeasuring) {
            takePicture();
            isMeasuring = true;
            toggleButton.setText(StringDecoder.decode(""));
            return;
        }

        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));

        // Below API 21 the method returns with isMeasuring still true, so later presses keep
        // landing here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // Reopens the camera and a new session, then clears the flag and resets the label so the
        // next press captures again.
        initCamera();

        isMeasuring = false;
        toggleButton.setText(StringDecoder.decode(""));

    }



}
