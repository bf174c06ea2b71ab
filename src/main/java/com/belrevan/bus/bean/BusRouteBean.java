package com.belrevan.bus.bean;

import java.io.Serializable;

/** One direction of a bus line, as the search and the stations list it; travels in an Intent. */
public class BusRouteBean implements Serializable {
    public String busLinenum;
    public String busLinestrid;
    public String busStaname;
    public String busStanameView;
    public String busStastan;
    public String busEndstan;
    public int historyCityId;
}
