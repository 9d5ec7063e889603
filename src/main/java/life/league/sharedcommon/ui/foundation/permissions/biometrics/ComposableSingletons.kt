/*
 * Holds a reusable composable lambda that draws the biometric permission screen with default
 * drawables.
 */
package life.league.sharedcommon.ui.foundation.permissions.biometrics

import androidx.compose.runtime.Composable
import life.league.sharedcommon.application.HighmarkCommonDrawables

/**
 * The empty onRequestFaceId callback means requesting Face ID from this screen does nothing.
 */
internal val lambda1: @Composable () -> Unit = {
    PermissionBiometricScreen(
        onRequestFaceId = { },
        drawables = HighmarkCommonDrawables(),
    )
}
