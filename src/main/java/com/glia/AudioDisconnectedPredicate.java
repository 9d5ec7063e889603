/*
 * Rx predicate that casts each item to Media.Status and passes it only when
 * AudioImpl.isStatusDisconnected returns true. An item of any other type throws
 * ClassCastException.
 */
package com.glia;

import com.glia.androidsdk.comms.Media;

import io.reactivex.rxjava3.functions.Predicate;

public final class AudioDisconnectedPredicate implements Predicate {
  public AudioDisconnectedPredicate() {}

  @Override
  public final boolean test(Object obj) {
    return AudioImpl.isStatusDisconnected((Media.Status) obj);
  }

  public AudioDisconnectedPredicate(int i) {}
}
