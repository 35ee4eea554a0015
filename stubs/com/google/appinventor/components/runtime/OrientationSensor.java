// Stand-in for the component framework's OrientationSensor (not served anywhere): only what this app calls.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The phone's attitude, from its accelerometer and magnetic-field sensors. Each change fires
 * OrientationChanged(azimuth, pitch, roll) in degrees. Angle is the direction in which the phone
 * tilts down, measured like a sprite's Heading; Magnitude is how far, from 0 (flat) to 1 (on edge).
 */
public class OrientationSensor implements Component, SensorEventListener {
  private final Form form;
  private float[] gravity;
  private float[] geomagnetic;
  private float angle;
  private float magnitude;

  public OrientationSensor(Form container) {
    form = container;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Starts listening to both sensors, until the screen is destroyed. */
  public void Initialize() {
    SensorManager manager = (SensorManager) form.getSystemService(Context.SENSOR_SERVICE);
    manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    form.onDestroy.add(() -> manager.unregisterListener(this));
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      gravity = event.values.clone();
    } else {
      geomagnetic = event.values.clone();
    }
    float[] rotation = new float[9];
    if (gravity == null || geomagnetic == null || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
      return;
    }
    float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
    // The last row of the rotation is "up" in the phone's axes (x right, y up the screen); downhill is its opposite.
    angle = (float) Math.toDegrees(Math.atan2(-rotation[7], -rotation[6]));
    magnitude = (float) Math.min(1, Math.hypot(rotation[6], rotation[7]));
    EventDispatcher.dispatchEvent(this, "OrientationChanged", (float) Math.toDegrees(orientation[0]),
        (float) Math.toDegrees(orientation[1]), (float) Math.toDegrees(orientation[2]));
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {}

  public float Angle() {
    return angle;
  }

  public float Magnitude() {
    return magnitude;
  }
}
