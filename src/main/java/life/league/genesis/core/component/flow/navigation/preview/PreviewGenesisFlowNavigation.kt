/*
 * Builds private composable lambdas that each show one or more GenesisFlowNavigation bars with
 * fixed sample arguments: two sizes, several backgrounds, different button styles, progress-bar
 * dividers, icon-only and processing buttons, a custom click flag and a percentage container
 * width. Each lambda puts a full-width Column inside another full-width Column, and the inner one
 * stacks its bars with the theme's half spacing between them. Every onClick is an empty lambda, so
 * tapping a sample does nothing. The lambdas take no parameters and share no state, and
 * GenesisTheme values are read only when each lambda is composed.
 */
package life.league.genesis.core.component.flow.navigation.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigation
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize
import life.league.genesis.core.theme.GenesisTheme

/**
 * Compares the Standard and Compact sizes, each with both buttons and a long actionSlot string, so
 * the label's effect on the button row can be seen at each height.
 */
private val genesisFlowNavigationFullWidth: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth()) {
        // The outer Column only stretches to full width, and spacing between bars comes from this
        // inner Column's spacedBy arrangement; the same nesting repeats in every sample below.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
        ) {
            // Transparent background with Standard size; no divider argument is given here, so
            // only dividerPosition is set.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Done",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {}
                ),
                rightCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Back",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom,
                actionSlot = "Long Label that should take space"
            )

            // Differs from the bar above only in Secondary background and Compact size, so the two
            // can be compared side by side.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Secondary,
                size = GenesisFlowNavigationSize.Compact,
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Done",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {}
                ),
                rightCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Back",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom,
                actionSlot = "Long Label that should take space"
            )
        }
    }
}

/**
 * A single bar that sets a progress-bar divider and no actionSlot, showing the divider with the
 * two-button layout.
 */
private val genesisFlowNavigationCarousalFullWidth: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
        ) {
            // Progress is passed as the integer 33 next to the label text "1 of 3"; the label and
            // the number are two separate arguments, and nothing here ties one to the other.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                divider = GenesisFlowNavigationProgressBarProperties("1 of 3", progress = 33),
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Done",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {}
                ),
                rightCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Back",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom
            )
        }
    }
}

/**
 * Covers button variants: destructive styles, an icon-only button, and buttons in the processing
 * state, each with an empty actionSlot string.
 */
private val genesisFlowNavigationVariantsFullWidth: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
        ) {
            // Pairs the PRIMARY_DESTRUCTIVE and SECONDARY_QUIET_DESTRUCTIVE styles; actionSlot is
            // an empty string here, not left out.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Done",
                    style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
                    onClick = {}
                ),
                rightCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Back",
                    style = GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom,
                actionSlot = ""
            )

            // rightCarousal is listed before leftCarousal, which is harmless because the arguments
            // are named. The right button has empty text, a prefixIcon and showIconOnly = true,
            // the only sample that sets that flag. The left button pairs text with an icon.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                rightCarousal = GenesisFlowNavigationCTAProperties(
                    text = "",
                    style = GenesisButtonStyle.PRIMARY,
                    prefixIcon = GenesisTheme.icons.`interface`.arrowLeft,
                    showIconOnly = true,
                    onClick = {}
                ),
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Close",
                    style = GenesisButtonStyle.SECONDARY_DESTRUCTIVE,
                    prefixIcon = GenesisTheme.icons.`interface`.close,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom,
                actionSlot = ""
            )

            // Sets processing = true on both buttons, the only sample that does so, so the loading
            // state of both styles shows at once.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                rightCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Loading",
                    style = GenesisButtonStyle.PRIMARY,
                    processing = true,
                    onClick = {}
                ),
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Close",
                    style = GenesisButtonStyle.SECONDARY,
                    processing = true,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom,
                actionSlot = ""
            )
        }
    }
}

/**
 * Compares the Primary, Secondary and Transparent backgrounds, each with a progress divider whose
 * label names the background and a single left button.
 */
private val genesisFlowNavigationStylesFullWidth: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth()) {
        // LightGray sits behind the bars so that the Transparent bar's lack of fill can be told
        // apart from the screen; this is the only sample with its own background.
        Column(
            modifier = Modifier
                .background(Color.LightGray)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
        ) {
            // Leaves out rightCarousal, so this bar, like the other two in this sample, passes
            // just one button.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Primary,
                size = GenesisFlowNavigationSize.Standard,
                divider = GenesisFlowNavigationProgressBarProperties("Primary", progress = 33),
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Done",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom
            )

            // Pairs the Secondary background with Compact size; a Compact bar here or at the
            // second bar of the first sample is the only use of that size.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Secondary,
                size = GenesisFlowNavigationSize.Compact,
                divider = GenesisFlowNavigationProgressBarProperties("Secondary", progress = 33),
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Done",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom
            )

            // Transparent with Standard size, set against the gray backdrop for contrast with the
            // two filled bars above.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                divider = GenesisFlowNavigationProgressBarProperties("Default Transparent", progress = 33),
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Done",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom
            )
        }
    }
}

/**
 * The only sample that passes containerWidth, so every other bar uses whatever width
 * GenesisFlowNavigation applies when that argument is left out.
 */
private val genesisFlowNavigationFixedWidth: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
        ) {
            // Percentage(50f) passes 50 as a Float; the outer Columns still fill the width, so any
            // narrowing comes from GenesisFlowNavigation's own handling of this value.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                divider = GenesisFlowNavigationProgressBarProperties("Label", progress = 33),
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Done",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {}
                ),
                rightCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Back",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = {}
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom,
                containerWidth = GenesisFlowNavigationContainerWidthProperties.Percentage(50f)
            )
        }
    }
}

/**
 * Shows a progress divider with the button styles swapped, PRIMARY on the left and SECONDARY on
 * the right, and sets customClickHandler on one button.
 */
private val genesisFlowNavigationProgressBar: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
        ) {
            // customClickHandler = true is set on the right button only, the only place any sample
            // uses it, while its onClick is still an empty lambda.
            GenesisFlowNavigation(
                background = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                divider = GenesisFlowNavigationProgressBarProperties("1 of 3", progress = 33),
                leftCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Done",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = {}
                ),
                rightCarousal = GenesisFlowNavigationCTAProperties(
                    text = "Back",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {},
                    customClickHandler = true
                ),
                dividerPosition = GenesisFlowNavigationDividerPosition.Bottom
            )
        }
    }
}
