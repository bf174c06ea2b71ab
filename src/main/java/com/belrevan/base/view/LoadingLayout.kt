/*
 * Stacks the content and a centered ProgressBar, hidden at first, in one FrameLayout and toggles
 * only the bar's visibility; the content stays in place.
 */
package com.belrevan.base.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A screen's content with a loading indicator over it. */
class LoadingLayout(context: Context, content: View) : FrameLayout(context) {
    val progress = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(content)
        // Added after the content, so the FrameLayout draws the bar on top.
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun showLoading() {
        progress.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progress.visibility = View.GONE
    }
}
