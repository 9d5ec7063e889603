/*
 * Renders GenesisFlowNavigation in Compose previews, each function fixing one mix of progress bar,
 * navigation buttons, leading icon and layout direction. Each preview gets its GDSTheme from
 * ThemePreviewProvider through @PreviewParameter, so the tooling draws one copy for each theme the
 * provider yields. Each preview then wraps the component in GenesisTheme so the component reads
 * that theme. All callbacks are empty lambdas and surveyReference is null, so these previews do
 * nothing on clicks and pass no survey.
 */
package life.league.genesis.core.component.flow.navigation.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigation
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Shows the progress bar alone: displayNavigationButtons is false, so only the bar at 0.2f is
 * requested.
 */
@Composable
@Preview(
    group = "FlowNavigation",
    name = "GenesisFlowNavigationProgressBar",
)
@ExcludeFromGeneratedCoverageReport
fun PreviewFlowNavigationProgressBar(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // showLeadingIcon is not passed, so the component's default value applies here and in the next
    // two previews.
    GenesisFlowNavigation(
        modifier = Modifier.padding(16.dp),
        displayProgressBar = true,
        progressBarProgress = 0.2f,
        onClickBack = { },
        surveyReference = null,
        onClickExit = { },
        displayNavigationButtons = false,
    )
}

@Composable
@Preview(
    group = "FlowNavigation",
    name = "GenesisFlowNavigationButtonsOnly",
)
@ExcludeFromGeneratedCoverageReport
fun PreviewFlowNavigationButtonsOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // progressBarProgress is left out and takes its default; with displayProgressBar false, the
    // bar is not requested anyway.
    GenesisFlowNavigation(
        modifier = Modifier.padding(16.dp),
        displayProgressBar = false,
        onClickBack = { },
        surveyReference = null,
        onClickExit = { },
        displayNavigationButtons = true,
    )
}

/**
 * Uses the same progress as the first preview, with buttons on and a right-to-left layout, to show
 * the component mirrored.
 */
@Composable
@Preview(
    group = "FlowNavigation",
    name = "GenesisFlowNavigationProgressBarRTL",
)
@ExcludeFromGeneratedCoverageReport
fun PreviewFlowNavigationProgressBarRTL(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    // The direction provider sits outside GenesisTheme, so both the theme's content and the
    // component compose with LocalLayoutDirection set to Rtl.
    GenesisTheme(theme) {
        GenesisFlowNavigation(
            modifier = Modifier.padding(16.dp),
            displayProgressBar = true,
            progressBarProgress = 0.2f,
            onClickBack = { },
            surveyReference = null,
            onClickExit = { },
            displayNavigationButtons = true,
        )
    }
}

@Composable
@Preview(
    group = "FlowNavigation",
    name = "GenesisFlowNavigationProgressBarLeadingButtonHidden",
)
@ExcludeFromGeneratedCoverageReport
fun PreviewFlowNavigationProgressBarLeadingButtonHidden(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Differs from the next preview only in showLeadingIcon = false, so the two can be compared
    // side by side.
    GenesisFlowNavigation(
        modifier = Modifier.padding(16.dp),
        displayProgressBar = true,
        progressBarProgress = 0.2f,
        onClickBack = { },
        surveyReference = null,
        onClickExit = { },
        displayNavigationButtons = true,
        showLeadingIcon = false,
    )
}

@Composable
@Preview(
    group = "FlowNavigation",
    name = "GenesisFlowNavigationBgColors",
)
@ExcludeFromGeneratedCoverageReport
fun PreviewFlowNavigationBgColors(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Passes showLeadingIcon = true explicitly. Apart from this flag and the layout direction, the
    // inputs match the RTL preview.
    GenesisFlowNavigation(
        modifier = Modifier.padding(16.dp),
        displayProgressBar = true,
        progressBarProgress = 0.2f,
        onClickBack = { },
        surveyReference = null,
        onClickExit = { },
        displayNavigationButtons = true,
        showLeadingIcon = true,
    )
}

@Composable
@Preview(
    group = "FlowNavigation",
    name = "GenesisFlowNavigationSizes",
)
@ExcludeFromGeneratedCoverageReport
fun PreviewFlowNavigationSizes(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Uses the same flags as the previous preview, with progress lowered from 0.2f to 0.1f.
    GenesisFlowNavigation(
        modifier = Modifier.padding(16.dp),
        displayProgressBar = true,
        onClickBack = { },
        surveyReference = null,
        onClickExit = { },
        displayNavigationButtons = true,
        showLeadingIcon = true,
        progressBarProgress = 0.1f,
    )
}
