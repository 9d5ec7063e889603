/*
 * Holds two test tag strings for the claim details screen, read statically or through the single
 * INSTANCE; the private constructor prevents any other instance.
 */
package life.league.claims.presentation.claimdetails;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class ClaimDetailScreenTestTags {
   public static final int $stable = 0;
   @NotNull
   public static final ClaimDetailScreenTestTags INSTANCE = new ClaimDetailScreenTestTags();
   @NotNull
   public static final String NETWORK_STATUS = "NETWORK_STATUS";
   @NotNull
   public static final String MY_COST_DETAIL_ROW = "MY_COST_DETAIL_ROW";

   private ClaimDetailScreenTestTags() {
   }
}
