/*
 * Estimates a screen-relative heading from accelerometer readings and notifies registered
 * listeners. onSensorChanged only stores the latest raw x, y and z values; the real work happens
 * in update, which tickRunnable calls every 50 ms on handler while stopped is false. Each update
 * low-pass filters the raw values, picks a target angle from the display rotation and tilt, and
 * drives heading toward it with a damped spring, so azimuth changes smoothly. A single shared
 * instance is available through getInstance.
 */
package app.sensor.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Orientation sensor that provides device orientation (azimuth) in degrees
 */
public class OrientationSensor implements SensorEventListener {

    @SuppressWarnings("unused")
    private final static boolean DISABLE_SENSOR = Build.MODEL.equals("sdk");
    /**
     * Gain of the spring-damper step in update, applied both to the heading error and as damping
     * on angularVelocity.
     */
    private final static double OMEGA_GYRO = 0.1;
    private final static double MAX_PERCEIVABLE_INCLINATION = Math.toRadians(0.5);
    /**
     * Ratio of |z| to |x| or |y| at or below which the device is treated as tilted rather than
     * lying flat.
     */
    private final static double INCLINATION_THRESHOLD = 3.5;

    public final SensorManager sensorManager;
    public final Sensor sensor;

    public static OrientationSensor instance = null;
    public double angularVelocity = 0.0;
    public Handler handler = null;
    public boolean stopped = true;
    public final List<OrientationListener> listeners = new ArrayList<>();
    public double smoothedX = 0.0, smoothedY = 0.0, smoothedZ = 0.0;
    public Context context = null;
    public float rotationOffset = 0.0f;
    public float azimuth = 0.0f;
    public double heading = 0.0;
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!stopped) {
                // Any exception thrown by update is swallowed so the 50 ms loop keeps rescheduling
                // itself.
                try { update(); } catch (Exception e) { }
                handler.postDelayed(tickRunnable, 50);
            }
        }
    };

    public float rawX = 0.0f, rawY = 0.0f, rawZ = 0.0f;

    public OrientationSensor(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The Handler binds to the looper of the thread that constructs this object, so ticks run
        // on that thread.
        this.handler = new Handler();
    }

    /**
     * The first caller's context is kept for the life of the instance; later callers' contexts are
     * ignored.
     */
    public static OrientationSensor getInstance(Context context) {
        if (instance == null) {
            synchronized (OrientationSensor.class) {
                if (instance == null) {
                    instance = new OrientationSensor(context);
                }
            }
        }
        return instance;
    }

    public void update() {
        // compute display rotation offset
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getRotation();
        final float ALPHA = 0.4f;
        double referenceAngle = 0.0;
        // Exponential smoothing with ALPHA 0.4: from 0 with a steady raw value of 10, the smoothed
        // value goes 6, then 8.4, then 9.36.
        smoothedX = ALPHA * smoothedX + (1 - ALPHA) * rawX;
        smoothedY = ALPHA * smoothedY + (1 - ALPHA) * rawY;
        smoothedZ = ALPHA * smoothedZ + (1 - ALPHA) * rawZ;
        switch (rotation) {
            case Surface.ROTATION_0:
                rotationOffset = 180.0f;
                referenceAngle = Math.PI;
                break;
            case Surface.ROTATION_90:
                rotationOffset = 90.0f;
                referenceAngle = Math.PI / 2;
                break;
            case Surface.ROTATION_180:
                rotationOffset = 0.0f;
                referenceAngle = 0.0;
                break;
            case Surface.ROTATION_270:
                rotationOffset = 270.0f;
                referenceAngle = -Math.PI / 2;
                break;
        }
        // use the gravity direction unless the device lies nearly flat
        double candidateHeading;
        // Example: x=2, y=0, z=9.8 gives 3.5*2=7 and 3.5*0=0, both below 9.8, so the device counts
        // as flat and the rotation's reference angle is used instead of the gravity direction.
        if (Math.abs(smoothedZ) <= INCLINATION_THRESHOLD * Math.abs(smoothedX)
                || Math.abs(smoothedZ) <= INCLINATION_THRESHOLD * Math.abs(smoothedY)) {
            candidateHeading = heading - Math.atan2(-smoothedX, -smoothedY);
        } else {
            candidateHeading = referenceAngle + heading;
        }
        // Wraps the target into roughly -π to π so the heading turns the short way around.
        if (candidateHeading > Math.PI) candidateHeading -= 2 * Math.PI;
        else if (candidateHeading < -Math.PI) candidateHeading += 2 * Math.PI;
        // With heading 0, velocity 0 and a target of 1 rad, velocity becomes -0.1 and heading
        // -0.1, so heading steps gradually while the velocity term damps oscillation.
        angularVelocity += -OMEGA_GYRO * candidateHeading - OMEGA_GYRO * angularVelocity;
        heading += angularVelocity;
        // The rotation offset from the switch above is added in degrees to turn the internal
        // heading into the reported azimuth.
        azimuth = (float) Math.toDegrees(heading) + rotationOffset;
        for (int i = 0; i < listeners.size(); i++) {
            OrientationListener listener = listeners.get(i);
            listener.onOrientationChanged();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        rawX = event.values[0];
        rawY = event.values[1];
        rawZ = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }
}
