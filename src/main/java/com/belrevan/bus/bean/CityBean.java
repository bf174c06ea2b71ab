/*
 * Holds a city's id, names, region code, coordinates and location flag behind plain getters and
 * setters with no checks.
 */
package com.belrevan.bus.bean;

/** A city: chosen in the picker or located. */
public class CityBean {
    private int cityId;
    private String cityName;
    /**
     * cityPinyin is stored as given; nothing here derives it from cityName.
     */
    private String cityPinyin;
    private int regionCode;
    /**
     * lat and lng stay 0.0 until set, as cityId and regionCode stay 0.
     */
    private double lat;
    private double lng;
    /**
     * Read through both isLocation and getLocation, which return this same field.
     */
    private boolean location;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isLocation() {
        return location;
    }

    public boolean getLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }
}
