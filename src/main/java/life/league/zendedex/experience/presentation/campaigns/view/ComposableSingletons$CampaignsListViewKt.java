/*
 * Keeps the empty list body as one composable lambda, created once under key -1664262272, and
 * exposes it through a getter.
 */
package life.league.zendedex.experience.presentation.campaigns.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CampaignsListViewKt {
    @NotNull
    public static final ComposableSingletons$CampaignsListViewKt INSTANCE = new ComposableSingletons$CampaignsListViewKt();
    /**
     * The key equals the trace key in ComposableSingletons$CampaignsListViewKt$1, so the trace
     * lines up with this registration.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1664262272, false, ComposableSingletons$CampaignsListViewKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
