/*
 * Defines design-time Compose previews of the claims screen and a fixed sample list of claims.
 * Each preview wraps its content in GenesisTheme with a theme from ThemePreviewProvider, so the
 * tooling draws one copy per theme. The screen body comes from a lambda in
 * ComposableSingletonsClaimsScreenPreviewKt. The two previews differ only in height and in which
 * lambda they call.
 */
package life.league.claims.presentation.claimsummary

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.claims.presentation.claimsummary.models.ClaimSummaryList
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Renders once per theme from ThemePreviewProvider. The empty event handlers keep the preview
 * static, so taps do nothing.
 */
@Composable
@Preview(heightDp = 1100)
@ExcludeFromGeneratedCoverageReport
fun ClaimsScreenPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
  GenesisTheme(theme) {
    ComposableSingletonsClaimsScreenPreviewKt.`lambda-1`()
  }
}

/**
 * Passes the same state and callbacks as the preview above, with the filter chips hidden.
 */
@Composable
@Preview(heightDp = 1050)
@ExcludeFromGeneratedCoverageReport
fun ClaimsScreenWithHiddenFilterChipsPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
    ComposableSingletonsClaimsScreenPreviewKt.`lambda-2`()
  }
}

/**
 * Builds three claims that share every argument except the last, which is Dental, Medical or
 * Vision, so a preview shows one row per category with otherwise identical text.
 */
fun claimSummaryList(): ClaimSummaryList {
  // All three claims use ADJUSTED, so the sample shows no other status.
  val status = ClaimStatus.ADJUSTED
  return ClaimSummaryList(
      listOf(
          ClaimUiModel(
              "e8c6c10", "1999-06-24T03:00:00.0Z", "029ec53", "\$1000", "", "Kim Schumm",
              "Grimes - Lindgren", "dependent", "1999-06-24T03:00:00.0Z", "", status, "\$2000",
              "Dental"
          ),
          ClaimUiModel(
              "e8c6c10", "1999-06-24T03:00:00.0Z", "029ec53", "\$1000", "", "Kim Schumm",
              "Grimes - Lindgren", "dependent", "1999-06-24T03:00:00.0Z", "", status, "\$2000",
              "Medical"
          ),
          ClaimUiModel(
              "e8c6c10", "1999-06-24T03:00:00.0Z", "029ec53", "\$1000", "", "Kim Schumm",
              "Grimes - Lindgren", "dependent", "1999-06-24T03:00:00.0Z", "", status, "\$2000",
              "Vision"
          )
      )
  )
}
