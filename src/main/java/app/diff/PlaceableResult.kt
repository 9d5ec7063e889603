/*
 * Pairs a measure result with its placeable as an OwnerScope that stays valid only while the
 * placeable's coordinates are attached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.diff

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.OwnerScope

internal data class PlaceableResult(
    val result: MeasureResult,
    val placeable: LookaheadCapablePlaceable
) : OwnerScope {
    override val isValidOwnerScope: Boolean
        get() = placeable.coordinates.isAttached
}
