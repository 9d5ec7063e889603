/*
 * Empty RowScope composable that emits no content, leaving its slot blank.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
@Suppress("UnusedPrivateMember")
internal fun RowScope.AssetCardLambda2() {
    // no op
}
