package com.oa.sihongyj.model.model.job.set_pc_template;

import java.io.Serializable;

/**
 * A place chosen on the template map: its title, its address and its point. Passed between the
 * template and map screens as an extra and over EventBus.
 */
public class PoiBean implements Serializable {

    private String title;
    private String address;
    private double lat;
    private double lon;

    public PoiBean(String title, String address, double lat, double lon) {
        this.title = title;
        this.address = address;
        this.lat = lat;
        this.lon = lon;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
