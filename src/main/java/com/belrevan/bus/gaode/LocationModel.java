package com.belrevan.bus.gaode;

/** Where the device is: its coordinates, city and region code. */
public class LocationModel {
    public double latitude;
    public double longitude;
    public String city;
    public String adCode;
}
