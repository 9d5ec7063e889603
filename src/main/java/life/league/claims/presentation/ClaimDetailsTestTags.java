/*
 * Holds one test tag string for the claim details screen, read statically or through the single
 * INSTANCE; the private constructor blocks any other instance.
 */
package life.league.claims.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class ClaimDetailsTestTags {
   public static final int $stable = 0;
   @NotNull
   public static final String COST_DETAIL_ITEMS_DIVIDER = "COST_DETAIL_ITEMS_DIVIDER";
   @NotNull
   public static final ClaimDetailsTestTags INSTANCE = new ClaimDetailsTestTags();

   private ClaimDetailsTestTags() {
   }
}
