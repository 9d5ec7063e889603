/*
 * Hosts the e-bill bottom sheet inside a fragment through a ComposeView. The sheet's dismiss
 * request closes the fragment, and its deeplink string is parsed to a Uri and routed by the
 * injected NavigationRouter. Hilt has to inject the router before the sheet's navigate action can
 * fire.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class EBillModalDialogFragment : Hilt_EBillModalDialogFragment() {
    /**
     * Set by Hilt injection, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationRouter: NavigationRouter

    private fun navigateToEBillHome(url: String) {
        // Uri.parse does not validate the string, so a malformed URL only fails later inside the
        // router.
        navigationRouter.navigateToDeeplink(Uri.parse(url), findNavControllerSafely())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            it.setGenesisContent {
                EBillBottomSheetDialog(
                    onDismissRequest = { dismiss() },
                    deeplinkHandler = { deeplink -> navigateToEBillHome(deeplink) }
                )
            }
        }
    }
}
