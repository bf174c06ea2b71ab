// Stand-in for the ad SDK's channel factory (no registry serves that SDK): one channel per loader's network.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class ChannelFactory {

    public AdChannel create(AdLoader loader) {
        return new AdChannel(loader.getNetwork());
    }
}
