// Stand-in for the app's second ad network helper: ad services are not rebuilt here, so a load or preload
// answers no fill (false).
package com.belrevan.base.utils;

public final class YangWangAdHelper {
    private YangWangAdHelper() {
    }

    public static boolean load(String positionId) {
        return false;
    }

    public static boolean preload(String positionId) {
        return false;
    }
}
