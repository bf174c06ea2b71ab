// Stand-in for the ad SDK's bidding candidate (no registry serves that SDK): a loader, ranked as LoaderCandidate.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdCandidate extends LoaderCandidate {

    public AdCandidate(AdLoader loader) {
        super(loader);
    }
}
