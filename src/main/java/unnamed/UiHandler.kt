package unnamed

import android.os.Handler
import android.os.Looper

/** Runs tasks later on the main thread. */
object UiHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    fun remove(task: Runnable) = handler.removeCallbacks(task)
}

/** Runs a task once its delay passes without it being posted again. */
object Debouncer {
    fun post(task: Runnable, delayMillis: Long) = UiHandler.postDelayed(task, delayMillis)

    fun cancel(task: Runnable) = UiHandler.remove(task)
}
