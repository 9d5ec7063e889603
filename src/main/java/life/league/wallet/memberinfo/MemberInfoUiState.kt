/*
 * Holds screen state in which each nullable event field is set while that navigation is pending,
 * and memberInfoDataState starts as Uninitialized.
 */
package life.league.wallet.memberinfo

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

data class MemberInfoUiState(
  val navigateToDependentWalletCard: MemberInfoEvents.NavigateToDependentWalletCard? = null,
  val navigateToManageDependents: MemberInfoEvents.NavigateToManageDependents? = null,
  val navigateToDeeplink: MemberInfoEvents.NavigateToDeeplink? = null,
  val memberInfoDataState: State<MemberInfoData> = Uninitialized()
)
