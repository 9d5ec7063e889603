/*
 * Kotlin no-argument function that returns whatever
 * FiltersElectionModalContentKt.createExpandedIndexState() builds on each call.
 */
package life.league.claims.presentation.claims.v2;

import kotlin.jvm.functions.Function0;

public final class FiltersElectionModalContentSupplier implements Function0 {
  public FiltersElectionModalContentSupplier() {}

  @Override
  public final Object invoke() {
    return ((Object) (FiltersElectionModalContentKt.createExpandedIndexState()));
  }

  public FiltersElectionModalContentSupplier(int i) {}
}
