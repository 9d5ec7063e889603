package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * Heading with a success status badge, and no image or body text.
 */
@Composable
internal fun MasonryCardContentHeadingSample() {
  MasonryCardContent(
    headingText = "Heading",
    statusBadgeOptions = GenesisStatusBadgeOptions(
      text = "Status Badge",
      status = GenesisStatus.Success,
    ),
  )
}
