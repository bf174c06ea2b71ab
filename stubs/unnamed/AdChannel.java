// Stand-in for the ad SDK's network channel (no registry serves that SDK; ad networks are not rebuilt): a loader
// that has not ended may be loaded through it; the results it is handed go nowhere further.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdChannel {

    private final String name;

    public AdChannel(String name) {
        this.name = name;
    }

    public String getChannelName() {
        return name;
    }

    public boolean canLoad(AdLoader loader) {
        return !loader.isFinished();
    }

    public void load(AdLoader loader, boolean success) {
    }
}
