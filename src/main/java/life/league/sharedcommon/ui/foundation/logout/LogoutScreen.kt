/*
 * Builds the logout confirmation screen in Compose from a LogoutState and reports every user
 * action through one onEvent callback as LogoutViewModel.LogoutEvent values. LogoutScreen stacks a
 * top app bar over a padded column holding a warning image, LogoutContent (title, description and
 * biometrics checkbox) and ButtonPanel (confirm and cancel buttons). The screen keeps no state of
 * its own: the checkbox shows state.saveBiometrics and emits SaveBiometricsChecked, so the caller
 * must pass back updated state for the tick to change. A preview renders the screen with themes
 * from HighmarkThemeProvider.
 */
package life.league.sharedcommon.ui.foundation.logout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.theme.HighmarkThemeProvider

/**
 * The caller's modifier is applied only to the inner content Column, not to the outer Column, so a
 * background or size passed in covers the body but not the app bar.
 */
@Composable
fun LogoutScreen(
    state: LogoutViewModel.LogoutState,
    onEvent: (LogoutViewModel.LogoutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = GenesisTheme.spacing
    // The app bar and the Column below share an outer Column, so the content always sits below the
    // bar whatever layout calls LogoutScreen.
    Column {
        // The bar's left action sends the same NavigateBack event as the secondary button, so the
        // caller handles leaving the screen in one place.
        GenesisTopAppBar(
            title = stringResource(id = R.string.highmark_logout_header),
            onLeftActionClick = { onEvent(LogoutViewModel.LogoutEvent.NavigateBack) }
        )
        // With SpaceBetween, the image sits at the top and the remaining children are spread below
        // it; ButtonPanel fills whatever height is left and pins its buttons to its own bottom.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    start = spacing.oneAndHalf,
                    end = spacing.oneAndHalf,
                    top = spacing.three,
                    bottom = spacing.oneAndHalf
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier.padding(top = spacing.one, bottom = spacing.two),
                painter = painterResource(id = R.drawable.ic_leave_or_exit_warning),
                contentDescription = null
            )
            // The checkbox value comes straight from state, so this function only displays it and
            // forwards changes.
            LogoutContent(onEvent = onEvent, state.saveBiometrics)
            ButtonPanel(onEvent = onEvent)
        }
    }
}

@Composable
private fun LogoutContent(
    onEvent: (LogoutViewModel.LogoutEvent) -> Unit,
    saveBiometrics: Boolean
) {
    val spacing = GenesisTheme.spacing
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The start-only half padding shifts the centred title slightly off true centre relative
        // to the description, which is padded on both sides.
        GenesisHeadingText(
            text = stringResource(id = R.string.highmark_logout_title),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier
                .padding(start = spacing.half)
                .fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        GenesisText(
            text = stringResource(id = R.string.highmark_logout_description),
            modifier = Modifier
                .padding(
                    top = spacing.one,
                    start = spacing.half,
                    end = spacing.half
                )
                .fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        // The Row aligns children to the top, while the label below overrides that to centre
        // itself vertically against the checkbox.
        Row(
            modifier = Modifier
                .padding(top = spacing.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            GenesisCheckbox(checked = saveBiometrics,
                label = "",
                onCheckedChange = { isChecked ->
                    onEvent(LogoutViewModel.LogoutEvent.SaveBiometricsChecked(isChecked))
                })
            // The checkbox text is drawn by this separate GenesisText rather than by the checkbox
            // itself, and only the checkbox has a change handler.
            GenesisText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(id = R.string.highmark_logout_retain_biometrics_title),
            )
        }
    }
}

@Composable
private fun ButtonPanel(onEvent: (LogoutViewModel.LogoutEvent) -> Unit) {
    val spacing = GenesisTheme.spacing
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the only place LogoutClicked is emitted, so confirming logout is reachable only
        // through this button.
        GenesisButton(
            text = stringResource(id = R.string.highmark_logout_primary_cta),
            style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
            onClick = {
                onEvent(LogoutViewModel.LogoutEvent.LogoutClicked)
            },
            modifier = Modifier.fillMaxWidth()
        )
        // The cancel button has no fillMaxWidth, so it sizes to its text, unlike the full-width
        // primary button above.
        GenesisButton(
            text = stringResource(id = R.string.highmark_logout_secondary_cta),
            style = GenesisButtonStyle.SECONDARY_QUIET,
            onClick = {
                onEvent(LogoutViewModel.LogoutEvent.NavigateBack)
            },
            modifier = Modifier.padding(bottom = spacing.one, top = spacing.one)
        )
    }
}

@Composable
@Preview
private fun LoadedLogoutScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // saveBiometrics is true so the preview shows the ticked checkbox, and the no-op onEvent
        // means taps change nothing.
        LogoutScreen(
            state = LogoutViewModel.LogoutState(saveBiometrics = true),
            onEvent = {},
            modifier = Modifier.background(GenesisTheme.colors.backgroundPrimary)
        )
    }
}
