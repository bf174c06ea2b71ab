// Stand-in for the ad SDK's loader as the line-detail screen calls it: ad services are not rebuilt here, so
// every request answers no fill and the slot stays empty.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class AdLoader {
    private AdLoader() {
    }

    public static void loadAd(Activity activity, String positionId, ViewGroup container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
