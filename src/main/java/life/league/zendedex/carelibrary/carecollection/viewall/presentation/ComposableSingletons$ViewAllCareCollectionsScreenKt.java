/*
 * Holds the one shared composable-lambda wrapper for the view-all care collections screen. It is
 * set once when the class loads, wraps the stateless lambda object, and is exposed through a
 * getter.
 */
package life.league.zendedex.carelibrary.carecollection.viewall.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ViewAllCareCollectionsScreenKt {
  @NotNull
  public static final ComposableSingletons$ViewAllCareCollectionsScreenKt INSTANCE = new ComposableSingletons$ViewAllCareCollectionsScreenKt();

  @NotNull
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1197240091, false, ComposableSingletons$ViewAllCareCollectionsScreenKt$1.INSTANCE);

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda_1$care_library_release() {
    return lambda_1;
  }
}
