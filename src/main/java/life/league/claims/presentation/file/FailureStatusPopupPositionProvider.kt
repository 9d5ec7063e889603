/*
 * Places a popup flush with the window's left edge, with its top at the window's bottom, whatever
 * the anchor, layout direction or popup size.
 */
package life.league.claims.presentation.file

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class FailureStatusPopupPositionProvider : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Example: in a 1080x2200 window, the popup's top-left corner goes to (0, 2200).
        return IntOffset(
            x = 0,
            y = windowSize.height
        )
    }

}
