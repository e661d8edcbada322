/*
 * Reacts to a camera capture session becoming configured by handing it to the activity and
 * starting a continuous preview. The builder passed in is reused: autofocus and auto-exposure are
 * set on it and it is built into a repeating request. Capture results are not observed, and a
 * failed configuration is ignored.
 */
package app.sensor.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import org.brilaria.template.tools.ui.GuahuaActivity;

public class CameraSessionCallback extends CameraCaptureSession.StateCallback {

    public final GuahuaActivity activity;
    public final CaptureRequest.Builder builder;

    public CameraSessionCallback(GuahuaActivity activity, CaptureRequest.Builder builder) {
        super();
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        // If the activity has already released its camera device, the new session is neither
        // stored nor used.
        if(activity.cameraDevice == null) return;
        activity.captureSession = cameraCaptureSession;
        // Continuous-picture autofocus and auto exposure with automatic flash are set on the
        // shared builder before it is built, so every repeated frame uses them.
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
        try {
            if(activity.captureSession == null) return;
            // No capture callback is passed, and the request runs on the activity's background
            // handler thread.
            activity.captureSession.setRepeatingRequest(builder.build(),
                    null,
                    activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        // Do nothing.
    }
}
