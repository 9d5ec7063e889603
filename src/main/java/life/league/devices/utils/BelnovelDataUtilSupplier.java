/*
 * Exposes BelnovelDataUtilKt.returnUnit as a no-argument Kotlin function whose invoke returns that
 * helper's result.
 */
package life.league.devices.utils;

import kotlin.jvm.functions.Function0;

// Adapter delegating to a static helper
public final class BelnovelDataUtilSupplier implements Function0 {

  public BelnovelDataUtilSupplier() {
  }

  @Override
  public Object invoke() {
    return BelnovelDataUtilKt.returnUnit();
  }

  public BelnovelDataUtilSupplier(int i) {
  }
}
