package com.glia;

import com.glia.androidsdk.comms.Media;

import io.reactivex.rxjava3.functions.Predicate;

public final class MediaStatusPredicate2 implements Predicate {
  public MediaStatusPredicate2() {}

  @Override
  public final boolean test(Object obj) {
    // Input must be a Media.Status, otherwise a ClassCastException is thrown.
    return AudioImpl.isStatusDisconnected((Media.Status) obj);
  }

  public MediaStatusPredicate2(int i) {}
}
