package com.dormebex.dishpointer.antennadirection.galaxyappzone;

/**
 * One geostationary satellite of the list: its name, its slot as shown, and its longitude in
 * degrees (east positive, west negative).
 */
public class SatelliteEntry {
    private final String name;
    private final String direction;
    private final double longitude;

    public SatelliteEntry(String name, String direction, double longitude) {
        this.name = name;
        this.direction = direction;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getDirection() {
        return direction;
    }

    public double getLongitude() {
        return longitude;
    }
}
