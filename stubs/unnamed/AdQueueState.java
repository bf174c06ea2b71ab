// Stand-in for the ad SDK's queue pointers of a load-chain node (no registry serves that SDK).
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdQueueState {

    public AdLoader primary;
    public AdLoader next;
}
