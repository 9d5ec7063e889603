package life.league.sharedcommon.ui.foundation.permissions.notification

import androidx.compose.runtime.Composable
import life.league.sharedcommon.application.HighmarkCommonDrawables

// Shows the screen with default drawables and ignores every notification event.
internal val permissionNotificationScreenPreview: @Composable () -> Unit =
    @Composable {
        // Arguments are positional, so they must stay in the screen's parameter order.
        PermissionNotificationScreen(
            HighmarkCommonDrawables(),
            { },
        )
    }
