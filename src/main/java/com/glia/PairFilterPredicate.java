/*
 * RxJava Predicate that casts each item to a Pair and returns EngagementManager.isEmptyPair; the
 * int constructor ignores its argument.
 */
package com.glia;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.functions.Predicate;

public final class PairFilterPredicate implements Predicate {
  public PairFilterPredicate() {}

  @Override
  public final boolean test(Object obj) {
    return EngagementManager.isEmptyPair((Pair) obj);
  }

  public PairFilterPredicate(int i) {}
}
