/*
 * Kotlin no-argument function that, on each call, returns whatever
 * ClaimsFilterV2Kt.createVisibilityState() builds.
 */
package life.league.claims.presentation.claims.v2;

import kotlin.jvm.functions.Function0;

public final class ClaimsFilterV2Supplier implements Function0 {
  public ClaimsFilterV2Supplier() {}

  @Override
  public final Object invoke() {
    return ((Object) (ClaimsFilterV2Kt.createVisibilityState()));
  }

  public ClaimsFilterV2Supplier(int i) {}
}
