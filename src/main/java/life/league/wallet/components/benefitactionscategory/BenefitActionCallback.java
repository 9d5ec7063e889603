/*
 * Adapts a one-argument function into the benefit action click handler by forwarding its argument
 * to onActionClick.
 */
package life.league.wallet.components.benefitactionscategory;

import kotlin.jvm.functions.Function1;

import life.league.wallet.carddetails.domain.model.BenefitAction;

public final class BenefitActionCallback implements Function1 {
  public BenefitActionCallback() {
  }

  @Override
  public final Object invoke(Object p0) {
    // The cast fails with ClassCastException for anything but a BenefitAction; the handler's
    // result is returned unchanged.
    return ComposableSingletons$BenefitActionsCategoryContainerKt$1.onActionClick((BenefitAction) p0);
  }

  public BenefitActionCallback(int i) {
  }
}
