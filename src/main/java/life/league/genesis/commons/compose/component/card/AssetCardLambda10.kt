/*
 * Empty RowScope composable, so a slot given this function renders nothing.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
@Suppress("UnusedPrivateMember")
internal fun RowScope.AssetCardLambda10() {
    // no op
}
