package life.league.zendedex.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.theme.GenesisTheme

/**
 * The Kotlin form of HealthActivityCardImageContentKt.java (its compiled copy): the activity's
 * image, 80 by 86 dp with the theme's large corners, transparent until it loads; a null url loads
 * nothing.
 */
@Composable
fun HealthActivityCardImageContent(imageUrl: String?, modifier: Modifier = Modifier) {
    RemoteImage(
        url = imageUrl ?: "",
        contentDescription = null,
        modifier = modifier.size(80.dp, 86.dp).clip(GenesisTheme.shapes.large),
        placeholder = ColorPainter(Color.Transparent),
    )
}
