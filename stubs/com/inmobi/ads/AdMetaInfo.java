// Stand-in for InMobi's AdMetaInfo, not the real SDK. Carries the bid of a loaded ad.
package com.inmobi.ads;

public class AdMetaInfo {

    private final double bid;

    public AdMetaInfo(double bid) {
        this.bid = bid;
    }

    public double getBid() {
        return bid;
    }
}
