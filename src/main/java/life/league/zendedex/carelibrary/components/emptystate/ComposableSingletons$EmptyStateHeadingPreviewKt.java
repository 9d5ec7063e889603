/*
 * Holds two shared composable-lambda wrappers for the empty-state heading previews. Both are set
 * once when the class loads, each wraps one of the stateless lambda objects, and each has its own
 * getter.
 */
package life.league.zendedex.carelibrary.components.emptystate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$EmptyStateHeadingPreviewKt {
  @NotNull
  public static final ComposableSingletons$EmptyStateHeadingPreviewKt INSTANCE = new ComposableSingletons$EmptyStateHeadingPreviewKt();

  /**
   * lambda_1 wraps the title-only preview and lambda_2 the preview with a message, and each key
   * matches the one that lambda's body passes to traceEventStart.
   */
  @NotNull
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1370926656, false, ComposableSingletons$EmptyStateHeadingPreviewKt$1.INSTANCE);

  @NotNull
  public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(421591190, false, ComposableSingletons$EmptyStateHeadingPreviewKt$2.INSTANCE);

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda_1$care_library_release() {
    return lambda_1;
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda_2$care_library_release() {
    return lambda_2;
  }
}
