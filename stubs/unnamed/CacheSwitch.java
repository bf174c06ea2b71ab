// Stand-in for the ad SDK's switch of its SDK cache pool (no registry serves that SDK): a plain setting.
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

public class CacheSwitch {

    private static final CacheSwitch INSTANCE = new CacheSwitch();

    public boolean enabled;

    public static CacheSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String posId, PositionConfigBean config) {
        return enabled;
    }
}
