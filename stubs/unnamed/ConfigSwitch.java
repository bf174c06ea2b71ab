// Stand-in for the ad SDK's switch of its position cache pool (no registry serves that SDK): a plain setting.
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

public class ConfigSwitch {

    private static final ConfigSwitch INSTANCE = new ConfigSwitch();

    public boolean enabled;

    public static ConfigSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String posId, PositionConfigBean config) {
        return enabled;
    }
}
