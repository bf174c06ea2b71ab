// Stand-in for the ad SDK's loader checks (no registry serves that SDK).
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public final class LoaderUtil {

    /** A loader whose ad was used or has expired can no longer be shown: any other may take its place. */
    public static boolean canBeReplaced(AdLoader loader) {
        return loader.isUsed() || loader.isExpired();
    }
}
