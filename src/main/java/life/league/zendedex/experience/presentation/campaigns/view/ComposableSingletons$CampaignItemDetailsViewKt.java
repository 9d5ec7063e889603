/*
 * Creates the CampaignProgress sample body once, wrapped as a composable lambda under key
 * -2106777251, and hands out that same instance through a getter.
 */
package life.league.zendedex.experience.presentation.campaigns.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CampaignItemDetailsViewKt {
    @NotNull
    public static final ComposableSingletons$CampaignItemDetailsViewKt INSTANCE = new ComposableSingletons$CampaignItemDetailsViewKt();
    /**
     * Built once when the class loads from the shared body INSTANCE; the key must match the trace
     * key inside that body.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2106777251, false, ComposableSingletons$CampaignItemDetailsViewKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
