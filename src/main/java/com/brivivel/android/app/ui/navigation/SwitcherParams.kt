/*
 * Bundles what a navigation switch needs: the content type, params matching that type, transition
 * params and an optional request code.
 */
package com.brivivel.android.app.ui.navigation

import com.brivivel.android.app.ui.navigation.params.Empty
import com.brivivel.android.app.ui.navigation.transition.TransitionParams
import kotlin.jvm.JvmStatic

data class SwitcherParams<out P : ContentParams>(
    val contentType: ContentType<P>,
    val contentParams: P,
    val transitionParams: TransitionParams,
    val requestCode: Int? = null
) {

    companion object Producer {

        /**
         * Defaults to an activity transition and no request code; JvmOverloads gives Java callers
         * the shorter overloads.
         */
        @JvmStatic
        @JvmOverloads
        fun <P : ContentParams> create(
            contentType: ContentType<P>,
            contentParams: P,
            transitionParams: TransitionParams = TransitionParams.buildActivityTransition().build(),
            requestCode: Int? = null
        ): SwitcherParams<P> {
            return SwitcherParams(contentType, contentParams, transitionParams, requestCode)
        }

        /**
         * For content taking no params, supplies Empty.create() and the default transition.
         */
        fun create(contentType: ContentType<Empty>): SwitcherParams<Empty> {
            return create(contentType, Empty.create())
        }
    }

}
