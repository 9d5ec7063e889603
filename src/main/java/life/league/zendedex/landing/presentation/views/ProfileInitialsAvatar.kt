/*
 * Draws a circle filled with the theme's secondary background colour and centres up to two
 * uppercase initials inside it.
 */
package life.league.zendedex.landing.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeSecondaryColorProvider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ProfileInitialsAvatar(
    initials: String,
    modifier: Modifier = Modifier,
) {
    // Longer strings keep only their first and last characters, so "ABC" becomes "AC". An empty
    // string stays empty, so first() is never called on it.
    val shortInitials = if (initials.length <= 2) {
        initials
    } else {
        "" + initials.first() + initials.last()
    }
    val text = shortInitials.uppercase()

    Box(
        modifier = modifier
            .background(
                color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
                shape = GenesisTheme.shapes.circle,
            )
    ) {
        GenesisText(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            style = GenesisTextStyle.SMALL_EMPHASIZED,
        )
    }
}
