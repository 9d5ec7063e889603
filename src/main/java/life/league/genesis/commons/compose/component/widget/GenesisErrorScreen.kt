/*
 * Two composables draw a full-screen error state, and both are stateless: every action goes back
 * to the caller through a callback. ErrorScreen places a drawable, a title, a description and an
 * optional action button inside GenesisImageMessage, with an optional close icon over the
 * top-right corner. ErrorStateView stacks an optional app bar with a close action, a centred image
 * and title, and a primary retry button pinned to the bottom. Both use the test tags "error
 * screen" on the root and "retry button" on the button, so UI tests can find either layout the
 * same way. The preview functions render each variant once for each theme that
 * ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import colors.ThemeColors
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The default title and description are read with stringResource when the call is composed, so a
 * caller that passes no text gets the localized generic messages. ongoingNetworkCall only affects
 * the button. For example, with buttonText "Retry", only onRetry given and ongoingNetworkCall
 * true, the button is drawn disabled and loading, and taps do nothing until the caller recomposes
 * with false.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier,
    @DrawableRes image: Int,
    onClose: (() -> Unit)? = null,
    title: String = stringResource(id = R.string.genesis_something_went_wrong),
    description: String = stringResource(id = R.string.genesis_there_was_a_problem_loading_data),
    buttonText: String? = null,
    onButtonClicked: (() -> Unit)? = null,
    buttonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    ongoingNetworkCall: Boolean = false,
    onRetry: (() -> Unit)? = null,
) {

    // The caller's modifier goes on this outer Box, so the caller sets the screen's size and
    // placement, and the inner column fills whatever space the Box gets.
    Box(
        modifier = modifier.setTestTagId("error screen"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The content is centred vertically inside the theme's "three" spacing padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(GenesisTheme.spacing.three),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The image is given a fixed width of 175.dp. The title, description and button are
            // passed as the message's trailing content.
            GenesisImageMessage(
                image = image,
                contentDescription = "Content Description",
                size = DpSize(
                    width = 175.dp,
                    height = Dp.Infinity
                )
            ) {
                // Centring here keeps the heading, description and button aligned on one axis,
                // even though the outer column aligns to the start.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // fillMaxWidth plus centred text alignment keeps titles that wrap onto several
                    // lines centred, not left-aligned.
                    GenesisHeadingText(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        style = GenesisHeadingTextStyle.LARGE,
                        textStyle = TextStyle(textAlign = TextAlign.Center)
                    )
                    HalfVerticalSpacer()
                    // The description uses the theme's description colour through ThemeColors, so
                    // it reads as secondary to the heading.
                    GenesisText(
                        modifier = Modifier.setTestTagId("error description"),
                        text = description,
                        style = GenesisTextStyle.BASE,
                        textStyle = TextStyle(
                            color = ThemeColors.descriptionColor(GenesisTheme),
                            textAlign = TextAlign.Center
                        )
                    )
                    // The button appears only when both text and an action are given. Passing just
                    // one of them shows no button. A tap runs onButtonClicked, then onRetry.
                    if (buttonText != null && (onButtonClicked != null || onRetry != null)) {
                        // This spacer sits inside the if, so the gap under the description appears
                        // only when a button is actually drawn.
                        OneAndHalfVerticalSpacer()
                        GenesisButton(
                            text = buttonText,
                            style = buttonStyle,
                            modifier = Modifier.setTestTagId("retry button"),
                            onClick = { onButtonClicked?.invoke(); onRetry?.invoke() },
                            enabled = !ongoingNetworkCall,
                            isLoading = ongoingNetworkCall
                        )
                    }
                }
            }
        }
        // onClose is tested for null, but the lambda passes onClose itself to IconButton. Declared
        // last in the Box, the icon is drawn above the column and pinned to the top-end corner,
        // separate from the centred content.
        onClose?.let {
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Error Screen Close Icon"
                )
            }
        }
    }
}

/**
 * This preview passes no buttonText, so it shows the image, title and description only, with no
 * button and no close icon.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun ErrorScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ErrorScreen(
            modifier = Modifier,
            image = R.drawable.ic_connectivity,
            title = stringResource(id = R.string.genesis_something_went_wrong),
            description = stringResource(id = R.string.genesis_there_was_a_problem_loading_data),
        )
    }
}

/**
 * onButtonClicked is a no-op here; it only satisfies the condition that shows the button, so the
 * preview can render the button's look.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun ErrorScreenWithButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ErrorScreen(
            modifier = Modifier,
            image = R.drawable.ic_connectivity,
            title = stringResource(id = R.string.genesis_something_went_wrong),
            description = stringResource(id = R.string.genesis_there_was_a_problem_loading_data),
            buttonText = stringResource(id = R.string.genesis_try_again_button),
            onButtonClicked = {}
        )
    }
}

/**
 * Unlike ErrorScreen, this variant takes a ready Painter, not a resource id. It always shows a
 * primary retry button, because retryButtonText and onRetry are both required.
 */
@Composable
fun ErrorStateView(
    errorTitle: String,
    image: Painter,
    retryButtonText: String,
    onRetry: () -> Unit,
    onClose: (() -> Unit)? = null
) {
    // This root Column gets no size modifier of its own, so its height comes from the caller's
    // layout.
    Column(
        modifier = Modifier.setTestTagId("error screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The app bar is emitted only when onClose is given, so without it the image section
        // starts at the very top.
        onClose?.let {
            // The close icon is tinted with the app bar's content color.
            GenesisTopAppBar(
                trailing = {
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
                    }
                },
                elevation = 0.dp,
            )
        }
        // weight(1f) gives this column all the height not used by the app bar and the bottom
        // button. The image and title are centred in that gap, and the button stays at the bottom
        // edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services skip the image and the title
            // carries the message.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
            OneAndHalfVerticalSpacer()
            // Horizontal padding keeps a long title off the screen edges while it stays centred.
            Text(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                text = errorTitle,
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.headingTwo,
            )
        }
        // The bottom section takes only the height it needs, which is what leaves the weighted
        // column above with the rest.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider separates the pinned button area from the content above it.
                HorizontalDivider()
                // The button fills the width inside asymmetric padding, with more space above than
                // below, and runs onRetry directly on each tap.
                GenesisButton(
                    text = retryButtonText,
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.one,
                            end = GenesisTheme.spacing.one,
                            top = GenesisTheme.spacing.oneAndHalf,
                            bottom = GenesisTheme.spacing.one
                        )
                        .fillMaxWidth()
                        .setTestTagId("retry button"),
                    onClick = onRetry,
                )
            }
        }
    }
}

/**
 * This preview builds a Painter from the same connectivity drawable used in the other previews,
 * and passes a no-op onClose so the app bar layout is shown.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Widget", name = "GenesisErrorView")
fun ErrorStateViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // AppCompatResources.getDrawable loads the drawable with the current Context, and
        // rememberDrawablePainter wraps it so the same painter is kept across recompositions.
        ErrorStateView(
            errorTitle = stringResource(id = R.string.genesis_something_isnt_connecting),
            image = rememberDrawablePainter(
                drawable = AppCompatResources.getDrawable(
                    LocalContext.current,
                    R.drawable.ic_connectivity
                )
            ),
            onRetry = {},
            retryButtonText = stringResource(id = R.string.genesis_try_again_button),
            onClose = {}
        )
    }
}
