/*
 * Renders the message list's empty state as one full-screen column. At the top sit an optional app
 * bar and a caption. Below them an icon, a title and a description are centred in the remaining
 * space. MessageListEmptyStateView builds this from EmptyStateToolbar and CaptionComponentView,
 * and passes its NavController straight to the toolbar.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.navigation.NavController
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Emits nothing when showToolbar is false, so the caption becomes the first visible child. The
 * back action pops the stack only when a controller is supplied; with null, tapping it does
 * nothing.
 */
@Composable
fun EmptyStateToolbar(
    controller: NavController?,
    showToolbar: Boolean
) {
    if (showToolbar) {
        GenesisTopAppBar(
            title = {
                GenesisText(
                    textAlign = TextAlign.Start,
                    text = stringResource(R.string.messaging_title)
                )
            },
            navigationOnClick = { controller?.popBackStack() }
        )
    }
}

@Composable
fun MessageListEmptyStateView(
    @DrawableRes iconRes: Int,
    showToolbar: Boolean,
    controller: NavController? = null
) {
    // The outer column stacks its children from the top edge. Tests find this view by the
    // "ErrorView" tag.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("ErrorView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyStateToolbar(controller, showToolbar)
        CaptionComponentView()
        // Filling the height left below the toolbar and caption, then arranging centrally, centres
        // the icon and texts within that remaining area rather than the whole screen.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reuses the title string as the content description, so screen readers announce the
            // image with the heading text.
            Image(
                painter = painterResource(iconRes),
                contentDescription = stringResource(R.string.messaging_list_empty_state_title),
                modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)
            )
            GenesisText(
                text = stringResource(R.string.messaging_list_empty_state_title),
                textStyle = GenesisTheme.typography.headingFour
            )
            OneVerticalSpacer()
            // TextAlign.Center keeps wrapped description lines centred, while the title above sets
            // no alignment of its own.
            GenesisText(
                text = stringResource(R.string.messaging_list_empty_state_description),
                textAlign = TextAlign.Center,
                textStyle = GenesisTheme.typography.bodyOne
            )
        }
    }
}

/**
 * Kept out of coverage reports; Compose previews it once per theme that ThemePreviewProvider
 * supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(showSystemUi = true, name = "MessageListEmptyStateView preview")
@Composable
fun PreviewMessageListEmptyStateView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}
