package com.belrevan.bus.bean;

/** The city a region code belongs to. */
public class RegionCodeBean {
    public CityVO mapRegionCodeToCityIdVO;

    public static class CityVO {
        public int cityId;
        public String cityName;
        public Double lat;
        public Double lng;
    }
}
