// Stand-in for the ad SDK's ranked loader (no registry serves that SDK): the best first, that is the higher price,
// on a tie the higher AdLoaderHelper.getPriority; distinct loaders never rank equal.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class LoaderCandidate implements Comparable<LoaderCandidate> {

    public final AdLoader loader;

    public LoaderCandidate(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(LoaderCandidate other) {
        int result = Double.compare(other.loader.getPrice(), loader.getPrice());
        if (result == 0) {
            result = Integer.compare(AdLoaderHelper.getPriority(other.loader), AdLoaderHelper.getPriority(loader));
        }
        return result != 0 ? result : loader.getKey().compareTo(other.loader.getKey());
    }
}
