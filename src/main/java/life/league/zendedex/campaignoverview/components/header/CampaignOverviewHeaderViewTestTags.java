/*
 * Groups three constant tag strings for the campaign overview header's badge, heading and image
 * under a single INSTANCE.
 */
package life.league.zendedex.campaignoverview.components.header;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class CampaignOverviewHeaderViewTestTags {
   public static final int $stable = 0;
   @NotNull
   public static final String BADGE = "Campaign Overview Header - Badge";
   @NotNull
   public static final String HEADING = "Campaign Overview Header - Heading";
   @NotNull
   public static final String IMAGE = "Campaign Overview Header - Image";
   @NotNull
   public static final CampaignOverviewHeaderViewTestTags INSTANCE = new CampaignOverviewHeaderViewTestTags();

   /**
    * Private, so INSTANCE is the only object, and the static constants need no instance at all.
    */
   private CampaignOverviewHeaderViewTestTags() {
   }
}
