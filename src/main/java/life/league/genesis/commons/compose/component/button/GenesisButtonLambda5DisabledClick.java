/*
 * A stateless zero-argument Kotlin function object. Each invoke calls
 * ComposableSingletons$GenesisButtonKt$5.onDisabledClick and returns its result, so any instance
 * can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class GenesisButtonLambda5DisabledClick implements Function0 {
   public GenesisButtonLambda5DisabledClick() {
   }

   // The argument is not used.
   public GenesisButtonLambda5DisabledClick(int ignored) {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$GenesisButtonKt$5.onDisabledClick();
   }
}
