// Stand-in for the ad SDK's cache entry (no registry serves that SDK): a cached loader, ranked as LoaderCandidate.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class CacheItem extends LoaderCandidate {

    public CacheItem(AdLoader loader) {
        super(loader);
    }
}
