package app.sensor.camera;

// Told by OrientationSensor each time it has a new azimuth.
public interface OrientationListener {
    void onOrientationChanged();
}
