/*
 * Keeps only progress pairs whose URI equals the given one under Uri equality.
 */
package com.brivivel.android.app.utils.images

import android.net.Uri
import rx.functions.Func1

internal class ProgressUriMatcher(private val uri: Uri) : Func1<Pair<Uri, Int>, Boolean> {
    override fun call(progress: Pair<Uri, Int>) = progress.first == uri
}
