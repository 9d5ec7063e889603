/*
 * Creates the header preview composable once, at class load, by wrapping
 * ComposableSingletons$CampaignOverviewHeaderPreviewsKt$1.INSTANCE under key -545503164, and
 * exposes it through a getter.
 */
package life.league.zendedex.campaignoverview.components.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CampaignOverviewHeaderPreviewsKt {
   @NotNull
   public static final ComposableSingletons$CampaignOverviewHeaderPreviewsKt INSTANCE = new ComposableSingletons$CampaignOverviewHeaderPreviewsKt();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-545503164, false, ComposableSingletons$CampaignOverviewHeaderPreviewsKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$campaign_overview_release() {
      // lambda_1 is public and non-final, so reassigning it changes what this getter returns.
      return lambda_1;
   }
}
