package com.brivivel.android.app.utils

import android.content.res.Resources
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Converts 'dp' to 'px'
 */
fun Int.dpToPx(): Int {
    return this.toFloat().dpToPx()
}

/**
 * Converts 'sp' to 'px'
 */
fun Int.spToPx(): Int {
    return this.toFloat().spToPx()
}

/**
 * Converts 'dp' to 'px'
 */
fun Float.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).round()
}

/**
 * Converts 'sp' to 'px'
 */
fun Float.spToPx(): Int {
    // scaledDensity includes the user's font scale, unlike density.
    val density = Resources.getSystem().displayMetrics.scaledDensity
    return (this * density).round()
}

/**
 * Rounds half away from zero: 2.5f gives 3 and -2.5f gives -3.
 */
fun Float.round(): Int = when {
    this < 0 -> ceil(this - 0.5f).toInt()
    else -> floor(this + 0.5f).toInt()
}
