/*
 * A stateless zero-argument Kotlin function object. Each invoke calls
 * ComposableSingletons$ButtonsFooterKt$1.noOpPrimaryClick and returns its result, so any instance
 * can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class ButtonsFooterLambdaPrimaryClick implements Function0 {
   public ButtonsFooterLambdaPrimaryClick() {
   }

   // The argument is not used.
   public ButtonsFooterLambdaPrimaryClick(int ignored) {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ButtonsFooterKt$1.noOpPrimaryClick();
   }
}
