/*
 * Holds the composable lambda the topic screen reuses. The body singleton is wrapped once, when
 * the class loads, and handed out through the getter, which returns whatever lambda_1 currently
 * holds.
 */
package life.league.zendedex.carelibrary.topic.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CareLibraryTopicScreenKt {
   @NotNull
   public static final ComposableSingletons$CareLibraryTopicScreenKt INSTANCE = new ComposableSingletons$CareLibraryTopicScreenKt();
   /**
    * Key 1190796799 is the same key the body passes to traceEventStart. The double cast fits the
    * raw Function2 result to the typed field.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1190796799, false, ComposableSingletons$CareLibraryTopicScreenKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$care_library_release() {
      return lambda_1;
   }
}
