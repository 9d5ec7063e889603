/*
 * Builds preview content that stacks five GenesisFlowNavigation configurations in a full-width,
 * start-aligned column, spaced with the theme's half spacing arrangement. Each call varies size,
 * divider position, which CTA slots are filled, and whether a progress bar is shown, so the
 * variants can be compared side by side. The value is a composable lambda, so it does nothing
 * until a caller invokes it inside composition. It reads icons and spacing from GenesisTheme when
 * it runs.
 */
package life.league.genesis.core.component.flow.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.theme.GenesisTheme
import spacing.halfSpacedArrangement

// Preview content showing the flow navigation variants stacked in a column.
internal val GenesisFlowNavigationPreviewLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = GenesisTheme.halfSpacedArrangement(Arrangement),
        horizontalAlignment = Alignment.Start
    ) {
        // Titled variant with both CTA slots filled and the divider on top. Style is set per CTA
        // rather than by slot, so here the secondary slot carries the PRIMARY style and the
        // primary slot the SECONDARY style.
        GenesisFlowNavigation(
            title = "Long Label that should take space",
            background = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Standard,
            divider = GenesisFlowNavigationDividerPosition.Top,
            secondaryCTAProperties = GenesisFlowNavigationCTAProperties(
                label = "Back",
                style = GenesisButtonStyle.PRIMARY,
                onClick = {}
            ),
            primaryCTAProperties = GenesisFlowNavigationCTAProperties(
                label = "Done",
                style = GenesisButtonStyle.SECONDARY,
                onClick = {}
            )
        )

        // Untitled variant with the divider at the bottom. The secondary CTA has an empty label,
        // shows only an arrow icon and is disabled. The progress bar gets both a progress value of
        // 0 and explicit fill properties.
        GenesisFlowNavigation(
            background = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Standard,
            divider = GenesisFlowNavigationDividerPosition.Bottom,
            primaryCTAProperties = GenesisFlowNavigationCTAProperties(
                label = "A Wrapping CTA",
                style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
                onClick = {}
            ),
            secondaryCTAProperties = GenesisFlowNavigationCTAProperties(
                label = "",
                icon = GenesisTheme.icons.`interface`.arrowLeft,
                onClick = {},
                style = GenesisButtonStyle.SECONDARY,
                isDisabled = true
            ),
            progressProperties = GenesisFlowNavigationProgressBarProperties(
                label = "2 of 3",
                progress = 0,
                fillProperties = GenesisProgressBarFillProperties(2, 0, 3)
            )
        )

        // Only the primary slot is filled, and no divider argument is passed, so the default
        // position applies. The progress bar's fill width is fixed at 80.dp instead of the
        // default.
        GenesisFlowNavigation(
            background = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Standard,
            primaryCTAProperties = GenesisFlowNavigationCTAProperties(
                label = "Skip",
                style = GenesisButtonStyle.SECONDARY,
                onClick = {}
            ),
            progressProperties = GenesisFlowNavigationProgressBarProperties(
                label = "50%",
                progress = 50
            ),
            progressFillWidthProperties = GenesisFlowNavigationContainerWidthProperties.Fixed(80.dp)
        )

        // Compact size paired with a compact secondary CTA. The progress label "1 of 3" is passed
        // separately from the numeric progress of 10, so the text does not have to match the
        // value.
        GenesisFlowNavigation(
            background = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Compact,
            secondaryCTAProperties = GenesisFlowNavigationCTAProperties(
                label = "Done",
                style = GenesisButtonStyle.PRIMARY,
                onClick = {},
                isCompact = true
            ),
            progressProperties = GenesisFlowNavigationProgressBarProperties(
                label = "1 of 3",
                progress = 10
            )
        )

        // Empty title with an icon-bearing close CTA and a primary CTA. No progress properties are
        // passed, so this variant shows no progress bar settings.
        GenesisFlowNavigation(
            title = "",
            background = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Standard,
            secondaryCTAProperties = GenesisFlowNavigationCTAProperties(
                label = "Close",
                icon = GenesisTheme.icons.`interface`.close,
                style = GenesisButtonStyle.SECONDARY,
                onClick = {}
            ),
            primaryCTAProperties = GenesisFlowNavigationCTAProperties(
                label = "Done",
                style = GenesisButtonStyle.PRIMARY,
                onClick = {}
            )
        )

    }
}
