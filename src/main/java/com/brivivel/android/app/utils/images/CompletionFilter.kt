/*
 * Returns true only for a non-null progress equal to 100; null gives false.
 */
package com.brivivel.android.app.utils.images

import rx.functions.Func1

internal object CompletionFilter : Func1<Int?, Boolean> {
    override fun call(progress: Int?) = progress != null && progress == 100
}
