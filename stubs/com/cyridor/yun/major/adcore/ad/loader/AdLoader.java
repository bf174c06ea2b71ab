// Stand-in for the ad SDK's loader (no registry serves that SDK; ad networks are not rebuilt). A loader fetches one
// network's ad for a position: it has a price, a priority, the ad keys it holds, its load/ready/used/expired state
// and the next loader of its list. load() only starts it: the network's answer comes in through onLoadResult(),
// which tells the loader's listener.
package com.cyridor.yun.major.adcore.ad.loader;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

public class AdLoader {

    /** Told how a load ended (the chain node that loads it). */
    public interface Listener {
        void onLoaderLoaded(AdLoader loader);

        void onLoaderFailed(AdLoader loader);

        void onLoaderSkipped(AdLoader loader);
    }

    /** The network a loader comes from. */
    public static class Source {
        private final String sourceType;

        public Source(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceType() {
            return sourceType;
        }
    }

    private static int count;

    private final XYAdHandler handler;
    private final String sourceName;
    private final String adId;
    private final double price;
    private final int priority;
    private final String key;
    private AdLoader next;
    private boolean loading;
    private boolean used;
    private boolean destroyed;

    public Listener listener;
    public boolean splashKey;
    public boolean interKey;
    public boolean tempKey;
    public boolean videoKey;
    public int index;
    public boolean cacheable = true;
    /** System.currentTimeMillis() from which the ad may no longer be shown; 0: never. */
    public long expireAt;
    /** The network answered (with or without an ad). */
    public boolean loaded;
    /** The answer held an ad. */
    public boolean ready;
    public boolean loadFinished;

    public AdLoader(XYAdHandler handler, String sourceName, String adId, double price, int priority) {
        this.handler = handler;
        this.sourceName = sourceName;
        this.adId = adId;
        this.price = price;
        this.priority = priority;
        this.key = sourceName + ":" + adId + "#" + (++count);
    }

    public void load() {
        if (destroyed || used || isExpired()) {
            if (listener != null) {
                listener.onLoaderSkipped(this);
            }
            return;
        }
        loading = true;
    }

    /** The network's answer to load(): an ad (filled) or none. */
    public void onLoadResult(boolean filled) {
        loading = false;
        loaded = true;
        ready = filled;
        loadFinished = true;
        if (listener != null) {
            if (filled) {
                listener.onLoaderLoaded(this);
            } else {
                listener.onLoaderFailed(this);
            }
        }
    }

    /** Stops the load: the loader counts as answered without an ad. */
    public void reset() {
        loading = false;
        loaded = true;
        ready = false;
        loadFinished = true;
    }

    public void destroy() {
        destroyed = true;
        loading = false;
        ready = false;
        loadFinished = true;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isRetrying() {
        return loading && loaded;
    }

    public boolean isFinished() {
        return loadFinished;
    }

    public boolean isFailed() {
        return loaded && !ready;
    }

    public boolean isExpired() {
        return expireAt > 0 && System.currentTimeMillis() >= expireAt;
    }

    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
    }

    public void markShown() {
        markUsed();
    }

    /** Holds an ad that may still be shown. */
    public boolean isAvailable() {
        return loaded && ready && !used && !destroyed && !isExpired();
    }

    /** This loader or the first after it in its list that holds an ad to show. */
    public AdLoader findAvailable() {
        for (AdLoader loader = this; loader != null; loader = loader.next) {
            if (loader.isAvailable()) {
                return loader;
            }
        }
        return null;
    }

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public XYAdHandler getHandler() {
        return handler;
    }

    public String getPositionId() {
        return handler != null ? handler.getAdPosId() : null;
    }

    public String getAdId() {
        return adId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getNetwork() {
        return sourceName;
    }

    public Source getSource() {
        return new Source(sourceName);
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return key;
    }

    public String getTag() {
        return key;
    }

    public double getPrice() {
        return price;
    }

    public double getEcpm() {
        return price;
    }

    public int getPriority() {
        return priority;
    }

    public boolean hasSplashKey() {
        return splashKey;
    }

    public boolean hasInterKey() {
        return interKey;
    }

    public boolean hasTempKey() {
        return tempKey;
    }

    public boolean hasVideoKey() {
        return videoKey;
    }
}
