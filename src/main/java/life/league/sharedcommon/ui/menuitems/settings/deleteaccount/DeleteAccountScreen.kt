/*
 * Renders the account deletion flow in Compose. DeleteAccountRouter observes the view model's
 * state and picks one screen for each state. The confirmation screen sends a DeleteAccount event
 * back through the view model's onEvent. While the state is Uninitialized, the user sees a
 * scrollable explanation with a destructive delete button and a dismiss button. Loading and Failed
 * show the shared loading and error screens, and Loaded hands the data deletion and retention tag
 * and URL to AccountDeletedScreen.
 */
package life.league.sharedcommon.ui.menuitems.settings.deleteaccount

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.application.HighmarkHomeDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.FooterButtons
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen

@Composable
fun DeleteAccountRouter(
    viewModel: DeleteAccountViewModel,
    fragmentContext: Context,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onDataDeletionAndRetentionClick: (String) -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new state it collects recomposes this branch, so the shown screen follows the view model's
    // latest state.
    when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
        is Loaded -> AccountDeletedScreen(
            state.data.dataDeletionAndRetentionTag,
            state.data.dataDeletionAndRetentionUrl,
            fragmentContext,
            highmarkCommonDrawables,
            onDataDeletionAndRetentionClick,
            viewModel::onEvent,
            modifier
        )
        is Loading -> HighmarkLoadingScreen(highmarkCommonDrawables = highmarkCommonDrawables)
        is Failed -> HighmarkErrorScreen(highmarkCommonDrawables = highmarkCommonDrawables)
        is Uninitialized -> DeleteAccountScreen(
            highmarkCommonDrawables.highmarkHomeDrawables,
            viewModel::onEvent,
            onDismissClick,
            modifier
        )
    }

}

/**
 * Both exits, the top bar's back action and the secondary footer button, call the same
 * onDismissClick. The primary button only sends the DeleteAccount event and leaves any screen
 * change to the router's next state.
 */
@Composable
internal fun DeleteAccountScreen(
    drawables: HighmarkHomeDrawables,
    onEventChange: (DeleteAccountViewModel.DeleteAccountEvent) -> (Unit),
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        Top(onBackClick = onDismissClick)
        // The content is declared as a ColumnScope extension so that it can take weight(1f) from
        // this Column. It then fills the height left between the top bar and the footer, which
        // keeps the buttons pinned to the bottom.
        DeleteAccountScreenContent(drawables)
        FooterButtons(
            primaryButtonText = stringResource(R.string.highmark_delete_account_delete_button),
            onPrimaryButtonClick = { onEventChange(DeleteAccountViewModel.DeleteAccountEvent.DeleteAccount) },
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.one
            ),
            primaryButtonStyle = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
            secondaryButtonText = stringResource(R.string.highmark_delete_account_dismiss_button),
            onSecondaryButtonClick = onDismissClick
        )
    }
}

@Composable
private fun ColumnScope.DeleteAccountScreenContent(drawables: HighmarkHomeDrawables, modifier: Modifier = Modifier) {
    // weight comes before verticalScroll, so the height is bounded first. Long text then scrolls
    // inside that space instead of pushing the footer off screen. Arrangement.Center only has a
    // visible effect when the content is shorter than the space.
    Column(
        modifier = modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the image and the heading
            // below carries the meaning.
            Image(
                painterResource(id = drawables.settingsAboutDeleteAccount),
                contentDescription = null,
                modifier = Modifier.size(176.dp)
            )
        }
        TwoVerticalSpacer()
        GenesisHeadingText(
            text = stringResource(R.string.highmark_delete_account_header),
            style = GenesisHeadingTextStyle.X_LARGE
        )
        HalfVerticalSpacer()
        // The description string takes the app name as its format argument, so the same text
        // resource works for whatever app_name resolves to.
        GenesisText(
            text = stringResource(R.string.highmark_delete_account_description, stringResource(R.string.app_name)),
            style = GenesisTextStyle.BASE
        )
        OneAndHalfVerticalSpacer()
        GenesisText(
            text = stringResource(R.string.highmark_delete_account_disclaimer),
            style = GenesisTextStyle.BASE
        )
    }
}

/**
 * The preview renders the confirmation screen once for each theme that HighmarkThemeProvider
 * supplies. It uses default drawables and no-op callbacks, so the buttons do nothing here.
 */
@Preview
@Composable
private fun DeleteAccountScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        DeleteAccountScreen(
            drawables = HighmarkHomeDrawables(),
            onEventChange = {},
            onDismissClick = {}
        )
    }
}

/**
 * Wraps the top app bar and maps its left action to the dismiss callback. The modifier comes
 * first, so callers must name onBackClick or pass it as a trailing lambda.
 */
@Composable
private fun Top(modifier: Modifier = Modifier, onBackClick: () -> Unit) {
    GenesisTopAppBar(
        modifier = modifier
            .fillMaxWidth(),
        title = stringResource(id = R.string.highmark_delete_account_top_bar_title),
        onLeftActionClick = onBackClick
    )
}
