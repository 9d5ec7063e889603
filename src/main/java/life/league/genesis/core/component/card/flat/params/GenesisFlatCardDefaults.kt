package life.league.genesis.core.component.card.flat.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Kotlin form of GenesisFlatCardDefaults.java (its compiled rendering, which Kotlin callers
 * cannot call): each colour left out comes from the theme, background from Primary, content from
 * Secondary and disabled content from HighLight.
 */
@Immutable
object GenesisFlatCardDefaults {
    @Composable
    fun colors(
        backgroundColor: Color = GenesisFlatCardColor.Primary.toColor(),
        contentColor: Color = GenesisFlatCardColor.Secondary.toColor(),
        disabledContentColor: Color = GenesisFlatCardColor.HighLight.toColor(),
    ): GenesisFlatCardColors = GenesisFlatCardColors(backgroundColor, contentColor, disabledContentColor)
}
