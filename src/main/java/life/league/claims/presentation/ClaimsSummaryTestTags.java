/*
 * Test tag strings for the claims summary screens, shared as constants and through one INSTANCE
 * created in the static block. Individual claim cards get their own tag by suffixing an index to
 * the CLAIM_CARD value.
 */
package life.league.claims.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class ClaimsSummaryTestTags {
   public static final int $stable = 0;
   @NotNull
   public static final ClaimsSummaryTestTags INSTANCE;
   @NotNull
   public static final String LOADING_SCREEN = "LoadingScreen";
   @NotNull
   public static final String ERROR_SCREEN = "ErrorScreen";
   @NotNull
   public static final String CLAIM_DETAILS_SCREEN = "ClaimDetailsScreen";
   @NotNull
   public static final String CLEAR_ALL_FILTER_CHIP = "ClearAllFilterChip";
   @NotNull
   public static final String CLEAR_ALL_IN_MODAL = "ClearAllInModal";
   @NotNull
   public static final String CLAIM_CARD = "Claims.Card.Container";
   @NotNull
   public static final String CLAIM_SUMMARY_LIST_ERROR = "ClaimSummaryListError";
   @NotNull
   public static final String SERVICE_DETAILS_EXPANDED_CONTENT = "ServiceDetailsExpandedContent";

   private ClaimsSummaryTestTags() {
   }

   /**
    * Appends a dot and the index with no range check, so index 3 gives "Claims.Card.Container.3"
    * and -1 gives "Claims.Card.Container.-1".
    */
   @NotNull
   public static String getClaimCardTestTagWithIndex(int index) {
      return "Claims.Card.Container." + index;
   }

   static {
      // The constructor is private, so this is the only instance.
      ClaimsSummaryTestTags instance = new ClaimsSummaryTestTags();
      INSTANCE = instance;
   }
}
