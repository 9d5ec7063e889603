/*
 * Shows a top app bar with no title over a Masonry-driven screen of care collections filtered by a
 * tag. The public composable stacks the bar and the content in a column. The private content
 * composable builds a Masonry driver once from a config key, a version and the tag as a remote
 * parameter. It sends the driver's deeplink actions to the caller's callback and then hands the
 * driver to MasonryScreen.
 */
package life.league.zendedex.carelibrary.carecollection.viewall.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

@Composable
fun ViewAllCareCollectionsScreen(
    tag: String,
    onNavigateUpIconClicked: () -> Unit,
    handleDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title slot is empty, so the bar shows only its left action, and that action calls
        // onNavigateUpIconClicked.
        GenesisTopAppBar(
            titleContent = {},
            onLeftActionClick = onNavigateUpIconClicked,
        )

        ViewAllCareCollectionsMasonryContent(tag = tag, handleDeeplink = handleDeeplink)
    }
}

@Composable
private fun ViewAllCareCollectionsMasonryContent(
    tag: String,
    modifier: Modifier = Modifier,
    handleDeeplink: (String) -> Unit,
) {
    // Because remember has no keys, the driver and its action registration are built only on first
    // composition, and a tag or handleDeeplink passed on a later recomposition is not picked up.
    val viewAllCareCollections =
        remember {
            masonryDriverFactory(
                MasonryDriverFactoryParams(
                    configKey = CONFIG_KEY,
                    masonryVersion = "2.0",
                    apiParams =
                        MasonryRemoteParameters(
                            hashMapOf(
                                "tag" to tag,
                            ),
                        ),
                ),
            ).apply {
                // The registration runs inside apply, before MasonryScreen receives the driver, so
                // deeplink actions with this id and type go to handleDeeplink as the payload's
                // url.
                controller().actionController.register(
                    "care_library_topic_care_collections",
                    "DEEPLINK",
                    MasonryDeeplinkAction { actionPayload ->
                        handleDeeplink.invoke(actionPayload.url)
                    },
                )
            }
        }
    MasonryScreen(viewAllCareCollections, modifier)
}

/**
 * The escaped dollar signs make the key hold literal $ separators rather than string templates.
 */
private const val CONFIG_KEY = "core\$careLibrary\$viewAllCareCollections"
