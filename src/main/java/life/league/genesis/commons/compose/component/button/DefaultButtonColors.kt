/*
 * Answers Compose's ButtonColors queries from four fixed colours, picking the enabled or the
 * disabled one by the flag and returning it as State.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** Button colours that pick the enabled or the disabled pair. */
@Immutable
internal class DefaultButtonColors(
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val disabledBackgroundColor: Color,
    private val disabledContentColor: Color
) : ButtonColors {

    /**
     * rememberUpdatedState keeps one State at this call site and swaps its value when enabled
     * changes, so readers see the new colour.
     */
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) backgroundColor else disabledBackgroundColor)

    /**
     * A disabled button therefore shows disabledContentColor on disabledBackgroundColor.
     */
    @Composable
    override fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) contentColor else disabledContentColor)
}
