/*
 * Lets View-based layouts host the Compose progress bar. Each public property is Compose state, so
 * assigning it from View code recomposes Content, which passes the current values to the
 * composable inside GenesisTheme.
 */
package life.league.genesis.commons.compose.interop

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.core.theme.GenesisTheme

class HorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attr, defStyleAttr) {
    var percentage: Float by mutableStateOf(0f)
    var roundedCornerShape by mutableStateOf(RoundedCornerShape(9.dp))
    var animationDuration by mutableStateOf(0)
    /**
     * The default colors are read from the context once, when the view is built; assigning
     * backgroundColor or progressColor later replaces them.
     */
    private val bgColor = Color(context.getColorFromAttr(ResourceIds.attr.color_on_surface_border_subdued))
    var backgroundColor by mutableStateOf(bgColor)
    private val pbColor = Color(context.getColorFromAttr(ResourceIds.attr.color_decorative_brand_secondary_default))
    var progressColor by mutableStateOf(pbColor)

    @Composable
    override fun Content() {
        GenesisTheme {
            // The name is fully qualified because this class has the same simple name as the
            // composable.
            life.league.genesis.commons.compose.component.progress.HorizontalProgressBar(
                percentage = percentage,
                animationDuration = animationDuration,
                roundedCornerShape = roundedCornerShape,
                backgroundColor = backgroundColor,
                progressColor = progressColor
            )
        }
    }
}
