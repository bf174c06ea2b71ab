// Stand-in for the ad SDK's load-controller interface (no registry serves that SDK), as AdLoadController implements
// it.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdLoadCallback {

    void destroy();

    /** A loader's load ended. */
    void onLoadFinished(AdLoader adLoader, boolean success);

    /** A loader's result is to be taken in, and loading goes on. */
    void requestLoad(AdLoader adLoader, boolean success);

    void clearPending();

    boolean selectNextLoader(AdLoader adLoader);

    void loadNext();

    void cancel();

    boolean isHigherPriority(AdLoader adLoader1, AdLoader queueItem);

    void setRequestToken(String requestToken);

    void setQueue(List<QueueEntry> queue);

    void setIdentifiers(String unitId, String logPrefix, String unitSessionId);

    String describeLoader(AdLoader adLoader);
}
