// Stand-in for Unity's PlacementContent, not the real SDK. The content of one placement; it is
// ready until it has been shown.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {

    protected final String placementId;
    private boolean ready = true;

    public PlacementContent(String placementId) {
        this.placementId = placementId;
    }

    public boolean isReady() {
        return ready;
    }

    protected void markShown() {
        ready = false;
    }
}
