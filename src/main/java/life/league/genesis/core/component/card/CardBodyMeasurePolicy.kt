/*
 * Lays out a card from up to three children tagged by layoutId: the body is measured with the
 * incoming constraints and sets the card's size, then the background and overlay are measured to
 * exactly that size. All are placed at the top-left corner.
 */
package life.league.genesis.core.component.card

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

private object CardBodyMeasurePolicy : MeasurePolicy {

    private fun placeChildren(
        background: Placeable?,
        overlay: Placeable?,
        body: Placeable?,
        scope: Placeable.PlacementScope,
    ) {
        with(scope) {
            // Later placements draw on top, so the body sits above the overlay, which sits above
            // the background.
            background?.placeRelative(0, 0)
            overlay?.placeRelative(0, 0)
            body?.placeRelative(0, 0)
        }
    }


    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Only the first child with each id is used; any others are never measured or placed.
        val content: Measurable? = measurables.firstOrNull { it.layoutId == "body" }
        val background: Measurable? = measurables.firstOrNull { it.layoutId == "background" }
        val overlay: Measurable? = measurables.firstOrNull { it.layoutId == "overlay" }

        val contentPlaceable: Placeable? = content?.measure(constraints)

        // With no body, the size falls back to the minimum constraints, e.g. minWidth 0 gives a
        // width of 0.
        var width: Int = contentPlaceable?.width ?: constraints.minWidth
        var height: Int = contentPlaceable?.height ?: constraints.minHeight

        val backgroundPlaceable = background?.measure(Constraints.fixed(width, height))
        val overlayPlaceable = overlay?.measure(Constraints.fixed(width, height))

        return layout(width, height) {
            placeChildren(
                background = backgroundPlaceable,
                overlay = overlayPlaceable,
                body = contentPlaceable,
                scope = this,
            )
        }
    }
}
