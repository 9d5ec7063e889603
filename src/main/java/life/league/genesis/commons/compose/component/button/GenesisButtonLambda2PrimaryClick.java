/*
 * A stateless zero-argument Kotlin function object. Each invoke calls
 * ComposableSingletons$GenesisButtonKt$2.onPrimaryClick and returns its result, so any instance
 * can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class GenesisButtonLambda2PrimaryClick implements Function0 {
   public GenesisButtonLambda2PrimaryClick() {
   }

   // The argument is not used.
   public GenesisButtonLambda2PrimaryClick(int ignored) {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$GenesisButtonKt$2.onPrimaryClick();
   }
}
