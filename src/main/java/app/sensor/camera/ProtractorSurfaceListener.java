/*
 * Starts the camera of a ProtractorActivity once its TextureView surface exists. When the surface
 * becomes available, the activity is flagged as resume-pending before the camera is initialized;
 * size changes and frame updates are ignored, and the texture is not released on destruction.
 */
package app.sensor.camera;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.brilaria.template.tools.ui.ProtractorActivity;

public class ProtractorSurfaceListener implements TextureView.SurfaceTextureListener {
    public final ProtractorActivity activity;

    public ProtractorSurfaceListener(ProtractorActivity activity) { this.activity = activity; }

    @Override public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) { ProtractorActivity.setResumePending(activity, true); activity.initCamera(); }
    @Override public void onSurfaceTextureSizeChanged(SurfaceTexture sft, int w, int h) { }
    @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture st) { return false; }
    @Override public void onSurfaceTextureUpdated(SurfaceTexture st) { }
}
