/*
 * Declares an internal composable lambda that emits nothing, usable wherever an empty content slot
 * is required.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable

internal val iconSelectionCardEmptyContent: @Composable () -> Unit = {}
