/*
 * Lays out one full-width secondary button per benefit action in a padded, horizontally centred
 * column. Each button shows the action's name and an icon loaded from its iconUrl, tinted with the
 * secondary default text colour. A tap hands the tapped action back to an optional callback. The
 * preview renders the container with an empty list for each theme that ThemePreviewProvider
 * supplies.
 */
package life.league.wallet.components.actions.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.components.actions.getActionIcon

@Composable
internal fun ActionsButtonsContainer(
    benefitActions: List<BenefitAction>,
    onActionClick: ((BenefitAction) -> Unit)?,
) {
    Column(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.three,
                end = GenesisTheme.spacing.three,
                top = GenesisTheme.spacing.twoAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tag uses the list position, so buttons are tagged ACTION_BUTTON_TAG0,
        // ACTION_BUTTON_TAG1 and so on. Tests that find buttons by tag depend on this order.
        benefitActions.forEachIndexed { index, action ->
            GenesisButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("ACTION_BUTTON_TAG$index"),
                text = action.name,
                icon = getActionIcon(
                    action.iconUrl,
                    modifier = Modifier.size(
                        width = GenesisTheme.spacing.oneAndHalf,
                        height = GenesisTheme.spacing.oneAndHalf
                    ),
                    colorFilter = ColorFilter.tint(GenesisTheme.colors.secondary.textDefault)
                ),
                style = ButtonStyle.Secondary,
                textAlign = TextAlign.Center
            ) {
                // When the callback is null, the buttons still render and respond to taps but have
                // no effect.
                onActionClick?.invoke(action)
            }
            // A half spacer follows every button, including the last one, so the gap at the bottom
            // is this spacer plus the oneAndHalf bottom padding.
            HalfVerticalSpacer()
        }
    }
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
private fun ActionsButtonsContainerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // With an empty list the preview shows only the padded empty column, with no buttons.
    GenesisTheme(theme) {
        ActionsButtonsContainer(
            benefitActions = emptyList(),
            onActionClick = {}
        )
    }
}
