/*
 * Holds the six profile-initials avatar previews as shared composable lambdas. Each one is built
 * once at class load from the matching numbered body's INSTANCE, using a key equal to the one that
 * body traces with. The getters return the stored fields, so callers reuse one lambda per preview.
 * The fields are public and non-final, so any reassignment is also seen through the getters.
 */
package life.league.zendedex.landing.presentation.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ProfileInitialsAvatarPreviewKt {
    @NotNull
    public static final ComposableSingletons$ProfileInitialsAvatarPreviewKt INSTANCE = new ComposableSingletons$ProfileInitialsAvatarPreviewKt();

    /**
     * The key -1516387804 pairs with the first body, which draws the two-letter text at 48 dp; if
     * either key changes, the other should change with it.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1516387804, false, ComposableSingletons$ProfileInitialsAvatarPreviewKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1939087557, false, ComposableSingletons$ProfileInitialsAvatarPreviewKt$2.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(436701065, false, ComposableSingletons$ProfileInitialsAvatarPreviewKt$3.INSTANCE);

    /**
     * The fourth preview, and the only one drawn at 24 dp.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1762456074, false, ComposableSingletons$ProfileInitialsAvatarPreviewKt$4.INSTANCE);

    /**
     * The fifth preview, drawn at 72 dp, the largest size in this set.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1278288854, false, ComposableSingletons$ProfileInitialsAvatarPreviewKt$5.INSTANCE);

    /**
     * The sixth preview, which passes lowercase input at 48 dp.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1473055109, false, ComposableSingletons$ProfileInitialsAvatarPreviewKt$6.INSTANCE);

    /**
     * Each getter returns its field as it is now, with no copy and no lazy creation.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$landing_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$landing_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$landing_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$landing_release() {
        return lambda_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_5$landing_release() {
        return lambda_5;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_6$landing_release() {
        return lambda_6;
    }
}
