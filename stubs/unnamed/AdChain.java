// Stand-in for the ad SDK's load chain (no registry serves that SDK): one node per level, each an AdScheduler
// (ChainNode), loading its loaders in turn for one position; the loaders its nodes cache; when each group (one per
// level) began loading.
package unnamed;

import android.os.SystemClock;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdChain {

    private AdChainNode firstNode;
    private final Map<String, List<AdLoader>> cache = new HashMap<>();
    private final Map<String, Long> loadingSince = new HashMap<>();

    /** A chain for handler's position; current: the loader already to hand that new ones must beat. */
    public AdChain(XYAdHandler handler, AdCallbackBase callback, AdLoader current, AdConfig... levels) {
        AdChainNode last = null;
        for (int i = 0; i < levels.length; i++) {
            AdChainNode node = new ChainNode(levels[i], i);
            node.chain = this;
            node.adHandler = handler;
            node.callback = callback;
            node.positionId = handler.getAdPosId();
            node.slotKey = handler.getAdPosId();
            node.groupKey = handler.getAdPosId() + "_" + i;
            node.topLoader = current;
            if (last == null) {
                firstNode = node;
            } else {
                last.nextNode = node;
            }
            last = node;
        }
    }

    public void start() {
        firstNode.startLoad();
    }

    public AdChainNode getFirstNode() {
        return firstNode;
    }

    public void markLoading(String groupKey) {
        if (!loadingSince.containsKey(groupKey)) {
            loadingSince.put(groupKey, SystemClock.uptimeMillis());
        }
    }

    /** How long the group has been loading; -1 when it has not begun. */
    public long loadingFor(String groupKey) {
        Long since = loadingSince.get(groupKey);
        return since == null ? -1 : SystemClock.uptimeMillis() - since;
    }

    public void complete(String groupKey) {
    }

    List<AdLoader> cached(String key) {
        List<AdLoader> loaders = cache.get(key);
        if (loaders == null) {
            loaders = new ArrayList<>();
            cache.put(key, loaders);
        }
        return loaders;
    }
}
