// Stand-in for the ad SDK's configuration of one ad position (no registry serves that SDK): its id, its virtual id,
// its type, whether its cache is on, and the positions bidding with it as helpers.
package com.cyridor.yun.major.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

public class PositionConfigBean {

    private final String adPosId;
    private final int adPositionType;
    private String vAdPosId;
    private boolean enableCache;
    private final List<PositionConfigBean> multiBidPositionConfigList = new ArrayList<>();

    public PositionConfigBean(String adPosId, int adPositionType) {
        this.adPosId = adPosId;
        this.adPositionType = adPositionType;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public List<PositionConfigBean> getMultiBidPositionConfigList() {
        return multiBidPositionConfigList;
    }

    public boolean hasHelperBiddingGroup() {
        return !multiBidPositionConfigList.isEmpty();
    }
}
