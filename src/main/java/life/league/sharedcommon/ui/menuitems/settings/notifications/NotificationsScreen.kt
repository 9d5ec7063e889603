/*
 * Shows the notification settings screen driven by the state flow of a NotificationsViewModel.
 * NotificationsScreenRouter collects that state and uses notificationUiState to choose between an
 * error screen, a loading screen and the content. The content stacks a top app bar, a
 * push-notification switch row, a divider and a marketing-email checkbox row. Both controls show
 * values read from the state. The checkbox sends an UpdateNewsletterSettings event to
 * viewModel::onEvent, while the switch only calls the navigation callback for the app's
 * notification settings. The preview draws the content with a default state and empty callbacks
 * under each provided theme.
 */
package life.league.sharedcommon.ui.menuitems.settings.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.genesis.commons.compose.component.input.GenesisSwitch
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen

/**
 * Marketing-email opt-in row; the label is the checkbox description resource with the app_name
 * string inserted as its argument.
 */
@Composable
private fun NotificationRow(
    state: NotificationsViewModel.NotificationsState,
    onEventChange: (NotificationsViewModel.NotificationsEvents) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The first positional argument is the checked value, taken straight from
        // state.isMarketingEmailsEnabled.
        GenesisCheckbox(
            state.isMarketingEmailsEnabled,
            label = stringResource(R.string.highmark_notifications_checkbox_description, stringResource(id = R.string.app_name)),
            modifier = Modifier.padding(end = GenesisTheme.spacing.half)
        ) {
            // The checkbox holds no state of its own. It sends the requested value as an event,
            // and the box only changes when the new state arrives through
            // state.isMarketingEmailsEnabled.
            onEventChange(NotificationsViewModel.NotificationsEvents.UpdateNewsletterSettings(it))
        }
    }
}

/**
 * Stateless content layout: the caller supplies the state and all callbacks, so the same layout
 * serves both the router and the preview.
 */
@Composable
fun NotificationsContentScreen(
    state: NotificationsViewModel.NotificationsState,
    navigationOnClick: () -> Unit,
    navigationAppNotificationSettings: () -> Unit,
    onEventChange: (NotificationsViewModel.NotificationsEvents) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied here, before fillMaxHeight, so the outer column fills the
    // full available height.
    Column(
        modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisTopAppBar(
            title = stringResource(id = R.string.highmark_notifications_title),
            onLeftActionClick = navigationOnClick
        )

        // Top padding uses spacing.two while start, end and bottom use spacing.oneAndHalf, giving
        // extra space below the app bar.
        Column(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.two,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PushNotificationsRow(state, navigationAppNotificationSettings)

            GenesisDivider(
                modifier = Modifier.padding(vertical = GenesisTheme.spacing.oneAndHalf)
            )

            // The divider's vertical padding separates the push row above from the email row
            // below.
            NotificationRow(state, onEventChange)
        }
    }
}

/**
 * Runs once for each theme that HighmarkThemeProvider yields; the three empty lambdas make the app
 * bar and both controls inert.
 */
@Preview
@Composable
private fun NotificationsContentScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    NotificationsContentScreen(state = NotificationsViewModel.NotificationsState(), { }, { }, { })
}

@Composable
fun NotificationsScreenRouter(
    viewModel: NotificationsViewModel,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    navigationOnClick: () -> Unit,
    navigationAppNotificationSettings: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The state is collected only while the lifecycle is at least STARTED, and each new emission
    // recomposes the when block below.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Only these three UI states draw anything; any other value of notificationUiState falls
    // through to else and renders nothing.
    when (state.notificationUiState) {
        NotificationsViewModel.NotificationUIState.ErrorScreen -> HighmarkErrorScreen(
            highmarkCommonDrawables
        )
        NotificationsViewModel.NotificationUIState.LoadingScreen -> HighmarkLoadingScreen(
            highmarkCommonDrawables
        )
        // Only this branch receives the modifier, so it has no effect on the error and loading
        // screens.
        NotificationsViewModel.NotificationUIState.NotificationScreen ->
            NotificationsContentScreen(
                state,
                navigationOnClick,
                navigationAppNotificationSettings,
                viewModel::onEvent,
                modifier
            )
        else -> Unit
    }
}

/**
 * The push-notification row only reflects permission state that is managed outside this screen; it
 * never changes the view model itself.
 */
@Composable
private fun PushNotificationsRow(
    state: NotificationsViewModel.NotificationsState,
    navigationAppNotificationSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GenesisText(
            text = stringResource(id = R.string.highmark_notifications_allow_push_notifications),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(fontWeight = FontWeight.Bold)
        )

        FillingSpacer()

        // Toggling only opens the app's notification settings; the shown value comes from state.
        GenesisSwitch(
            state.isPushNotificationEnabled,
        ) {
            // The value the switch passes to this lambda is ignored, so tapping it never updates
            // isPushNotificationEnabled directly.
            navigationAppNotificationSettings()
        }
    }
}
