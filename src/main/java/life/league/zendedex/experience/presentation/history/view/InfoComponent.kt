/*
 * Lays out one row: a decorative icon and small Genesis text, centred vertically and spaced one
 * Genesis unit apart. The row fills the width and has one and a half units of padding on every
 * side.
 */
package life.league.zendedex.experience.presentation.history.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Written from its call in the standalone activities history's empty state: an icon beside a line
 * of text, padded inside the card that holds it.
 */
@Composable
internal fun InfoComponent(
    @DrawableRes iconResId: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so fillMaxWidth and the padding are applied after
    // whatever it sets, and the padding sits inside the full width.
    Row(
        modifier = modifier.fillMaxWidth().padding(GenesisTheme.spacing.oneAndHalf),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and only the text is
        // read.
        Image(painter = painterResource(iconResId), contentDescription = null)
        GenesisText(text = text, style = GenesisTextStyle.SMALL)
    }
}
