/*
 * Shows a care library search screen whose content comes from a Masonry engine driver hosted in a
 * Compose view, under a top app bar. The driver is built with the "core$careLibrary$search" config
 * key, Masonry version "2.0" and the fragment's searchParam argument as the remote "searchParam"
 * parameter. Renderers and actions are registered on the driver before MasonryScreen draws it.
 * Deeplink actions open the payload URL through NavigationRouter, ERROR uses MasonryErrorAction,
 * and SEARCH is handled by SearchReloadAction.
 */
package life.league.zendedex.carelibrary.search.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.carelibrary.CareLibrary
import life.league.zendedex.carelibrary.components.recommendedcontentcard.masonry2.RecommendedContentCardRenderer
import life.league.zendedex.carelibrary.components.searchField.masonry2.CareLibrarySearchFieldRenderer
import life.league.zendedex.carelibrary.components.searchField.masonry2.SearchReloadAction
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.action.defaults.MasonryErrorAction
import life.league.masonry.ux.engine.driver.MasonryEngineDriver

class CareLibrarySearchFragment : Fragment() {

    /**
     * Reads the search argument from the fragment's arguments; it is first used when the driver is
     * built, so it must be present by then.
     */
    private val args: CareLibrarySearchFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {

        setGenesisContent {
            // remember keeps one driver across recompositions, so registration runs once and
            // searchParam is read only when the driver is first created.
            val genericDriver = remember {
                masonryDriverFactory(
                    MasonryDriverFactoryParams(
                        configKey = "core\$careLibrary\$search",
                        masonryVersion = "2.0",
                        apiParams = MasonryRemoteParameters(
                            hashMapOf("searchParam" to args.searchParam)
                        )
                    )
                ).apply {
                    // Renderers and actions are registered inside apply, so both are in place
                    // before MasonryScreen receives the driver.
                    registerRenderers()
                    registerActions()
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is left empty; findNavControllerSafely can return null, and in that
                // case the back click does nothing.
                GenesisTopAppBar(titleContent = {},
                                 onLeftActionClick = {
                                     this@CareLibrarySearchFragment.findNavControllerSafely()?.navigateUp()
                                 })
                MasonryScreen(driver = genericDriver)
            }
        }
    }

    private fun MasonryEngineDriver<String>.registerActions() {
        controller().actionController.apply {
            // The same deeplink handler is registered under the config-key namespace,
            // "care_library_search" and "default", so a DEEPLINK action is handled the same way
            // under any of these namespaces. Each call parses payload.url into a Uri and passes
            // the current nav controller, which may be null, and the context.
            register(
                namespace = "core\$careLibrary\$search",
                type = "DEEPLINK",
                action = MasonryDeeplinkAction { payload ->
                    NavigationRouter().navigateWithBrowserSupport(
                        uri = Uri.parse(payload.url),
                        controller = findNavControllerSafely(),
                        context = requireContext()
                    )
                }
            )
            // ERROR actions in the config-key namespace go to the stock MasonryErrorAction.
            register(
                namespace = "core\$careLibrary\$search",
                type = "ERROR",
                action = MasonryErrorAction()
            )
            register(
                namespace = "care_library_search",
                type = "DEEPLINK",
                action = MasonryDeeplinkAction { payload ->
                    NavigationRouter().navigateWithBrowserSupport(
                        uri = Uri.parse(payload.url),
                        controller = findNavControllerSafely(),
                        context = requireContext()
                    )
                }
            )
            // SearchReloadAction receives this same action controller, so it can work through the
            // controller it is registered on.
            register(
                namespace = "care_library_search",
                type = "SEARCH",
                action = SearchReloadAction(actionController = this)
            )
            // Deeplinks that arrive in the "default" namespace use the same browser-capable
            // navigation as the other two.
            register(
                namespace = "default",
                type = "DEEPLINK",
                action = MasonryDeeplinkAction { payload ->
                    NavigationRouter().navigateWithBrowserSupport(
                        uri = Uri.parse(payload.url),
                        controller = findNavControllerSafely(),
                        context = requireContext()
                    )
                }
            )
        }
    }

    private fun MasonryEngineDriver<String>.registerRenderers() {
        controller().rendererController.apply {
            // Both renderers use the "default" namespace and are matched by their type strings;
            // the search field renderer is given the analytics tracker from CareLibrary.component.
            register(
                namespace = "default",
                type = "careLibrarySearchField",
                renderer = CareLibrarySearchFieldRenderer(CareLibrary.component.analyticsTracker)
            )
            register(
                namespace = "default",
                type = "recommendedContentCard",
                renderer = RecommendedContentCardRenderer()
            )
        }
    }

}
