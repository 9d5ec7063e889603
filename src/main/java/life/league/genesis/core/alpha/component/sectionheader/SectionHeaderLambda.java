/*
 * A no-argument function whose invoke returns GenesisSectionHeaderKt.noOp(); the int constructor
 * ignores its argument.
 */
package life.league.genesis.core.alpha.component.sectionheader;

import kotlin.jvm.functions.Function0;

public final class SectionHeaderLambda implements Function0 {
  public SectionHeaderLambda() {
  }

  @Override
  public final Object invoke() {
    return GenesisSectionHeaderKt.noOp();
  }

  public SectionHeaderLambda(int ignored) {
  }
}
