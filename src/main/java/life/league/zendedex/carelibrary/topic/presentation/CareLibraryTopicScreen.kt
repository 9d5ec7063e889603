/*
 * Builds the topic page as a top app bar with an empty title above a Masonry-driven body. The
 * body's driver is set up with a fixed config key and version, and the topic tag is sent as a
 * remote parameter. Its action controller routes DEEPLINK actions in the care_library_topic
 * namespace to the caller's handleDeeplink callback, which receives only the action's url.
 */
package life.league.zendedex.carelibrary.topic.presentation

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

/**
 * The dollar sign is escaped so the key holds a literal $ instead of starting a string template.
 */
private const val CONFIG_KEY: String = "careLibrary\$topicPage"

@Composable
public fun CareLibraryTopicScreen(
    tag: String,
    onNavigateUpIconClicked: () -> Unit,
    handleDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisTopAppBar(
            titleContent = {},
            onLeftActionClick = onNavigateUpIconClicked,
        )
        CareLibraryTopicScreenMasonryContent(
            tag = tag,
            handleDeeplink = handleDeeplink,
        )
    }
}

@Composable
private fun CareLibraryTopicScreenMasonryContent(
    tag: String,
    modifier: Modifier = Modifier,
    handleDeeplink: (String) -> Unit,
) {
    // The driver is created once and forwards DEEPLINK actions to handleDeeplink.
    val controller = remember {
        // Because remember has no keys, a later change of tag in the same composition keeps the
        // driver built for the first tag.
        masonryDriverFactory(
            params =
                MasonryDriverFactoryParams(
                    configKey = CONFIG_KEY,
                    masonryVersion = "2.0",
                    apiParams = MasonryRemoteParameters(
                        parameters = hashMapOf("tag" to tag),
                    )
                )
        ).apply {
            controller()
                .actionController
                .register(
                    namespace = "care_library_topic",
                    type = "DEEPLINK",
                    action = MasonryDeeplinkAction { handleDeeplink.invoke(it.url) },
                )
        }
    }
    MasonryScreen(
        driver = controller,
        modifier = modifier,
    )
}
