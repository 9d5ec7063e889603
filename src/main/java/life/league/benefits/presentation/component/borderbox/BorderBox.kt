/*
 * Draws caller content inside a GenesisFlatCard outlined by a rounded border whose width, color,
 * corner radius and inner padding all come from GenesisTheme.
 */
package life.league.benefits.presentation.component.borderbox

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import borderstyle.borderColor
import pillbutton.borderWidth

import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun BorderBox(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes before the border, so any size or padding it sets sits outside
    // the outline; contentPadding is oneAndHalf horizontally and two vertically.
    GenesisFlatCard(
        modifier =
            modifier
                .border(
                    width = GenesisTheme.borderWidth(),
                    color = borderColor(GenesisTheme),
                    shape = RoundedCornerShape(GenesisTheme.border.radius.card)
                ),
        contentPadding =
            PaddingValues(GenesisTheme.spacing.oneAndHalf, GenesisTheme.spacing.two),
        content = content
    )
}
