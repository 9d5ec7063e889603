package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours named by the component they style, read from the theme's colour tokens: a body's
 * default border is the on-surface default border, and a dark info input's text is the primary
 * on-surface text.
 */
@Immutable
data class GDSComponentColors(
    val border: Border,
    val input: Input,
) {
    constructor(colors: GDSColors) : this(
        border = Border(body = State(default = colors.onSurface.borderDefault)),
        input = Input(darkInfo = InputText(textDefault = colors.onSurface.textPrimary)),
    )

    @Immutable
    data class Border(val body: State)

    @Immutable
    data class State(val default: Color)

    @Immutable
    data class Input(val darkInfo: InputText)

    @Immutable
    data class InputText(val textDefault: Color)
}
