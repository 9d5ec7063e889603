/*
 * Holds a splash screen composable built with a new default drawables instance, so it needs no
 * injection.
 */
package life.league.sharedcommon.ui.foundation.splash

import androidx.compose.runtime.Composable
import life.league.sharedcommon.application.HighmarkCommonDrawables

internal val splashScreenWithDefaultDrawables: @Composable () -> Unit = {
    SplashScreen(HighmarkCommonDrawables())
}
