package com.belrevan.bus.bean;

import java.util.List;

/** The city picker's list: the hot cities, and the cities grouped by initial letter. */
public class CityListBean {
    public List<CityBean> hotCityVoList;
    public List<CityGroup> cityGroupList;

    public static class CityGroup {
        public String group;
        public List<CityBean> cityList;
    }
}
