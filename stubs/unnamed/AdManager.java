// Stand-in for the ad SDK's banner manager as the search screen calls it: ad services are not rebuilt here,
// so every request answers no fill and the slot stays empty.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdManager {
    private AdManager() {
    }

    public static void loadBanner(Activity activity, String positionId, ViewGroup container) {
        AdLoader.loadAd(activity, positionId, container);
    }
}
