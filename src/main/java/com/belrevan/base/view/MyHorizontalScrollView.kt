/*
 * Turns touch events into TOUCH_SCROLL while the finger moves and FLING on release, then polls
 * scrollX every 50 ms until two readings match and reports IDLE. The listener hears only changes
 * of type.
 */
package com.belrevan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/** A horizontal scroll view that tells when the user scrolls, when it flings and when it comes to rest. */
class MyHorizontalScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    enum class ScrollType { IDLE, TOUCH_SCROLL, FLING }

    fun interface OnScrollTypeChangedListener {
        fun onScrollTypeChanged(scrollType: ScrollType)
    }

    private var listener: OnScrollTypeChangedListener? = null
    private var scrollType = ScrollType.IDLE
    private var lastScrollX = -1

    private val idleCheck = object : Runnable {
        override fun run() {
            // Example: released at x=300; at 50 ms scrollX is 340, unlike -1, so 340 is kept and
            // the check reposts; at 100 ms it is 360; at 150 ms still 360, so IDLE.
            if (scrollX == lastScrollX) {
                changeType(ScrollType.IDLE)
            } else {
                lastScrollX = scrollX
                postDelayed(this, IDLE_CHECK_MILLIS)
            }
        }
    }

    fun setOnScrollTypeChangedListener(listener: OnScrollTypeChangedListener) {
        this.listener = listener
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> changeType(ScrollType.TOUCH_SCROLL)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                changeType(ScrollType.FLING)
                // Reset so the first check records a position instead of comparing with one left
                // from an earlier gesture.
                lastScrollX = -1
                // Drops a pending check so only one polling chain runs.
                removeCallbacks(idleCheck)
                postDelayed(idleCheck, IDLE_CHECK_MILLIS)
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun changeType(type: ScrollType) {
        // Repeated ACTION_MOVE events notify the listener once.
        if (type != scrollType) {
            scrollType = type
            listener?.onScrollTypeChanged(type)
        }
    }

    private companion object {
        const val IDLE_CHECK_MILLIS = 50L
    }
}
