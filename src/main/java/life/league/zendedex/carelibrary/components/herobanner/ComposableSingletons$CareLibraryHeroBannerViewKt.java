/*
 * Holds one shared composable lambda, which wraps the hero banner sample function object, and
 * returns it through a getter.
 */
package life.league.zendedex.carelibrary.components.herobanner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CareLibraryHeroBannerViewKt {

    @NotNull
    public static final ComposableSingletons$CareLibraryHeroBannerViewKt INSTANCE = new ComposableSingletons$CareLibraryHeroBannerViewKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(576479360, false, ComposableSingletons$CareLibraryHeroBannerViewKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$care_library_release() {
        return lambda_1;
    }
}
