/*
 * Full-screen screen that shows a live back-camera preview in a TextureView and feeds tilt
 * readings from the shared OrientationSensor into a custom dial view and a text label. initData
 * finds the views and installs the surface listener. When resumePending is true, onResume calls
 * initCamera, which starts a handler thread, picks the back camera, opens it if permission is
 * granted and prepares a one-image JPEG ImageReader. cameraStateCallback then sizes the preview
 * buffer and opens a capture session over the preview and reader surfaces. The lifecycle methods
 * start, pause and tear down the sensor alongside closing the camera objects.
 */
package org.brilaria.template.tools.ui;

import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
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

import app.sensor.camera.CameraSessionCallback;
import app.sensor.camera.CoreActivity;
import app.sensor.camera.GuahuaSurfaceListener;
import app.sensor.camera.OrientationListener;
import app.sensor.camera.OrientationSensor;
import app.sensor.camera.PrefsHelper;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.brilaria.template.tools.custom.CustomTitleBar;
import org.brilaria.template.tools.custom.GuahuaView;

/**
 * Receives onOrientationChanged after initViews adds this activity to the sensor's listener list;
 * onDestroy clears that list again.
 */
public class GuahuaActivity extends CoreActivity implements OrientationListener {

    /**
     * Id of the last camera in getCameraIdList order whose lens faces back; it keeps its earlier
     * value (null at first) if none does.
     */
    public String cameraId;
    /**
     * Bound to a new thread that initCamera starts on every call; session callbacks run here.
     */
    public Handler backgroundHandler;
    public CameraCaptureSession captureSession;
    public ImageReader imageReader;
    public Handler mainHandler;
    /**
     * Built in onOpened from the texture's SurfaceTexture and added as the preview request's only
     * target.
     */
    public Surface previewSurface;
    public CustomTitleBar titleBar;
    public TextView degreeText;
    public GuahuaView glView;
    public TextureView previewTexture;
    public CameraDevice cameraDevice;
    /**
     * onResume opens the camera only while this is true; setResumePending is the sole writer in
     * this class.
     */
    public boolean resumePending = false;
    public CameraManager cameraManager;

    // Sets resumePending and returns the new value.
    public static boolean setResumePending(GuahuaActivity activity, boolean resumePending) {
        activity.resumePending = resumePending;
        return resumePending;
    }

    @Override
    public int getLayoutId() {
        return ViewIds.viewId05;
    }

    @Override
    public void initData() {

        glView = findViewById(DrawableIds.guahuaView);
        degreeText = findViewById(DrawableIds.degreeText);
        previewTexture = findViewById(DrawableIds.textureView);
        titleBar = findViewById(DrawableIds.titleBar);

        // The listener is built with this activity so its callbacks can reach the fields above.
        GuahuaSurfaceListener surfaceListener = new GuahuaSurfaceListener(this);
        previewTexture.setSurfaceTextureListener(surfaceListener);

        // Closing through the title icon still runs onPause and onDestroy, which release the
        // camera and sensor.
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

    }

    public final void initCamera() {
        // A fresh thread is started on each call, and backgroundHandler is replaced by a handler
        // on it.
        HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
        thread.start();
        backgroundHandler = new Handler(thread.getLooper());
        mainHandler = new Handler(getMainLooper());

        try {
            CameraManager manager = (CameraManager) getSystemService(StringDecoder.decode(""));
            cameraManager = manager;
            String[] cameraIds = manager.getCameraIdList();
            // With no cameras a short toast is shown and the method returns before imageReader is
            // created, so the reader keeps its previous value.
            if (cameraIds == null || cameraIds.length == 0) {
                ToastUtils.showToast(SdkFacade.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT);
                return;
            }

            // The loop never breaks, so the last back-facing id wins: ids "0","1","2" with 0 and 2
            // facing back leave cameraId at "2".
            for (int i = 0; i < cameraIds.length; i++) {
                String id = cameraIds[i];
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                }
            }

            // openCamera runs only when the check reports granted; otherwise no camera opens and
            // this method asks for nothing.
            int granted1 = ContextCompat.checkSelfPermission(this, StringDecoder.decode(""));
            if (granted1 == PackageManager.PERMISSION_GRANTED) {
                cameraManager.openCamera(cameraId, cameraStateCallback, mainHandler);
            }

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }


        // onOpened is posted to mainHandler, whose looper is busy running this method, so the
        // reader below exists before onOpened calls imageReader.getSurface(); it holds at most one
        // 1080x1920 JPEG.
        imageReader = ImageReader.newInstance(1080, 1920, ImageFormat.JPEG, 1);
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            // Runs on the main thread: closes the camera, hides the preview, then copies the JPEG
            // bytes. JPEG images have a single plane, so plane 0 holds the whole compressed
            // picture and remaining() gives its length.
            @Override public void onImageAvailable(ImageReader reader) {
                if (cameraDevice != null) {
                    cameraDevice.close();
                }

                if (previewTexture != null) {
                    previewTexture.setVisibility(View.GONE);
                }

                Image image = reader.acquireNextImage();
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bitmap = new byte[buffer.remaining()];
                buffer.get(bitmap);
            }
        }, mainHandler);

    }

    /**
     * Created with the activity, so it already exists when initCamera passes it to openCamera.
     */
    public final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        // Closes and clears the stored device so later null checks in the lifecycle methods skip
        // it.
        @Override public void onDisconnected(CameraDevice camera) {
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
        }

        @Override public void onError(CameraDevice camera, int error) {
        }

        // Stores the device, builds a preview request, fits the buffer size to the display and
        // opens a session; any exception is swallowed, leaving no session and no preview.
        @Override public void onOpened(CameraDevice camera) {
            cameraDevice = camera;

            try {
                CaptureRequest.Builder builder = null;

                if (cameraDevice != null) {
                    builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                }
                // getSurfaceTexture returns null until the texture is available, which would end
                // this method through the catch below.
                SurfaceTexture surfaceTexture = previewTexture.getSurfaceTexture();

                if (cameraId != null) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    if (characteristics != null) {
                        StreamConfigurationMap configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (configMap != null) {
                            Size outputSizes[] = configMap.getOutputSizes(SurfaceTexture.class);

                            if (outputSizes != null) {
                                List<Size> supportSizes = Arrays.asList(outputSizes);
                                // The display's pixel size is passed to chooseBestSize as the
                                // preferred size, together with the supported SurfaceTexture
                                // output sizes.
                                int preferredWidth = getResources().getDisplayMetrics().widthPixels;
                                int preferredHeight = getResources().getDisplayMetrics().heightPixels;

                                Size bestVideoSize = PrefsHelper.chooseBestSize(true, preferredWidth, preferredHeight, supportSizes);

                                if (bestVideoSize != null) {
                                    // The camera writes preview frames into the texture at this
                                    // size, not at the view's size.
                                    surfaceTexture.setDefaultBufferSize(bestVideoSize.getWidth(), bestVideoSize.getHeight());
                                    previewSurface = new Surface(surfaceTexture);

                                    if (builder != null) {
                                        builder.addTarget(previewSurface);
                                        // Both surfaces must be declared when the session is
                                        // created even though only the preview surface is a target
                                        // of this request; session callbacks run on
                                        // backgroundHandler.
                                        cameraDevice.createCaptureSession(
                                            Arrays.asList(previewSurface, imageReader.getSurface()),
                                            new CameraSessionCallback(GuahuaActivity.this, builder),
                                            backgroundHandler
                                        );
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
    };


    @Override
    public void onResume() {
         // Unregistering before registering keeps the sensor from being listed twice when resume
         // follows resume.
         super.onResume();

         CoreActivity hostActivity = host;
         if (hostActivity != null) {
             OrientationSensor sensor = OrientationSensor.getInstance(hostActivity);
             sensor.sensorManager.unregisterListener(sensor);
             sensor.sensorManager.registerListener(sensor, sensor.sensor, SensorManager.SENSOR_DELAY_FASTEST);

             // Zeroed smoothed values start the filter afresh; stopped is cleared and the first
             // tick is posted 50 ms later.
             sensor.smoothedX = 0d;
             sensor.smoothedY = 0d;
             sensor.smoothedZ = 0d;
             sensor.stopped = false;
             sensor.handler.postDelayed(sensor.tickRunnable, 50L);
         }

         // The camera was closed in onPause, so it is reopened here whenever resumePending is
         // true.
         if (resumePending) {
             initCamera();
         }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the static instance and context, stops ticks, drops every listener including this
        // one and unregisters from the SensorManager.
        CoreActivity hostActivity = host;
        if (hostActivity != null) {
            OrientationSensor sensor = OrientationSensor.getInstance(hostActivity);
            sensor.context = null;
            OrientationSensor.instance = null;
            sensor.stopped = true;
            sensor.listeners.clear();
            SensorManager sensorManager = sensor.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(sensor);
            }
        }

        // Device and session are closed but the fields keep their references.
        if (cameraDevice != null) {
            cameraDevice.close();
        }

        if (captureSession != null) {
            captureSession.close();
        }
    }

    @Override
    public void onPause() {
        // The sensor is unregistered and marked stopped; onResume registers it again and clears
        // the flag.
        CoreActivity hostActivity = host;
        if (hostActivity != null) {
            OrientationSensor sensor = OrientationSensor.getInstance(hostActivity);
            if (sensor.sensorManager != null) {
                sensor.sensorManager.unregisterListener(sensor);
            }
            sensor.stopped = true;
        }

        if (cameraDevice != null) {
            cameraDevice.close();
        }
        if (captureSession != null) {
            captureSession.close();
        }

        // super.onPause runs last, after the camera objects are released.
        super.onPause();
    }

    @Override
    public void initViews() {
        CoreActivity hostActivity = host;
        if (hostActivity == null) {
            return;
        }

        OrientationSensor sensor = OrientationSensor.getInstance(hostActivity);
        List<OrientationListener> listeners = sensor.listeners;
        // Adding this activity to the sensor's list is what makes onOrientationChanged fire.
        listeners.add(this);


        // Stores false under a decoded key through PrefsHelper.
        String key = StringDecoder.decode("");
        Boolean value = false;
        PrefsHelper.putValue(key, value);

    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onOrientationChanged() {
        CoreActivity hostActivity = host;
        if (hostActivity == null) {
            return;
        }

        OrientationSensor sensor = OrientationSensor.getInstance(hostActivity);
        // The azimuth is truncated toward zero: 44.9 becomes 44 and -0.5 becomes 0.
        int degreeInt = (int) sensor.azimuth;
        if (-90 < degreeInt && degreeInt < 90) {
            // For -30 the dial gets 330 and the label shows 30; 0 also lands here, giving the dial
            // 360.
            if (degreeInt <= 0) {
                glView.setDegree(360 + degreeInt);
                degreeText.setText(StringDecoder.decode("") + Math.abs(degreeInt) + StringDecoder.decode(""));
            } else {
                glView.setDegree(degreeInt);
                degreeText.setText(StringDecoder.decode("") + degreeInt + StringDecoder.decode(""));
            }

        } else if (270 < degreeInt && degreeInt < 450) {
            // For 300 the dial gets 300 and the label 60; for 400 both get 40.
            if (degreeInt <= 360) {
                glView.setDegree(degreeInt);
                degreeText.setText(StringDecoder.decode("") + (360 - degreeInt) + StringDecoder.decode(""));
            } else {
                glView.setDegree(degreeInt - 360);
                degreeText.setText(StringDecoder.decode("") + (degreeInt - 360) + StringDecoder.decode(""));
            }

        } else {
            // Readings outside both ranges, such as 120, set a fixed decoded text and leave the
            // dial at its last degree.
            degreeText.setText(StringDecoder.decode(""));
        }
    }


    /**
     * All click handling is set up in initData, so nothing is added here.
     */
    @Override public void setListeners() {}


}
