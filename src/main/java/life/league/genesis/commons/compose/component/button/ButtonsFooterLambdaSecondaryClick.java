/*
 * A stateless zero-argument Kotlin function object. Each invoke calls
 * ComposableSingletons$ButtonsFooterKt$1.noOpSecondaryClick and returns its result, so any
 * instance can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class ButtonsFooterLambdaSecondaryClick implements Function0 {
   public ButtonsFooterLambdaSecondaryClick() {
   }

   // The argument is not used.
   public ButtonsFooterLambdaSecondaryClick(int ignored) {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ButtonsFooterKt$1.noOpSecondaryClick();
   }
}
