// Stand-in for Unity's PromoAdPlacementContent, not the real SDK. A non-rewarded
// ShowAdPlacementContent that shows the same way.
package com.unity3d.services.monetization.placementcontent.purchasing;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

public class PromoAdPlacementContent extends ShowAdPlacementContent {

    public PromoAdPlacementContent(String placementId) {
        super(placementId, false);
    }
}
