/*
 * Pairs each button style with a composable colour factory and an optional border factory; every
 * colour lambda passes its Boolean argument straight to its matching colour function.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable

enum class ButtonStyle(
    internal val buttonColors: @Composable (Boolean) -> ButtonColors,
    internal val border: (@Composable () -> BorderStroke)? = null
) {
    Primary(buttonColors = { primaryButtonColors(it) }),
    /**
     * Only Secondary supplies a border; every other entry keeps the null default.
     */
    Secondary(
        buttonColors = { secondaryButtonColors(it) },
        border = { secondaryBorder() }
    ),
    Minimal(buttonColors = { minimalButtonColors(it) }),
    MinimalSecondary(buttonColors = { minimalSecondaryButtonColors(it) }),
    Danger(buttonColors = { dangerButtonColors(it) }),
    DangerMinimal(buttonColors = { dangerMinimalButtonColors(it) })
}
