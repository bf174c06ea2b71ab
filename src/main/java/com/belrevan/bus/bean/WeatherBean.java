package com.belrevan.bus.bean;

/** A city's weather now. */
public class WeatherBean {
    public String temp;
    public String skyconType;
}
