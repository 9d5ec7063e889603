/*
 * Shows a full-screen loading state: a circular progress indicator centered in a box that fills
 * the available space, tinted with the theme's primary action color. When it first enters
 * composition, it also sends a localized loading message once through the context's
 * announceForAccessibility extension.
 */
package life.league.benefits.presentation.component.loader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import colors.actionPrimaryColor
import life.league.benefits.R
import life.league.core.extension.announceForAccessibility
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun RootLoader() {
    val context = LocalContext.current
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val announcement =
        stringResource(R.string.benefits_root_loader_loading_announcement)

    // Keyed on Unit, so the announcement runs once when the loader enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        context.announceForAccessibility(announcement)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = GenesisTheme.actionPrimaryColor())
    }
}
