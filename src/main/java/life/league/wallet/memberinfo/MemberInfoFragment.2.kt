package life.league.wallet.memberinfo

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.analytics.AnalyticsTracker

@Composable
private fun MemberInfo(
  model: MemberInfoViewModel,
  tracker: AnalyticsTracker,
  onBack: () -> Unit,
) {
  // The screen receives the State holder itself, not its current value
  val state = model.uiState.collectAsStateWithLifecycle()

  MemberInfoScreen(
    state = state,
    tracker = tracker,
    onBack = onBack,
    navigateToManageDependents = model::navigateToManageDependents,
    onNavigateToDeeplink = model::onNavigateToDeeplink,
    navigateToDependentWalletCard = model::navigateToDependentWalletCard,
    onRetry = model::onRetryClicked
  )
}
