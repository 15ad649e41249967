/*
 * Process-wide singleton that listens to the light sensor and keeps only whether the last reading
 * was bright.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 环境光传感器：getBright() 在收到第一次读数前为 null，之后光照不低于 10 lux 为 true
 */
public class LightSensorUtils implements SensorEventListener {

    /**
     * The brightness threshold in lux.
     */
    private static final float DARK_LUX = 10f;
    private static final LightSensorUtils INSTANCE = new LightSensorUtils();

    private SensorManager sensorManager;
    private Sensor lightSensor;
    /**
     * A Boolean, not a boolean, so that null can mean no reading yet.
     */
    private Boolean bright;

    public static LightSensorUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before registerSensor. Without it, registerSensor does nothing.
     */
    public void init(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // A device without a light sensor leaves this null, so registerSensor does nothing.
        lightSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    public void registerSensor() {
        if (sensorManager != null && lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unRegisterSensor() {
        if (sensorManager != null) {
            // Removes this listener from all sensors and keeps the last value of bright.
            sensorManager.unregisterListener(this);
        }
    }

    public Boolean getBright() {
        return bright;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] holds the light level in lux: 9.5 gives false, 10 gives true.
        bright = event.values[0] >= DARK_LUX;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
