/*
 * One plain data type shared by two lists: the country list uses the name and flag drawable, and
 * the frequency list uses the satellite name, frequency, channel and SRFC strings. Each
 * constructor fills only its own group and leaves the other fields null or 0. The fields are
 * public and can also be read through the getters.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

public class SatelliteItem {  public String countryName;
        public int flagResId;
        public String satelliteName;
        public String frequency;
        public String channel;
        public String srfc;

        public SatelliteItem(){

        }
        public SatelliteItem(String countryName, int flagResId) {
        this.countryName = countryName;
        this.flagResId = flagResId;
        }
        public SatelliteItem(String satelliteName, String frequency, String channel, String srfc) {
        this.satelliteName = satelliteName;
        this.frequency = frequency;
        this.channel = channel;
        this.srfc = srfc;
    }
    public String getChannel(){
        return channel;
    }
    public int getFlagResId(){return flagResId;}
    public String getCountryName() {
        return countryName;
    }
    public String getFrequency() {
        return frequency;
    }
    public String getSrfc() {
        return srfc;
    }
    public String getSatelliteName() {
        return satelliteName;
    }
}
