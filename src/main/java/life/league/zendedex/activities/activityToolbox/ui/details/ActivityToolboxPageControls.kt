/*
 * Draws the paging controls for an activity toolbox page: a row with a back arrow on the left, an
 * optional centred page label and a forward or finish button on the right, with a segmented
 * progress bar below. ActivityToolboxPageControls treats currentPage as zero-based, because the
 * last page is pageCount - 1 and the bar fills currentPage + 1 segments. It decides what shows
 * from the page position and then hands the right-hand button to ActivityPagerControlsRightButton.
 * That function picks one of four button variants from two tests: is this the last page, and is
 * buttonText empty. buttonsEnabled applies to both buttons, and on the right button it also turns
 * on the loading state.
 */
package life.league.zendedex.activities.activityToolbox.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import theme.actionPrimaryColor
import life.league.genesis.commons.compose.component.progress.SegmentedProgressIndicator
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * currentPageLabel is shown exactly as passed in, so the caller is responsible for formatting it.
 * Taken together, hideProgressNumbers and buttonText decide whether the right button's width is
 * capped.
 */
@Composable
fun ActivityToolboxPageControls(
    currentPage: Int,
    pageCount: Int,
    currentPageLabel: String,
    buttonText: String,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
    ctaDescription: String = "",
    buttonsEnabled: Boolean = true,
    hideProgressNumbers: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                // The cap applies only when the centred label can appear and the right button
                // shows text, which leaves the middle third free for the label. For example, a
                // maxWidth of 360dp caps the button at 120dp. If either condition fails, the
                // button may span the full width.
                val buttonWidth =
                    if (pageCount > 1 && !hideProgressNumbers && buttonText.isNotEmpty()) {
                        maxWidth / THIRD_OF_WIDTH
                    } else {
                        maxWidth
                    }
                // On the first page the back button is made invisible with alpha 0 rather than
                // removed. Alpha only affects drawing, so the button keeps its place in the
                // layout.
                GenesisButton(
                    text = stringResource(id = R.string.health_journey_activity_toolbox_previous_page_button_label),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .alpha(if (currentPage == 0) 0f else 1f),
                    onClick = onPreviousClick,
                    style = GenesisButtonStyle.SECONDARY_QUIET,
                    size = GenesisButtonSize.Medium,
                    leadingIcon = GenesisTheme.icons.`interface`.arrowLeft,
                    enabled = buttonsEnabled,
                    shape = GenesisTheme.shapes.circle,
                    iconOnly = true
                )
                val progressNumberAlpha = when {
                    pageCount <= 1 -> 0f
                    else -> 1f
                }
                // The label needs at least two pages and no request to hide it; this is the same
                // test used for the width cap above, apart from the text check.
                if (pageCount > 1 && !hideProgressNumbers) {
                    GenesisText(
                        text = currentPageLabel,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .alpha(progressNumberAlpha)
                            .align(Alignment.Center)
                            .wrapContentWidth()
                    )
                }
                // The button is aligned to the end and limited by buttonWidth, so text variants on
                // multi-page flows cannot run under the centred label.
                ActivityPagerControlsRightButton(
                    currentPage = currentPage,
                    pageCount = pageCount,
                    buttonText = buttonText,
                    ctaDescription = ctaDescription,
                    onNextClick = onNextClick,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .widthIn(max = buttonWidth),
                    buttonsEnabled = buttonsEnabled
                )
            }
        }
        // A single page gets no progress bar. Otherwise, with currentPage 0 of 3 one segment is
        // filled, and on the last page every segment is filled.
        if (pageCount > 1) {
            SegmentedProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                completed = currentPage + 1,
                segments = pageCount,
                color = GenesisTheme.actionPrimaryColor
            )
        }
    }
}

/**
 * The four variants are: a text button on the last page (PRIMARY), a checkmark icon button on the
 * last page, a text button on other pages (SECONDARY), and an arrow icon button on other pages.
 * Every variant calls onNextClick.
 */
@Composable
private fun ActivityPagerControlsRightButton(
    currentPage: Int,
    pageCount: Int,
    buttonText: String,
    ctaDescription: String,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonsEnabled: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // The last page is found only by equality. An index outside the range, for example with
        // pageCount 0, where pageCount - 1 is -1, falls through to the not-last-page branch.
        if (currentPage == pageCount - 1) {
            // Setting isLoading to !buttonsEnabled means the disabled state appears as a loading
            // indicator instead of a plain greyed-out button.
            if (buttonText.isNotEmpty()) {
                GenesisButton(
                    text = buttonText,
                    onClick = onNextClick,
                    style = GenesisButtonStyle.PRIMARY,
                    size = GenesisButtonSize.Medium,
                    enabled = buttonsEnabled,
                    isLoading = !buttonsEnabled,
                    textAlign = TextAlign.Center
                )
            } else {
                // This is the icon-only finish button. Its text is ctaDescription, or the done
                // label resource when ctaDescription is empty.
                GenesisButton(
                    text = ctaDescription.ifEmpty {
                        stringResource(id = R.string.health_journey_activity_toolbox_done_button_label)
                    },
                    onClick = onNextClick,
                    style = GenesisButtonStyle.PRIMARY,
                    size = GenesisButtonSize.Medium,
                    leadingIcon = GenesisTheme.icons.`interface`.checkmark,
                    enabled = buttonsEnabled,
                    isLoading = !buttonsEnabled,
                    textAlign = TextAlign.Center,
                    shape = GenesisTheme.shapes.circle,
                    iconOnly = true
                )
            }
        } else {
            // On pages before the last, a non-empty buttonText produces a secondary text button;
            // otherwise an icon-only arrow with the next-page label is used.
            if (buttonText.isNotEmpty()) {
                GenesisButton(
                    text = buttonText,
                    onClick = onNextClick,
                    style = GenesisButtonStyle.SECONDARY,
                    size = GenesisButtonSize.Medium,
                    enabled = buttonsEnabled,
                    isLoading = !buttonsEnabled,
                    textAlign = TextAlign.Center
                )
            } else {
                GenesisButton(
                    text = ctaDescription.ifEmpty {
                        stringResource(id = R.string.health_journey_activity_toolbox_next_page_button_label)
                    },
                    onClick = onNextClick,
                    style = GenesisButtonStyle.SECONDARY_QUIET,
                    size = GenesisButtonSize.Medium,
                    leadingIcon = GenesisTheme.icons.`interface`.arrowRight,
                    enabled = buttonsEnabled,
                    isLoading = !buttonsEnabled,
                    textAlign = TextAlign.Center,
                    iconOnly = true
                )
            }
        }
    }
}

/**
 * The preview shows the last page of two with an empty buttonText. So it shows the back arrow, the
 * "2 of 2" label, the uncapped checkmark button and a fully filled two-segment bar.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewActivityToolboxPagerControls(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ActivityToolboxPageControls(
            currentPage = 1,
            pageCount = 2,
            currentPageLabel = "2 of 2",
            buttonText = "",
            onPreviousClick = {},
            onNextClick = {}
        )
    }
}

/**
 * This divisor applied to the row's maxWidth gives the cap on the right button's width.
 */
private const val THIRD_OF_WIDTH = 3
