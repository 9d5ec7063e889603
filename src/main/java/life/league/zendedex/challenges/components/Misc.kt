/*
 * Two small Compose building blocks: a full-size loading placeholder that centers an indeterminate
 * progress bar, and a circular wrapper that marks selected content with a success-colored ring and
 * a check badge.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun LoadingScreen(
    modifier: Modifier = Modifier,
) {
    // fillMaxSize is chained after the caller's modifier, and the child's align(Center) overrides
    // the box's TopStart default.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        GenesisCenteredIntermittentProgressBar(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@Composable
fun SelectableItem(
    selected: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit),
) {
    // The quarter-spacing padding on the Surface leaves a margin inside the box, so the BottomEnd
    // badge overlaps the ring's edge rather than the content.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Surface(
            modifier = Modifier.padding(GenesisTheme.spacing.quarter),
            shape = CircleShape,
            border = if (selected) BorderStroke(2.dp, GenesisTheme.colors.success.borderDefault) else null,
            content = {
                content()
            },
        )
        // The badge is drawn only when selected, tinted with the same color as the ring.
        if (selected) {
            Image(
                painterResource(GenesisTheme.tinyIcons.`interface`.validationCheck),
                contentDescription = null,
                Modifier
                    .size(GenesisTheme.spacing.oneAndHalf)
                    .align(Alignment.BottomEnd),
                colorFilter = ColorFilter.tint(GenesisTheme.colors.success.borderDefault),
            )
        }
    }
}
