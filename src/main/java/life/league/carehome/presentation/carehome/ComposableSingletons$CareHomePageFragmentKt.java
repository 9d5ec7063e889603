/*
 * Holds the care home chat history icon body as one static composable lambda. It is built once
 * with key 1468869113 and exposed through getLambda_1$homepage_release.
 */
package life.league.carehome.presentation.carehome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CareHomePageFragmentKt {
    @NotNull
    public static final ComposableSingletons$CareHomePageFragmentKt INSTANCE = new ComposableSingletons$CareHomePageFragmentKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1468869113, false, ComposableSingletons$CareHomePageFragmentKt$1.INSTANCE);

    /**
     * Returns the same static instance on every call.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$homepage_release() {
        return lambda_1;
    }
}
