/*
 * Holds the two shared composable lambdas for the recommended content card samples and returns
 * each through its own getter. Each lambda is created once at class load from its function object,
 * under the same key that object reports when tracing.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RecommendedContentCardPreviewsKt {

    @NotNull
    public static final ComposableSingletons$RecommendedContentCardPreviewsKt INSTANCE = new ComposableSingletons$RecommendedContentCardPreviewsKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2034726771, false, ComposableSingletons$RecommendedContentCardPreviewsKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1527380614, false, ComposableSingletons$RecommendedContentCardPreviewsKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$care_library_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$care_library_release() {
        return lambda_2;
    }
}
