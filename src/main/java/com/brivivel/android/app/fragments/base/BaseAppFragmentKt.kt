/*
 * Base fragment that inflates the subclass's layout without attaching it, yields no view when the
 * id is -1, and forwards content-switch requests to the inherited content switcher.
 */
package com.brivivel.android.app.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivivel.android.app.ui.navigation.ContentParams
import com.brivivel.android.app.ui.navigation.SwitcherParams

open class BaseAppFragmentKt : BaseAppFragment() {

    // if layout res is not present, content should be added to layout manually
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = when (layoutResId) {
        -1 -> null
        else -> inflater.inflate(layoutResId, container, false)
    }

    /**
     * Generic over the params type, so any SwitcherParams subtype passes straight through
     * unchanged.
     */
    fun <P : ContentParams> switchContent(params: SwitcherParams<P>) {
        contentSwitcher().switchContent(params)
    }

}
