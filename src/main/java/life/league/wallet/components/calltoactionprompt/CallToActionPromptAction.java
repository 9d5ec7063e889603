package life.league.wallet.components.calltoactionprompt;

import kotlin.jvm.functions.Function0;

/**
 * Wraps the prompt's primary button click as a no-argument function whose invoke returns
 * onPrimaryButtonClick's result.
 */
public final class CallToActionPromptAction implements Function0 {
  public CallToActionPromptAction() {
  }

  @Override
  public final Object invoke() {
    return ComposableSingletons$CallToActionPromptKt$1.onPrimaryButtonClick();
  }

  public CallToActionPromptAction(int i) {
  }
}
