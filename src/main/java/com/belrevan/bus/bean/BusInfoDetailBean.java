package com.belrevan.bus.bean;

import java.util.List;

/** A line's detail: its info, stations, buses, and the nearest buses before the asked station. */
public class BusInfoDetailBean {
    public BusLineInfo busLineInfo;

    public static class BusLineInfo {
        public Lineinfo lineinfo;
        public List<Station> stations;
        public List<Bus> buses;
        public List<NearbySiteInfoVoList> nearbySiteInfoVoList;

        public static class Lineinfo {
            public String busStaname;
            public String staSta;
            public String endSta;
            public String firTime;
            public String endTime;
            public String busMoney;
            public String otherLineid;
        }

        public static class Station {
            public String busStaname;
        }

        /** A bus on the line: the index of the station it last passed, and whether it stands there. */
        public static class Bus {
            public int stationIndex;
            public boolean arrived;
        }

        public static class NearbySiteInfoVoList {
            public long status;
            public String remainingStops;
            public String remainingTime;
            public String remainingDistance;
        }
    }
}
