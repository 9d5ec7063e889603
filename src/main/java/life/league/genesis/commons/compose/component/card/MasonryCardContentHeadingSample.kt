/*
 * Shows the smallest MasonryCardContent variant among these samples: only a title plus a success
 * status badge, with no image or secondary text.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.status.params.GenesisStatus

@Composable
internal fun MasonryCardContentHeadingSample() {
  MasonryCardContent(
    title = "Heading",
    options = GenesisStatusBadgeOptions(
      label = "Status Badge",
      status = GenesisStatus.Success,
    ),
  )
}
