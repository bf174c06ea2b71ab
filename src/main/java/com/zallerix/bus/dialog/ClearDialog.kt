/*
 * A confirm dialog built from its layout: Cancel only closes it, while Confirm first runs the
 * action given to setOnConfirm, if there is one, and then closes.
 */
package com.zallerix.bus.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.zallerix.bus.R

/** Asks before the search history is cleared. */
class ClearDialog(context: Context) : Dialog(context) {
    private var onConfirm: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_clear)
        findViewById<View>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tvConfirm).setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    /**
     * Returns the dialog itself so the call can be chained; a later call replaces the earlier
     * action.
     */
    fun setOnConfirm(action: () -> Unit): ClearDialog {
        onConfirm = action
        return this
    }
}
