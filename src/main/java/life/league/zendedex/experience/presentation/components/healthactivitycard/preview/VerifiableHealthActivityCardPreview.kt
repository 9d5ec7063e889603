/*
 * Renders Compose previews of HealthActivityCardV3 lists, one preview function per card priority
 * plus one with no progress value. Each function builds its card models with
 * getHealthActivityCardPreviewList, then wraps them in GenesisTheme and a LazyColumn framed by
 * equal top and bottom spacers. The theme comes from ThemePreviewProvider, so each preview is
 * drawn once for every theme that provider yields.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCardV3
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Low-priority variant; its 1120 dp canvas is shorter than the 1380 dp used by the other three
 * previews.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(heightDp = 1120)
fun VerifiableLowPriorityHealthActivityCardPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  // The percentage uses a Float literal so the division is not integer division: 3124 * 100F =
  // 312400.0, and 312400.0 / 7000 ≈ 44.63, where plain Int math would give 44.
  val items = getHealthActivityCardPreviewList(
    title = "Walk 7,000 Steps",
    body = "Get some fresh air and collect yourself. Take it all in.",
    priority = HealthActivityCardPriority.LOW,
    detailLevel = HealthActivityCardDetailLevel.STANDARD,
    progress = HealthActivityCardProgress(
      null,
      current = 3124,
      target = 7000,
      percentage = 3124 * 100F / 7000
    )
  )

  // Everything is drawn inside GenesisTheme with the previewed theme, so the cards and the spacing
  // values read below follow that theme.
  GenesisTheme(theme = theme) {
    // spacedBy inserts the gap between every pair of adjacent items, spacers included, so the
    // first and last cards sit one gap plus a spacer from the list edges.
    LazyColumn(
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {
      // Leading spacer, matching the card's horizontal padding so the top margin equals the side
      // margins.
      item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }

      // onDismiss is a no-op because a preview has no state to remove a card from.
      items(items = items) { model ->
        HealthActivityCardV3(
          viewModel = model,
          onDismiss = {},
          modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
      }

      item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    }
  }
}

/**
 * Same layout as the low-priority preview; only the priority and the canvas height differ.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(heightDp = 1380)
fun VerifiableMediumPriorityHealthActivityCardPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  // Same progress values as the other previews, 3124 of 7000, about 44.63 percent, so only the
  // priority changes between them.
  val items = getHealthActivityCardPreviewList(
    title = "Walk 7,000 Steps",
    body = "Get some fresh air and collect yourself. Take it all in.",
    priority = HealthActivityCardPriority.MEDIUM,
    detailLevel = HealthActivityCardDetailLevel.STANDARD,
    progress = HealthActivityCardProgress(
      null,
      current = 3124,
      target = 7000,
      percentage = 3124 * 100F / 7000
    )
  )

  GenesisTheme(theme = theme) {
    LazyColumn(
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {
      item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }

      items(items = items) { model ->
        HealthActivityCardV3(
          viewModel = model,
          onDismiss = {},
          modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
      }

      item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    }
  }
}

/**
 * High-priority counterpart of the two previews above, with the same list layout.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(heightDp = 1380)
fun VerifiableHighPriorityHealthActivityCardPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  val items = getHealthActivityCardPreviewList(
    title = "Walk 7,000 Steps",
    body = "Get some fresh air and collect yourself. Take it all in.",
    priority = HealthActivityCardPriority.HIGH,
    detailLevel = HealthActivityCardDetailLevel.STANDARD,
    progress = HealthActivityCardProgress(
      null,
      current = 3124,
      target = 7000,
      percentage = 3124 * 100F / 7000
    )
  )

  GenesisTheme(theme = theme) {
    LazyColumn(
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {
      item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }

      items(items = items) { model ->
        HealthActivityCardV3(
          viewModel = model,
          onDismiss = {},
          modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
      }

      item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    }
  }
}

/**
 * Shows high-priority cards with no progress argument passed to the helper.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(heightDp = 1380)
fun HealthActivityCardNoProgressPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
){
  // Leaving out progress makes the helper fall back on its default parameter value, unlike the
  // three previews above.
  val items = getHealthActivityCardPreviewList(
    title = "Walk 7,000 Steps",
    body = "Get some fresh air and collect yourself. Take it all in.",
    priority = HealthActivityCardPriority.HIGH,
    detailLevel = HealthActivityCardDetailLevel.STANDARD,
  )

  GenesisTheme(theme = theme) {
    LazyColumn(
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {
      item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }

      // Passes the list positionally to the same items overload the other previews call with a
      // named argument.
      items(items) { model ->
        HealthActivityCardV3(
          viewModel = model,
          onDismiss = {},
          modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
      }

      item { Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf)) }
    }
  }
}
