/*
 * RxJava Consumer that casts each item to MediaUpgradeOffer and passes it to
 * EngagementManager.logUpgradeOffer; the int constructor ignores its argument.
 */
package com.glia;

import com.glia.androidsdk.comms.MediaUpgradeOffer;

import io.reactivex.rxjava3.functions.Consumer;

public final class MediaUpgradeOfferConsumer implements Consumer {
  public MediaUpgradeOfferConsumer() {}

  @Override
  public final void accept(Object obj) {
    EngagementManager.logUpgradeOffer((MediaUpgradeOffer) obj);
  }

  public MediaUpgradeOfferConsumer(int i) {}
}
