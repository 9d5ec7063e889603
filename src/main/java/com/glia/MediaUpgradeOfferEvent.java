/*
 * Describes a media event by the constant name "media-upgrade-offer-event" and its payload type
 * MediaUpgradeOffer; both getters return fixed values.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.comms.Media;
import com.glia.androidsdk.comms.MediaUpgradeOffer;

public class MediaUpgradeOfferEvent implements Media.MediaEvent<MediaUpgradeOffer> {
  @NonNull
  @Override
  public String getName() {
    return "media-upgrade-offer-event";
  }

  @NonNull
  @Override
  public Class<MediaUpgradeOffer> getType() {
    return MediaUpgradeOffer.class;
  }
}
