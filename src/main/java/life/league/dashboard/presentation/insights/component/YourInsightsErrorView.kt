/*
 * Renders an error card for the insights section inside a bordered, padded surface. A centered
 * column stacks an illustration, a title, a description and a full-width secondary retry button.
 * The retry button is the only interaction and calls the caller's onRetryClick. Drawables default
 * to those from Dashboard.component, so callers normally pass only the callback. A preview renders
 * the card with a no-op callback for each theme that ThemePreviewProvider supplies.
 */
package life.league.dashboard.presentation.insights.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import bordercolors.borderColor
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import thememodifiers.dividerBackground
import pillbutton.borderWidth

/**
 * The caller's modifier comes first in the chain, so the padding and border below are added after
 * anything the caller sets.
 */
@Composable
fun YourInsightsErrorView(
  onRetryClick: () -> Unit,
  modifier: Modifier = Modifier,
  drawables: DashboardDrawables = Dashboard.component.drawables,
) {
  // One shape value is reused so the border's rounded corners use the theme's quarter spacing as
  // their radius.
  val shape = RoundedCornerShape(GenesisTheme.spacing.quarter)

  // Padding is applied before the border, so the spacing sits outside the outline and acts as a
  // margin around the card.
  Surface(
      modifier = modifier
          .padding(
              vertical = GenesisTheme.spacing.one,
              horizontal = GenesisTheme.spacing.oneAndHalf
          )
          .border(
              width = GenesisTheme.borderWidth(),
              color = GenesisTheme.borderColor,
              shape = shape
          ),
  ) {
    // The background is built from a fresh Modifier rather than the caller's, so the caller's
    // modifier only affects the outer Surface.
    Column(
        modifier = GenesisTheme.dividerBackground(Modifier)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

      // A null content description marks the illustration as decorative, so accessibility services
      // skip it.
      Image(
          painter = painterResource(id = drawables.insightsEmptyState),
          contentDescription = null
      )
      // One spacing unit separates the image from the title. Half units then separate the title,
      // the description and the button.
      OneVerticalSpacer()
      Text(
          text = stringResource(id = R.string.dashboard_error_title),
          style = GenesisTheme.typography.headingFour
      )
      HalfVerticalSpacer()
      Text(
          text = stringResource(id = R.string.dashboard_error_description),
          style = GenesisTheme.typography.bodyTwo,
          textAlign = TextAlign.Center
      )
      HalfVerticalSpacer()
      // The test tag "Reload data" lets UI tests find and click the retry button.
      GenesisButton(
          text = stringResource(id = R.string.dashboard_error_button_text),
          style = ButtonStyle.Secondary,
          onClick = { onRetryClick() },
          modifier = Modifier
              .fillMaxWidth()
              .testTag("Reload data")
      )
    }
  }

}

/**
 * Kept out of the coverage report because it exists only for the tooling preview.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun YourInsightsViewPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(
      theme
  ) {

    YourInsightsErrorView(
        onRetryClick = {},
    )
  }
}
