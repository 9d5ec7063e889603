/*
 * Hosts the health insurance glossary as a Compose screen inside a navigation fragment. The
 * fragment supplies the shared HIGViewModel and its nav controller to the screen's callbacks. Back
 * pops the stack, and live chat records the click on the view model before deep-linking to the
 * chat route.
 */
package com.tellarel.thirdparty.capability.highmark.hig.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.hig.HIGLibrary
import com.tellarel.thirdparty.capability.highmark.hig.utils.Utils.higLibraryViewModel
import life.league.genesis.core.theme.GenesisTheme

class HIGMainFragment : Fragment() {

    private val viewModel: HIGViewModel by higLibraryViewModel()

    /**
     * Lazy, so the controller lookup is deferred until a callback first runs, when the fragment is
     * attached to its navigation host.
     */
    private val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(inflater.context).apply {
        // A fresh ComposeView is returned on each onCreateView, so the content is rebuilt whenever
        // the fragment's view is recreated.
        setContent {
            GenesisTheme {
                // The view model call precedes navigation, so the click is recorded before this
                // screen is left.
                HealthInsuranceGlossary(
                    higViewModel = viewModel,
                    onBackNavigation = { navController.popBackStack() },
                    onLiveChatButtonClicked = {
                        viewModel.onChatNowClick()
                        HIGLibrary.commonServices.navigationRouter.navigateToDeeplink(
                            uri = Uri.parse("/live-chat"),
                            controller = navController,
                        )
                    },
                )
            }
        }
    }
}
