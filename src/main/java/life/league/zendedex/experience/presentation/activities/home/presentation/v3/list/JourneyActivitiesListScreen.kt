/*
 * Shows a top app bar titled "Activities" above a Masonry-rendered list that is configured by
 * nodeId and version. The driver behind the list is created once, and deeplink actions in the
 * "journey_activities" namespace are sent to the caller's handleDeepLink with the payload URL.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

/**
 * modifier is applied only to the outer Column, and the Masonry content below it gets its own
 * default Modifier.
 */
@Composable
public fun JourneyActivitiesListScreen(
  nodeId: String,
  version: String,
  onNavigateUpIconClicked: () -> Unit,
  handleDeepLink: (url: String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
  ) {
    GenesisTopAppBar(
      titleContent = {
        Text(
          text = "Activities",
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
          onTextLayout = {}
        )

      },
      onLeftActionClick = onNavigateUpIconClicked
    )
    JourneyActivitiesListScreenMasonryContent(
      nodeId = nodeId,
      version = version,
      handleDeepLink = handleDeepLink
    )
  }
}

@Composable
private fun JourneyActivitiesListScreenMasonryContent(
  nodeId: String,
  version: String,
  handleDeepLink: (url: String) -> Unit,
  modifier: Modifier = Modifier,
) {
  // remember has no keys, so the driver is built on the first composition and then reused. Later
  // changes to nodeId, version or handleDeepLink do not rebuild it, and the registered action
  // keeps the handleDeepLink it captured first.
  val driver = remember {
    // nodeId is used as both the driver configKey and the analytics configKey. version travels in
    // the remote parameter map under "version", while masonryVersion is fixed at "2.0".
    masonryDriverFactory(
      params = MasonryDriverFactoryParams(
        configKey = nodeId,
        analytics = MasonryDefaultAnalytics(
          configKey = nodeId,
          productAreaAnalyticsTag = "health journey",
          screenName = "health journey activities"
        ),
        masonryVersion = "2.0",
        apiParams = MasonryRemoteParameters(
          hashMapOf("version" to version)
        )
      )
    ).apply {
      // This runs inside apply, so registration happens once, right after the driver is created
      // and before MasonryScreen ever receives it.
      controller().actionController.register(
        namespace = "journey_activities",
        type = "DEEPLINK",
        action = MasonryDeeplinkAction(
          action = { payload ->
            handleDeepLink(payload.url)
          }
        )
      )
    }
  }
  // Renders whatever the remembered driver supplies, with the modifier passed in to this function.
  MasonryScreen(
    driver = driver,
    modifier = modifier
  )
}
