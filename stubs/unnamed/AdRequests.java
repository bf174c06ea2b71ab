// Stand-in for the ad SDK's ad request and its builder (no registry serves that SDK).
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdRequests {

    public final String key;
    public boolean cacheable;
    public String posId;
    public String vPosId;
    public AdLoader loader;
    public boolean callback;
    public boolean fromCache;
    public boolean preload;

    public AdRequests(String key) {
        this.key = key;
    }

    public static class AdRequestBuilder {

        private final AdRequests request;

        private AdRequestBuilder(String key) {
            request = new AdRequests(key);
        }

        public static AdRequestBuilder create(String key) {
            return new AdRequestBuilder(key);
        }

        public AdRequestBuilder setCacheable(boolean cacheable) {
            request.cacheable = cacheable;
            return this;
        }

        public AdRequestBuilder setPosId(String posId) {
            request.posId = posId;
            return this;
        }

        public AdRequestBuilder setVPosId(String vPosId) {
            request.vPosId = vPosId;
            return this;
        }

        public AdRequestBuilder setLoader(AdLoader loader) {
            request.loader = loader;
            return this;
        }

        public AdRequestBuilder setCallback(boolean callback) {
            request.callback = callback;
            return this;
        }

        public AdRequestBuilder setFromCache(boolean fromCache) {
            request.fromCache = fromCache;
            return this;
        }

        public AdRequestBuilder setPreload(boolean preload) {
            request.preload = preload;
            return this;
        }

        public AdRequests build() {
            return request;
        }
    }
}
