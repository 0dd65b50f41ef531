package com.quavedex.baiping.moduleh5.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Vibration asked for by a web page (bridge "vibrate" {type, strength}): type "long" vibrates
 * 400 ms, anything else is a short 15 ms tick; strength "light", "medium" or "heavy" sets the
 * amplitude (the device default otherwise).
 */
object VibrateUtils {

    fun vibrate(context: Context, type: String, strength: String) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        val duration = if (type == "long") 400L else 15L
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val amplitude = when (strength) {
                "light" -> 50
                "medium" -> 128
                "heavy" -> 255
                else -> VibrationEffect.DEFAULT_AMPLITUDE
            }
            vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration)
        }
    }
}
