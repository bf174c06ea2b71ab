// Stand-in for the ad SDK's configuration (no registry serves that SDK; its config service is not rebuilt).
// Statically: the positions' configurations and the load settings, from plain settings. An instance: one level of a
// load chain (its loaders, the price a loader must reach to be delivered at once, its timeout).
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfig {

    public static final Map<String, PositionConfigBean> POSITIONS = new HashMap<>();
    public static AdConfigData configData;

    public static PositionConfigBean getPositionConfig(String posId) {
        return POSITIONS.get(posId);
    }

    public static AdConfigData getConfigData() {
        return configData;
    }

    public final List<AdLoader> loaders;
    public final double targetPrice;
    public final long timeoutMillis;

    public AdConfig(double targetPrice, long timeoutMillis, AdLoader... loaders) {
        this.targetPrice = targetPrice;
        this.timeoutMillis = timeoutMillis;
        this.loaders = Arrays.asList(loaders);
    }
}
