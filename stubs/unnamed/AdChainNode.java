// Stand-in for the ad SDK's load-chain node (no registry serves that SDK): one level of a chain, with its loaders (a
// list from head, linked by getNext()), the loaders it has taken in (queue), the ready ones, the loader it has
// prepared for showing, and the state AdScheduler runs on. Loaders tell their node how their load ended.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observer;

public abstract class AdChainNode implements AdLoader.Listener {

    public final AdConfig config;
    public AdChain chain;
    public AdChainNode nextNode;
    public XYAdHandler adHandler;
    public AdCallbackBase callback;
    public String positionId;
    public String slotKey;
    public String groupKey;
    public String tag = "";
    public long timeoutMillis;
    public AdLoader head;
    /** The best loader already to hand: loaders priced no higher are not loaded. */
    public AdLoader topLoader;
    public final List<AdLoader> queue = new ArrayList<>();
    public final List<AdLoader> readyLoaders = new ArrayList<>();
    public final StringBuffer logBuffer = new StringBuffer();
    public boolean timeUp;
    public boolean loaderReady;
    public boolean delivered;
    public boolean loaderAdded;
    public boolean completed;
    private AdLoader readyLoader;

    public AdChainNode(AdConfig config) {
        this.config = config;
        this.timeoutMillis = config.timeoutMillis;
        AdLoader last = null;
        for (AdLoader loader : config.loaders) {
            loader.listener = this;
            loader.setNext(null);
            if (last == null) {
                head = loader;
            } else {
                last.setNext(loader);
            }
            last = loader;
        }
    }

    public abstract AdLoader getLoader(boolean fetch);

    public abstract void startLoad();

    public abstract void handleLoader(AdLoader loader);

    public abstract void notifyChain();

    public abstract AdQueueState getQueueState();

    public abstract void addObserver(Observer observer);

    public abstract String getLevelInfo();

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        handleLoader(loader);
        notifyChain();
    }

    public AdChain getChain() {
        return chain;
    }

    public AdChainNode getNextNode() {
        return nextNode;
    }

    public AdLoader getReadyLoader() {
        return readyLoader;
    }

    public void prepareLoader(AdLoader loader) {
        readyLoader = loader;
        if (head == null) {
            head = loader;
        }
    }

    /** Hands loader (or, for null, the best of the queue) over for showing; false when there is none. */
    public boolean applyLoader(AdLoader loader) {
        if (loader == null) {
            loader = pickLoader(queue);
        }
        if (loader == null) {
            return false;
        }
        readyLoader = loader;
        return true;
    }

    public void onLoaderArrived(AdLoader loader) {
        delivered = loader != null;
    }

    /** The best-priced loader of loaders still to show. */
    public AdLoader pickLoader(Collection<AdLoader> loaders) {
        AdLoader best = null;
        for (AdLoader loader : loaders) {
            if (loader.isAvailable() && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
        }
        return best;
    }

    /** The best loader still to show that the chain cached under key, of at least minPriority. */
    public AdLoader findLoader(String key, int minPriority) {
        List<AdLoader> candidates = new ArrayList<>();
        for (AdLoader loader : chain.cached(key)) {
            if (loader.getPriority() >= minPriority) {
                candidates.add(loader);
            }
        }
        return pickLoader(candidates);
    }

    /** The best loader still to show that the chain cached for this node's slot, taken out of the cache when remove. */
    public AdLoader fetchCachedLoader(boolean remove) {
        AdLoader loader = findLoader(slotKey, 0);
        if (remove && loader != null) {
            chain.cached(slotKey).remove(loader);
        }
        return loader;
    }

    public void cacheLoader(String key, AdLoader loader) {
        List<AdLoader> cached = chain.cached(key);
        if (!cached.contains(loader)) {
            cached.add(loader);
        }
    }

    public void addToQueue(AdLoader loader) {
        if (!queue.contains(loader)) {
            queue.add(loader);
        }
    }

    public void recordLoader(AdLoader loader) {
        logBuffer.append(loader.getKey());
    }

    /** Every loader of this node has been taken in (loaded or passed over). */
    public boolean isEmpty() {
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (!queue.contains(loader)) {
                return false;
            }
        }
        return true;
    }

    /** No loader of this node is still loading. */
    public boolean isAllReturned() {
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (loader.isLoading()) {
                return false;
            }
        }
        return true;
    }

    public boolean isWaiting() {
        return adHandler != null && readyLoader == null;
    }

    public boolean meetsTarget(AdLoader loader) {
        return loader.isAvailable() && loader.getEcpm() >= config.targetPrice;
    }

    /** The chain's loading for this group has lasted the timeout. */
    public boolean isTimedOut() {
        return chain.loadingFor(groupKey) >= timeoutMillis;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /** A cacheable loader with an ad raises the top loader of this node and the nodes after it. */
    public void onCacheableLoaded(AdLoader loader) {
        if (!loader.isAvailable()) {
            return;
        }
        for (AdChainNode node = this; node != null; node = node.nextNode) {
            if (node.topLoader == null || node.topLoader.getEcpm() < loader.getEcpm()) {
                node.topLoader = loader;
            }
        }
    }

    public void refreshState() {
    }

    public void destroy() {
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (loader.listener == this) {
                loader.listener = null;
            }
        }
        queue.clear();
        readyLoaders.clear();
    }
}
