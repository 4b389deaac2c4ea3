/*
 * Turns sensor readings into one of four rotation angles and passes each one to the callback given
 * at construction.
 */
package com.brivivel.android.app.mvp.camera

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class RotationWatchdog(private val sensorUpdateListener: (degrees: Int) -> Unit) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            // Maps the dominant gravity axis to a rotation in degrees
            sensorUpdateListener.invoke(
                    when {
                        // An axis counts as level when it lies strictly between -4 and 4, and the
                        // other axis's sign picks the angle. For example, (1, 9) gives 0 and (8,
                        // 2) gives 90, while (5, 5) matches no branch and falls back to 0.
                        event.values[0] < 4 && event.values[0] > -4 && event.values[1] > 0 -> 0
                        event.values[0] < 4 && event.values[0] > -4 && event.values[1] < 0 -> 180
                        event.values[1] < 4 && event.values[1] > -4 && event.values[0] > 0 -> 90
                        event.values[1] < 4 && event.values[1] > -4 && event.values[0] < 0 -> 270
                        else -> 0
                    }
            )
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
