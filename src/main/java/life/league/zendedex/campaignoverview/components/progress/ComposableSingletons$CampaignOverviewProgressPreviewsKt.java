/*
 * Keeps two preview lambdas as static singletons so previews reuse a single instance and do not
 * make a new one on each access. Each instance wraps one of the preview classes under its own key.
 * Each getter returns its field as is.
 */
package life.league.zendedex.campaignoverview.components.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CampaignOverviewProgressPreviewsKt {
    @NotNull
    public static final ComposableSingletons$CampaignOverviewProgressPreviewsKt INSTANCE = new ComposableSingletons$CampaignOverviewProgressPreviewsKt();
    /**
     * Each key matches the one its preview class passes to its trace call: 862357348 for the
     * progress bar preview, -881988017 for the details preview.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(862357348, false, CampaignOverviewProgressPreviewComposable1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-881988017, false, CampaignOverviewProgressPreviewComposable2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$campaign_overview_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$campaign_overview_release() {
        return lambda_2;
    }
}
