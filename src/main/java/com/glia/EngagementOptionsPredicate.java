/*
 * Predicate that casts its input to EngagementOptions and returns QueueApi.isMediaEnabled. Any
 * other input type throws ClassCastException.
 */
package com.glia;

import com.glia.androidsdk.comms.EngagementOptions;

import java.util.function.Predicate;

public final class EngagementOptionsPredicate implements Predicate {
  public EngagementOptionsPredicate() {}

  @Override
  public final boolean test(Object obj) {
    return QueueApi.isMediaEnabled((EngagementOptions) obj);
  }

  public EngagementOptionsPredicate(int i) {}
}
