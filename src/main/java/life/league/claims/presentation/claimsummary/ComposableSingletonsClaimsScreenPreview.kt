/*
 * Two preview lambdas render ClaimsScreen with the same sample data: claims from
 * claimSummaryList(), a ClaimsState with the filter bottom modal and seven filter chips, and no-op
 * event and analytics handlers. The handlers are wrapped in remember, so each keeps one instance
 * across recompositions. The two previews differ only in the middle one of the three trailing
 * Boolean arguments.
 */
package life.league.claims.presentation.claimsummary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import life.league.claims.R
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claimsummary.models.ClaimSummaryList
import life.league.claims.presentation.widgets.filterchip.FilterItem
import life.league.claims.presentation.widgets.filterchip.FilterItems
import life.league.claims.presentation.widgets.filterchip.FilterType

object ComposableSingletonsClaimsScreenPreviewKt {
  /**
   * The chip list alternates service-type and date items three times and ends with a CLEAR_ALL
   * item, giving seven chips in all. Events and analytics reach empty handlers, so nothing reacts
   * to taps. The three trailing flags are all true.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
      val claims: ClaimSummaryList = claimSummaryList()
      ClaimsScreen(ClaimsDrawables(R.drawable.ic_error_rubiks_unthemed), ClaimsState(claims, false, ClaimsSummaryViewModel.ModalType.FILTER_BOTTOM_MODAL, 5, false, HowClaimsWorkState(), StatusFilterState(), ServiceTypeFilterState(), MemberNameFilterState(), DateRangeFilterState(), DownloadClaimsState(true, false), FilterItems(listOf(FilterItem(label = "Medical", filterType = FilterType.SERVICE_TYPE), FilterItem(label = "Year to Date", filterType = FilterType.DATE), FilterItem(label = "Medical", filterType = FilterType.SERVICE_TYPE), FilterItem(label = "Year to Date", filterType = FilterType.DATE), FilterItem(label = "Medical", filterType = FilterType.SERVICE_TYPE), FilterItem(label = "Year to Date", filterType = FilterType.DATE), FilterItem(label = "Clear All", filterType = FilterType.CLEAR_ALL)))), remember {
          { _: ClaimsSummaryEvent -> }
      }, remember {
          { _: AnalyticsEvent -> }
      }, true, true, true)
  }

  /**
   * This matches `lambda-1` except that the middle trailing Boolean is false. Comparing the two
   * previews shows only the effect of that flag on ClaimsScreen.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
      val claims: ClaimSummaryList = claimSummaryList()
      ClaimsScreen(ClaimsDrawables(R.drawable.ic_error_rubiks_unthemed), ClaimsState(claims, false, ClaimsSummaryViewModel.ModalType.FILTER_BOTTOM_MODAL, 5, false, HowClaimsWorkState(), StatusFilterState(), ServiceTypeFilterState(), MemberNameFilterState(), DateRangeFilterState(), DownloadClaimsState(true, false), FilterItems(listOf(FilterItem(label = "Medical", filterType = FilterType.SERVICE_TYPE), FilterItem(label = "Year to Date", filterType = FilterType.DATE), FilterItem(label = "Medical", filterType = FilterType.SERVICE_TYPE), FilterItem(label = "Year to Date", filterType = FilterType.DATE), FilterItem(label = "Medical", filterType = FilterType.SERVICE_TYPE), FilterItem(label = "Year to Date", filterType = FilterType.DATE), FilterItem(label = "Clear All", filterType = FilterType.CLEAR_ALL)))), remember {
          { _: ClaimsSummaryEvent -> }
      }, remember {
          { _: AnalyticsEvent -> }
      }, true, false, true)
  }
}
