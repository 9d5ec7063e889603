/*
 * Wraps the error view's try-again click as a no-argument function whose invoke returns
 * onTryAgainClick's result.
 */
package life.league.wallet.components.errorview;

import kotlin.jvm.functions.Function0;

public final class ErrorViewRetryAction implements Function0 {
  public ErrorViewRetryAction() {
  }

  @Override
  public final Object invoke() {
    return ComposableSingletons$ErrorViewKt$2.onTryAgainClick();
  }

  public ErrorViewRetryAction(int i) {
  }
}
