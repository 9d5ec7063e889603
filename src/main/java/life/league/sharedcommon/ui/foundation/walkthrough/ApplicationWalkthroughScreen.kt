/*
 * Builds a full-height walkthrough screen from a close button above a horizontal pager whose pages
 * come from a caller-supplied list of walkthrough steps. The pager state is created in the public
 * screen function and passed to the private pager, which turns each page index into the step
 * composable for that list entry. Each step composable receives the same drawable set taken from
 * the shared drawables holder. Step composables can use the public content function to lay out a
 * heading and styled paragraphs. The preview functions wrap the screen in a Genesis theme supplied
 * by a preview parameter provider.
 */
package life.league.sharedcommon.ui.foundation.walkthrough

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import pillbutton.ThemeColors

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import life.league.genesis.commons.compose.component.pager.GenesisHorizontalPager
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.foundation.walkthrough.model.AppWalkThroughParagraphText
import life.league.sharedcommon.ui.foundation.walkthrough.widgets.MultiStyleParagraphText

/**
 * Entry point for the walkthrough screen. Close and done are separate callbacks, so the caller
 * decides what each one does. The step order on screen follows the order of the steps list.
 */
@Composable
fun ApplicationWalkthroughScreen(
    steps: ImmutableList<WalkthroughSteps>,
    onCloseClick: () -> Unit,
    onDoneClick: () -> Unit,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier,
) {
    // The pager state is remembered at this level and handed down, so the current page survives
    // recomposition of the pager subtree.
    val pagerState = rememberPagerState()
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row uses SpaceBetween and contains only the close button, so the button sits
        // at the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.half),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon tint comes from themeColor applied to the current GenesisTheme, which
            // matches the tint of the page title so both follow the active theme.
            IconButton(
                onClick = onCloseClick,
                content = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.highmark_application_walkthrough_close),
                        contentDescription = stringResource(
                            id = R.string.highmark_application_walkthrough_close_btn_content_desc,
                        ),
                        tint = ThemeColors.themeColor(GenesisTheme)
                    )
                },
            )
        }

        // The arguments are positional and follow the private function's parameter order
        // (callback, steps, state, drawables), so reordering either signature must be done in both
        // places. No modifier is passed, so the pager gets the default.
        ApplicationWalkthroughPager(onDoneClick, steps, pagerState, highmarkCommonDrawables)
    }
}

/**
 * Maps each pager position to a step composable. The page count and the page content both come
 * from the same steps list, so they cannot disagree.
 */
@Composable
private fun ApplicationWalkthroughPager(
    onDoneClick: () -> Unit,
    steps: ImmutableList<WalkthroughSteps>,
    pagerState: PagerState,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier
) {
    // With pageCount equal to steps.size, an empty list gives a pager with zero pages. The done
    // button behaviour and its placement are handled inside GenesisHorizontalPager, and the button
    // only calls back through onDoneClick.
    GenesisHorizontalPager(
        doneButtonText = stringResource(R.string.highmark_application_walkthrough_done_button),
        genesisButtonStyle = GenesisButtonStyle.PRIMARY,
        onDoneClick = onDoneClick,
        pageCount = steps.size,
        enabled = true,
        pagerState = pagerState,
        modifier = modifier
    ) { position ->
        when (steps[position]) {
            // The branch is chosen by the step value, not by the position. For example, with steps
            // [StepThree, StepOne], position 0 renders WalkthroughStepThree and position 1 renders
            // WalkthroughStepOne. A step listed twice is rendered on two pages.
            WalkthroughSteps.StepOne -> WalkthroughStepOne(highmarkCommonDrawables.highmarkAppWalkthroughDrawables)
            WalkthroughSteps.StepTwo -> WalkthroughStepTwo(highmarkCommonDrawables.highmarkAppWalkthroughDrawables)
            WalkthroughSteps.StepThree -> WalkthroughStepThree(highmarkCommonDrawables.highmarkAppWalkthroughDrawables)
            WalkthroughSteps.StepFour -> WalkthroughStepFour(highmarkCommonDrawables.highmarkAppWalkthroughDrawables)
            WalkthroughSteps.StepFive -> WalkThroughStepFive(highmarkCommonDrawables.highmarkAppWalkthroughDrawables)
        }
    }
}

/**
 * Shared page layout holding a heading and paragraphs. The opt-in is required because
 * testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ApplicationWalkthroughPagerContent(
    title: String,
    paragraphTextList: ImmutableList<AppWalkThroughParagraphText>
) {
    // Only start and end padding is applied, so the vertical spacing comes entirely from the
    // spacers below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.half
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TwoVerticalSpacer()
        // Setting testTagsAsResourceId makes the wt-pager-title tag visible as a resource id,
        // which lets UI Automator style tests find the title.
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("wt-pager-title"),
            textStyle = TextStyle(
                color = ThemeColors.themeColor(GenesisTheme),
                textAlign = TextAlign.Start
            )
        )
        OneVerticalSpacer()

        // How each paragraph entry is styled is decided by MultiStyleParagraphText. This column
        // only places the paragraphs below the heading.
        MultiStyleParagraphText(paragraphTextList)
    }
}

/**
 * Every preview passes the same five-step list and a fresh pager state. Despite their names, each
 * preview therefore renders the first page. HighmarkThemeProvider supplies the theme values that
 * these previews iterate over.
 */
@Composable
@Preview
private fun ApplicationWalkthroughStepOne(@PreviewParameter(provider = HighmarkThemeProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ApplicationWalkthroughScreen(
            steps = persistentListOf(
                WalkthroughSteps.StepOne,
                WalkthroughSteps.StepTwo,
                WalkthroughSteps.StepThree,
                WalkthroughSteps.StepFour,
                WalkthroughSteps.StepFive
            ),
            onCloseClick = {},
            onDoneClick = {},
            highmarkCommonDrawables = HighmarkCommonDrawables()
        )
    }
}

/**
 * Same setup as the step-one preview, so this also renders the first page.
 */
@Composable
@Preview
private fun ApplicationWalkthroughStepTwo(@PreviewParameter(provider = HighmarkThemeProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ApplicationWalkthroughScreen(
            steps = persistentListOf(
                WalkthroughSteps.StepOne,
                WalkthroughSteps.StepTwo,
                WalkthroughSteps.StepThree,
                WalkthroughSteps.StepFour,
                WalkthroughSteps.StepFive
            ),
            onCloseClick = {},
            onDoneClick = {},
            highmarkCommonDrawables = HighmarkCommonDrawables()
        )
    }
}

/**
 * Same setup as the other previews, so this shows the same first page.
 */
@Composable
@Preview
private fun ApplicationWalkthroughStepThree(@PreviewParameter(provider = HighmarkThemeProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ApplicationWalkthroughScreen(
            steps = persistentListOf(
                WalkthroughSteps.StepOne,
                WalkthroughSteps.StepTwo,
                WalkthroughSteps.StepThree,
                WalkthroughSteps.StepFour,
                WalkthroughSteps.StepFive
            ),
            onCloseClick = {},
            onDoneClick = {},
            highmarkCommonDrawables = HighmarkCommonDrawables()
        )
    }
}
/**
 * This differs from the other previews only in its name.
 */
@Composable
@Preview
private fun ApplicationWalkthroughStepFour(@PreviewParameter(provider = HighmarkThemeProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ApplicationWalkthroughScreen(
            steps = persistentListOf(
                WalkthroughSteps.StepOne,
                WalkthroughSteps.StepTwo,
                WalkthroughSteps.StepThree,
                WalkthroughSteps.StepFour,
                WalkthroughSteps.StepFive
            ),
            onCloseClick = {},
            onDoneClick = {},
            highmarkCommonDrawables = HighmarkCommonDrawables()
        )
    }
}
/**
 * This also shows the first page, because no initial page is set on the remembered pager state.
 */
@Composable
@Preview
private fun ApplicationWalkthroughStepFive(@PreviewParameter(provider = HighmarkThemeProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ApplicationWalkthroughScreen(
            steps = persistentListOf(
                WalkthroughSteps.StepOne,
                WalkthroughSteps.StepTwo,
                WalkthroughSteps.StepThree,
                WalkthroughSteps.StepFour,
                WalkthroughSteps.StepFive
            ),
            onCloseClick = {},
            onDoneClick = {},
            highmarkCommonDrawables = HighmarkCommonDrawables()
        )
    }
}
