/*
 * Holds one shared composable wrapper for each of the six example cards. Each static field wraps
 * the matching singleton's INSTANCE through ComposableLambdaKt.composableLambdaInstance, using as
 * its key the same number that singleton passes to traceEventStart. The fields are set when the
 * class loads, and each getter returns its field. Because the fields are public and not final, a
 * getter returns whatever the field holds at the moment of the call.
 */
package life.league.genesis.core.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$GenesisComposableCardKt {
   @NotNull
   public static final ComposableSingletons$GenesisComposableCardKt INSTANCE = new ComposableSingletons$GenesisComposableCardKt();
   /**
    * The key -2105566896 equals the trace key in the first example's invoke, and each field below
    * likewise reuses its example's trace key.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2105566896, false, ComposableSingletons$GenesisComposableCardKt$1.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-519310230, false, ComposableSingletons$GenesisComposableCardKt$2.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1587944927, false, ComposableSingletons$GenesisComposableCardKt$3.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(179192474, false, ComposableSingletons$GenesisComposableCardKt$4.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(236446210, false, ComposableSingletons$GenesisComposableCardKt$5.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1182130597, false, ComposableSingletons$GenesisComposableCardKt$6.INSTANCE);

   /**
    * Returns the lambda_1 field as it is, with no copy or wrapping.
    */
   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$genesis_core_release() {
      return lambda_1;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_2$genesis_core_release() {
      return lambda_2;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_3$genesis_core_release() {
      return lambda_3;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_4$genesis_core_release() {
      return lambda_4;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_5$genesis_core_release() {
      return lambda_5;
   }

   /**
    * Returns lambda_6, the only wrapper here whose example creates no click handlers.
    */
   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_6$genesis_core_release() {
      return lambda_6;
   }
}
