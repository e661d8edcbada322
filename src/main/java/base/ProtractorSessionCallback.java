/*
 * Starts the repeating camera preview once the capture session is ready. It stores the session on
 * the activity and runs the session's work on the activity's background handler. The activity's
 * cameraDevice must still be set when configuration completes.
 */
package base;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import org.brilaria.template.tools.ui.ProtractorActivity;

// The protractor's preview session: once configured, the preview repeats with continuous autofocus.
public class ProtractorSessionCallback extends CameraCaptureSession.StateCallback {

    public final ProtractorActivity activity;
    public final CaptureRequest.Builder builder;

    public ProtractorSessionCallback(ProtractorActivity activity, CaptureRequest.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        // The camera may have been closed while the session was configuring; then the session is
        // neither stored nor started.
        if (activity.cameraDevice == null) return;
        activity.captureSession = cameraCaptureSession;
        // The caller's builder is changed in place before the request is built, so the builder the
        // activity holds carries these modes too.
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        // Auto exposure may fire the flash when there is too little light.
        builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
        try {
            // No capture listener is passed, so per-frame results are not observed.
            activity.captureSession.setRepeatingRequest(builder.build(), null, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
    }
}
