// Stand-in for the refresh library's (SmartRefreshLayout) density helper, renamed in this build:
// dp to pixels, as an instance method and as a static one.
package unnamed;

import android.content.res.Resources;

public class u2c86 {
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    public int כ(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int ᶝ(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
