/*
 * Shows a prompt asking the user to turn on notifications, with an image, title, description and
 * two buttons, and reports each outcome upward as a
 * PermissionNotificationViewModel.NotificationEvent through onEventChange. The primary button
 * starts the system POST_NOTIFICATIONS request, and the launcher's callback turns the user's
 * answer into OnNotificationsPermissionResult. The secondary button sends OnDismissClicked without
 * asking for anything. The preview renders the screen once per theme that HighmarkThemeProvider
 * supplies.
 */
package life.league.sharedcommon.ui.foundation.permissions.notification

import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.HighmarkImageMessage

/**
 * The POST_NOTIFICATIONS runtime permission exists only from API 33 (Tiramisu), so callers must
 * check the SDK level before showing this screen.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
fun PermissionNotificationScreen(
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onEventChange: (PermissionNotificationViewModel.NotificationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The launcher has to be registered during composition, not inside the click lambda, so that
    // the result callback stays attached across recompositions. It receives true only if the user
    // grants the permission.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            onEventChange(
                PermissionNotificationViewModel.NotificationEvent.OnNotificationsPermissionResult(
                    isGranted
                )
            )
        }
    )

    // Both buttons only emit events or start the request; the screen holds no state and never
    // navigates on its own.
    HighmarkImageMessage(
        imageResource = highmarkCommonDrawables.highmarkFoundationDrawables.permissionEnableNotification,
        title = stringResource(R.string.highmark_permissions_notification_title),
        description = stringResource(R.string.highmark_permissions_notification_description),
        primaryButtonText = stringResource(R.string.highmark_permissions_notification_enable_button),
        onPrimaryButtonClick = {
            launcher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        },
        modifier = modifier,
        secondaryButtonText = stringResource(R.string.highmark_permissions_not_now_button),
        onSecondaryButtonClick = { onEventChange(PermissionNotificationViewModel.NotificationEvent.OnDismissClicked) },
    )
}

/**
 * The preview calls the API 33-only screen, so it needs the same annotation.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Preview
@Composable
private fun PermissionNotificationScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
    // Wrapping in GenesisTheme supplies the theme the shared widget reads its styling from.
    GenesisTheme(theme = theme) {
        PermissionNotificationScreen(
            highmarkCommonDrawables = HighmarkCommonDrawables(),
            onEventChange = {},
        )
    }
}
