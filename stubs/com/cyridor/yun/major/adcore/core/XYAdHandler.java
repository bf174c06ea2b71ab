// Stand-in for the ad SDK's handler of one ad position (no registry serves that SDK): the position's id, type and
// name, and how often a load hit it; the trace it is given is dropped.
package com.cyridor.yun.major.adcore.core;

public class XYAdHandler {

    private final String adPosId;
    private final String positionType;
    private final String posName;
    private int hits;

    public XYAdHandler(String adPosId, String positionType, String posName) {
        this.adPosId = adPosId;
        this.positionType = positionType;
        this.posName = posName;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public String getAdId() {
        return adPosId;
    }

    public String getAdPositionType() {
        return positionType;
    }

    public String getPositionTypeKey() {
        return positionType;
    }

    public String getAdPosName() {
        return posName;
    }

    public void trace(String message) {
    }

    /** How many loads hit this position so far. */
    public int getStatus() {
        return hits;
    }

    public void onLoadHit(String slotKey) {
        hits++;
    }
}
