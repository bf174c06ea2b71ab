/*
 * Plain holders with no logic: each ArrivalProphetVoList pairs one LineInfo with its BusInfoList
 * entries, and BusStations.BusList holds one ArrivalProphetVoList per line.
 */
package com.belrevan.bus.bean;

import java.util.List;

/** The arrivals now at a station, one entry per line. */
public class BusLineInfo {
    /**
     * Null until filled in; no default list is created here, unlike in BusStations.
     */
    public List<ArrivalProphetVoList> arrivalProphetVoList;

    public static class ArrivalProphetVoList {
        public LineInfo lineInfo;
        public List<BusInfoList> busInfoList;
    }

    public static class LineInfo {
        public String busStaname;
        public String endSta;
    }

    public static class BusInfoList {
        public long status;
        public String remainingTime;
        public String remainingStops;
        public String remainingDistance;
    }
}
