/*
 * Draws a centred row of page dots that follows a scroll position. ScrollRowDotsIndicator turns
 * the ScrollState offset into a selected index, and DotsIndicatorContent draws one tinted image
 * per dot, swapping in the selected drawable at that index.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.datetime.paddingOne
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.R

@Composable
fun ScrollRowDotsIndicator(
    scrollState: ScrollState,
    pageSize: Int,
    dotCount: Int,
    modifier: Modifier = Modifier
) {
    // Returning early avoids division by zero and a coerceIn(0, -1) call, which would throw when
    // dotCount is zero.
    if (dotCount == 0 || pageSize == 0) return
    // Index of the page nearest to the current scroll offset, clamped to the available dots.
    val state by remember(scrollState, pageSize, dotCount) {
        derivedStateOf {
            ((scrollState.maxValue / dotCount / 2 + scrollState.value) / pageSize)
                .coerceIn(0, dotCount - 1)
        }
    }
    DotsIndicatorContent(
        count = dotCount,
        selectedIndex = state,
        modifier = modifier
    )
}

@Composable
private fun DotsIndicatorContent(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().paddingOne(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 0 until count) {
            val painter = if (i == selectedIndex) {
                painterResource(R.drawable.im_dot_selected)
            } else {
                painterResource(R.drawable.im_dot_unselected)
            }
            // A spacer goes before every dot but the first, so gaps appear only between dots.
            if (i != 0) {
                ThreeQuartersHorizontalSpacer()
            }
            // Both drawables get the same tint, so the selected dot differs only by drawable; it
            // is decorative and has no content description.
            Image(
                painter = painter,
                contentDescription = null,
                colorFilter = ColorFilter.tint(GenesisTheme.colors.interactive.actionPrimary)
            )
        }
    }
}
