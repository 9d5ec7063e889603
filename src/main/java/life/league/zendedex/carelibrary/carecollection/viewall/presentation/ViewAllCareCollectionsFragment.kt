/*
 * Shows every care collection for one tag, which it reads from the navigation arguments, inside a
 * ComposeView. Tapping the up icon pops the back stack. Deeplink routes from the screen are parsed
 * into a Uri and passed to the shared navigation router.
 */
package life.league.zendedex.carelibrary.carecollection.viewall.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.carelibrary.CareLibrary

class ViewAllCareCollectionsFragment : Fragment() {
    private val viewAllCareCollectionsFragmentArgs by navArgs<ViewAllCareCollectionsFragmentArgs>()

    /**
     * This is resolved lazily, on the first deeplink, so CareLibrary must be initialized before
     * then or reading the component throws.
     */
    private val navigationRouter: NavigationRouter by lazy { CareLibrary.component.navigationRouter }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // navArgs builds the arguments through fromBundle, so this throws
                // IllegalArgumentException if the fragment's arguments lack a non-null tag.
                val tag = viewAllCareCollectionsFragmentArgs.tag
                ViewAllCareCollectionsScreen(
                    tag = tag,
                    onNavigateUpIconClicked = {
                        findNavControllerSafely()?.popBackStack()
                    },
                    handleDeeplink = { route ->
                        val uri = Uri.parse(route)
                        navigationRouter.navigateToDeeplink(uri, findNavControllerSafely())
                    }
                )
            }
        }
    }
}
