/*
 * Holds small Modifier helpers. They append modifiers conditionally, set accessibility semantics,
 * enforce a minimum touch target and add sizes. Helpers given a false condition or a null value
 * return the receiver unchanged.
 */
package life.league.genesis.core.internal.extension

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import life.league.genesis.core.modifier.LocalGDSMinimumTouchTargetEnforcement
import life.league.genesis.core.modifier.MinimumTouchTargetModifier
import androidx.compose.ui.unit.dp

/**
 * Each lambda is applied to a fresh Modifier, not to the receiver, and the results are chained in
 * order and appended once. For example, thenIf(true, { a }, { b }) gives this.then(a.then(b)).
 */
@Stable
fun Modifier.thenIf(condition: Boolean, vararg modifier: Modifier.() -> Modifier) =
    if (condition) then(modifier.fold<Modifier.() -> Modifier, Modifier>(Modifier) { acc, m -> acc.then(m(Modifier)) }) else this

@Stable
fun Modifier.accessibilityLabel(label: String?) =
    semantics(mergeDescendants = false) { if (label != null) contentDescription = label }

@Stable
fun Modifier.accessibilityGroup(span: Int) =
    semantics(mergeDescendants = false) { collectionInfo = CollectionInfo(span, 1) }

@Stable
fun Modifier.accessibilityCollectionItemInfo(index: Int) =
    semantics(mergeDescendants = false) {
        // Sets row index = index, row span 1, column 0, column span 1.
        collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
    }

@Stable
fun Modifier.minimumTouchTargetSize() = composed(
    inspectorInfo = debugInspectorInfo {
        name = "minimumTouchTargetSize"
        properties["README"] =
            "Adds outer padding to measure at least 48.dp (default) in size to disambiguate touch interactions if the element would measure smaller"
    }
) {
    // This is read from a composition local. When it is false, the plain Modifier adds nothing.
    val enforcementEnabled = LocalGDSMinimumTouchTargetEnforcement.current
    if (enforcementEnabled) MinimumTouchTargetModifier(DpSize(48.dp, 48.dp)) else Modifier
}

@Stable
fun Modifier.addSizeIfNeeded(dp: Dp?) = dp?.let { this.then(Modifier.size(it)) } ?: this

@Stable
fun Modifier.addSizeIfNeeded(size: DpSize?) = size?.let { this.then(Modifier.size(it)) } ?: this
