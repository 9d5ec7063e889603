/*
 * Holds four fixed composable lambdas, each rendering ClaimsSummaryList with a hand-built
 * ClaimsSummaryListState and two empty callbacks. Together they show the list populated, with a
 * single item, empty and failed. Each lambda is created once when the object is first loaded and
 * is then reused on every call.
 */
package life.league.claims.presentation.widgets.claimslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListState

internal object `ComposableSingletons$ClaimsSummaryListPreviewsKt` {
  /**
   * Three rows built from the same claimSummary differ only by status (its own, then NOT_COVERED,
   * then ADJUSTED), so the statuses can be compared side by side.
   */
  internal val `lambda-1`:
      @Composable
      () -> Unit =
      composableLambdaInstance(
          key = -651290084,
          tracked = false,
          block = @Composable {
                // The two trailing empty lambdas fill ClaimsSummaryList's callback parameters, so
                // interactions do nothing here.
                ClaimsSummaryList(
                  ClaimsSummaryListState(
                    pageState = PageState.SUCCEEDED,
                    claimSummaryList = listOf(
                      claimSummary,
                      claimSummary.copy(claimStatus = ClaimStatus.NOT_COVERED),
                      claimSummary.copy(claimStatus = ClaimStatus.ADJUSTED)
                    )
                  ),
                  {},
                  {}
                )
              }
      ) as @Composable () -> Unit


  /**
   * A single PARTIALLY_PAID row, shown on its own.
   */
  internal val `lambda-2`:
      @Composable
      () -> Unit =
      composableLambdaInstance(
          key = 1766864472,
          tracked = false,
          block = @Composable {
                ClaimsSummaryList(
                  ClaimsSummaryListState(
                    pageState = PageState.SUCCEEDED,
                    claimSummaryList = listOf(
                      claimSummary.copy(claimStatus = ClaimStatus.PARTIALLY_PAID)
                    )
                  ),
                  {},
                  {}
                )
              }
      ) as @Composable () -> Unit


  /**
   * SUCCEEDED with an empty list covers the case where loading worked but there are no claims,
   * which is distinct from the failure case below.
   */
  internal val `lambda-3`:
      @Composable
      () -> Unit =
      composableLambdaInstance(
          key = 462022675,
          tracked = false,
          block = @Composable {
                ClaimsSummaryList(
                  ClaimsSummaryListState(
                    pageState = PageState.SUCCEEDED,
                    claimSummaryList =  emptyList()
                  ),
                  {},
                  {}
                )
              }
      ) as @Composable () -> Unit


  /**
   * Only pageState is given, so claimSummaryList falls back to ClaimsSummaryListState's default,
   * and FAILED drives the error rendering.
   */
  internal val `lambda-4`:
      @Composable
      () -> Unit =
      composableLambdaInstance(
          key = 648898241,
          tracked = false,
          block = @Composable {
                ClaimsSummaryList(
                  ClaimsSummaryListState(
                    pageState = PageState.FAILED
                  ),
                  {},
                  {}
                )
              }
      ) as @Composable () -> Unit
}
