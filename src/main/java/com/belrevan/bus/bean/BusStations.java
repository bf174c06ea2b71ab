package com.belrevan.bus.bean;

import java.util.ArrayList;
import java.util.List;

/** A station near the user, with the lines stopping there grouped by line name. */
public class BusStations {
    public String title;
    public String siteCount;
    public String distanceToNearestStation;
    public double lat;
    public double lng;
    public List<BusList> busList = new ArrayList<>();
    public boolean isExpand;
    public boolean isRefresh2;
    public boolean isRefreshAll;

    public static class BusList {
        public String key;
        public List<BusRouteBean> busRouteResponseList = new ArrayList<>();
        public BusLineInfo.ArrivalProphetVoList arrivalProphetVoList;
    }
}
