/*
 * Short aliases for setting a click listener and switching views between VISIBLE and GONE; the
 * nullable forms do nothing on null.
 */
package com.telravik.tool.base.ext

import android.view.View

/**
 * Replaces any earlier click listener on the view.
 */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.onClick(action: (View) -> Unit) = click(action)

fun View.setClickListener(action: (View) -> Unit) = click(action)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() = visible()

fun View.hide() = gone()

fun show(view: View?) = view?.visible()

fun hide(view: View?) = view?.gone()

fun gone(view: View?) = view?.gone()
