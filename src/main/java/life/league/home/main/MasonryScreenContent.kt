/*
 * Renders a server-driven screen described by a deeplink. The deeplink is parsed into
 * MasonryScreenArgs, and nothing is drawn if parsing fails. Otherwise the screen is themed with
 * the requested background, an engine driver is built for the root node, and DEEPLINK actions
 * under the namespace are routed to navigation. A top app bar with the title and a back action
 * sits above MasonryScreen.
 */
package life.league.home.main

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.ui.LeagueScreenContext
import life.league.core.ui.NavigationCommand
import life.league.core.util.Log
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.home.utils.colorFromHexStringOrToken
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import colors.backgroundPrimaryColor

private const val TAG = "MasonryScreenContent"

@Composable
fun MasonryScreenContent(
    screenContext: LeagueScreenContext,
    modifier: Modifier = Modifier
) {
    // Keyed on the deeplink, so parsing reruns only when the deeplink changes; any failure is
    // logged and becomes null.
    val args = remember(screenContext.deeplink) { 
        parseMasonryScreenArgs(screenContext.deeplink).getOrElse { exception ->
            Log.e(TAG, "Failed to parse Masonry screen arguments from deeplink: ${screenContext.deeplink}", exception)
            null
        } 
    }
    
    // Nothing to render without valid arguments
    if (args == null) {
        return 
    }

    GenesisTheme(
        background = {
            colorFromHexStringOrToken(
                args.backgroundColorTokenName,
                GenesisTheme.backgroundPrimaryColor()
            )
        }
    ) {
        // Keyed on rootNodeId, so recompositions reuse one driver and a new driver is built only
        // when the root node changes.
        val engineDriver = remember(args.rootNodeId) {
            masonryDriverFactory(MasonryDriverFactoryParams(args.rootNodeId, masonryVersion = "2.0"))
        }
        
        // Route DEEPLINK actions of this namespace to navigation
        LaunchedEffect(engineDriver, args.namespace) {
            // Reruns whenever the driver or namespace changes, so a new driver gets its handler
            // registered too.
            engineDriver.controller().actionController.register(
                args.namespace,
                "DEEPLINK",
                MasonryDeeplinkAction { action ->
                    screenContext.onNavigationCommand(
                        NavigationCommand.PushDeeplink(action.url)
                    )
                }
            )
        }

        Column(
            modifier = modifier
        ) {
            val appBarTitle = @Composable {
                GenesisText(
                    text = args.title,
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                )
            }
            GenesisTopAppBar(
                title = appBarTitle,
                navigationOnClick = { 
                    screenContext.onNavigationCommand(NavigationCommand.Pop) 
                }
            )
            
            MasonryScreen(engineDriver)
        }
    }
}

fun parseMasonryScreenArgs(uri: Uri?): Result<MasonryScreenArgs> {
    return runCatching {
        if (uri == null) {
            error("Deeplink is required for MasonryScreenContent")
        }

        // Only the final path segment is used, so "a/b/c" gives "c"; a URI with no path fails.
        val rootNodeId = uri.pathSegments.lastOrNull()
            ?: throw IllegalArgumentException("rootNodeId not found in deeplink path: $uri")

        val namespace = uri.getQueryParameter("namespace") ?: ""
        val title = uri.getQueryParameter("title") ?: ""
        // The ${'$'} escape yields a literal dollar sign, so the default is the text
        // "$surfaceBackgroundPrimary" rather than a string template.
        val backgroundColorTokenName = uri.getQueryParameter("backgroundColorTokenName")
            ?: "${'$'}surfaceBackgroundPrimary"

        MasonryScreenArgs(
            rootNodeId = rootNodeId,
            namespace = namespace,
            title = title,
            backgroundColorTokenName = backgroundColorTokenName
        )
    }
}
