/*
 * Builds six composable lambdas once, during class initialization, and exposes them through static
 * fields and matching getters on INSTANCE. Each is created by
 * ComposableLambdaKt.composableLambdaInstance from a numeric key and the shared INSTANCE of the
 * matching ComposableSingletons$ProfileAvatarKt$N class. That class's trace call uses the same
 * key.
 */
package life.league.genesis.commons.compose.component.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ProfileAvatarKt {
   @NotNull
   public static final ComposableSingletons$ProfileAvatarKt INSTANCE = new ComposableSingletons$ProfileAvatarKt();
   /**
    * These fields are public, static and not final, so a getter returns whatever was last
    * assigned. The static block assigns all six during class initialization, before outside code
    * can call a getter.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1;
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_2;
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_3;
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_4;
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_5;
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_6;

   static {
      // Each key is the same number the matching class passes to traceEventStart, for example
      // -783459268 for lambda_1 and ComposableSingletons$ProfileAvatarKt$1, so changing one side
      // alone makes them disagree. The false argument is the tracked flag.
      lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-783459268, false, ComposableSingletons$ProfileAvatarKt$1.INSTANCE);
      lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1743224051, false, ComposableSingletons$ProfileAvatarKt$2.INSTANCE);
      lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1829557014, false, ComposableSingletons$ProfileAvatarKt$3.INSTANCE);
      lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(904865523, false, ComposableSingletons$ProfileAvatarKt$4.INSTANCE);
      lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(236204479, false, ComposableSingletons$ProfileAvatarKt$5.INSTANCE);
      lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1089622279, false, ComposableSingletons$ProfileAvatarKt$6.INSTANCE);
   }

   /**
    * Returns lambda_1 as currently stored; the other five getters follow the same pattern, each
    * with its own field.
    */
   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$genesis_commons_release() {
      return lambda_1;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_2$genesis_commons_release() {
      return lambda_2;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_3$genesis_commons_release() {
      return lambda_3;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_4$genesis_commons_release() {
      return lambda_4;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_5$genesis_commons_release() {
      return lambda_5;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_6$genesis_commons_release() {
      return lambda_6;
   }
}
