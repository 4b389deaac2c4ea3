/*
 * Base presenter that keeps an optional view reference and serves as a coroutine scope on the main
 * dispatcher, parented by one job.
 */
package com.brivivel.android.app.mvp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BasePresenterKt<View> : Presenter<View>, CoroutineScope {
    var view: View? = null
    private val job: CompletableJob = Job()

    override fun attachView(view: View) {
        this.view = view
        onViewAttached()
    }

    /**
     * Only child jobs are cancelled, so the parent job stays active and coroutines can be launched
     * again after a later attachView.
     */
    override fun detachView() {
        for (childJob in job.children) {
            childJob.cancel()
        }
        view = null
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    open fun onViewAttached() {}
}
