// Stand-in for the ad SDK's manager (no registry serves that SDK; ad services are not rebuilt). As the search
// screen calls it: a banner request answers no fill and the slot stays empty. As AdLoadController uses it: one ad
// request's loaders (a list from firstLoader), the cached loader to beat, the load limiter, the timeout.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    public boolean paused;
    public AdLoader currentLoader;
    public AdLoader firstLoader;
    public long timeoutMs = 3000;
    public String loadToken = "";
    public boolean completed;
    private final LoadLimiter limiter = new LoadLimiter();

    public static void loadBanner(Activity activity, String positionId, ViewGroup container) {
        unnamed.AdLoader.loadAd(activity, positionId, container);
    }

    /** Makes loaders, best first, this request's list and the load queue over them. */
    public List<QueueEntry> queue(AdLoader... loaders) {
        List<QueueEntry> queue = new ArrayList<>();
        firstLoader = loaders.length > 0 ? loaders[0] : null;
        for (int i = 0; i < loaders.length; i++) {
            loaders[i].index = i;
            loaders[i].setNext(i + 1 < loaders.length ? loaders[i + 1] : null);
            QueueEntry entry = new QueueEntry();
            entry.loader = loaders[i];
            entry.position = i;
            queue.add(entry);
        }
        return queue;
    }

    public LoadLimiter getLimiter() {
        return limiter;
    }

    public void release(AdLoader loader) {
        limiter.release();
    }

    /** Takes a loader out of the list, destroying it if asked. */
    public void removeLoader(AdLoader loader, boolean destroy) {
        if (firstLoader == loader) {
            firstLoader = loader.getNext();
        } else {
            for (AdLoader l = firstLoader; l != null; l = l.getNext()) {
                if (l.getNext() == loader) {
                    l.setNext(loader.getNext());
                    break;
                }
            }
        }
        if (destroy) {
            loader.destroy();
        }
    }

    public void reportEmptyLoader(AdLoader loader) {
    }

    public boolean hasWork() {
        return firstLoader != null;
    }

    public void onComplete() {
        completed = true;
    }
}
