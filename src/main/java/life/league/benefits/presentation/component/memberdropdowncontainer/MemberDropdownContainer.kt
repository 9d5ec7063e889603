/*
 * Wraps caller content in a full-width column that is filled with the given color, padded by theme
 * spacing, and stacked from the top start.
 */
package life.league.benefits.presentation.component.memberdropdowncontainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun MemberDropdownContainer(
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, so it is applied before fillMaxWidth. Background is set
    // before padding so that the color also covers the padded margin.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color)
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.two
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Content is emitted inside the Column, so several children stack vertically.
        content()
    }
}
