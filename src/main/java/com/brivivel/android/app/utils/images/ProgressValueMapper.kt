/*
 * Drops the URI from a progress pair, keeping the percentage.
 */
package com.brivivel.android.app.utils.images

import android.net.Uri
import rx.functions.Func1

internal object ProgressValueMapper : Func1<Pair<Uri, Int>, Int> {
    override fun call(progress: Pair<Uri, Int>) = progress.second
}
