// Stand-in for the ad SDK's task runner (no registry serves that SDK): tasks run on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {

    public static void execute(Runnable task) {
        post(task);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
