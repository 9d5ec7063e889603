/*
 * Shows a Compose screen for the PCP library inside a fragment. When the view is created, it
 * copies the SSO type flag from the arguments into the view model, requests a partner token and
 * then draws the themed screen. Back pops the navigation stack. The SSO button builds a deep link
 * from the base URL, picks the kyruus or sapphire path by that flag, and passes the link to core
 * navigation.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.pcp.PCPLibrary
import com.tellarel.thirdparty.capability.highmark.pcp.utils.Utils.pcpLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class PCPLibraryFragment : Fragment() {
    val viewModel: PCPViewModel by pcpLibraryComponentViewModel()

    /**
     * NavController
     */
    private val navController: NavController by lazy { findNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.also {
            // If the key is missing, the flag falls back to false, which later picks the sapphire
            // link.
            viewModel.isKyruusEnabled = it.getBoolean("pcp_library_sso_type", false)
        }
        // Runs on each onCreateView call, before the screen is composed.
        viewModel.requestPartnerToken()

        val composeView = ComposeView(inflater.context)
        composeView.setContent {
            GenesisTheme {
                // Gets the same view model instance, so the screen sees the flag set above.
                PCPLibraryScreen(
                    onBackButtonClick = {
                        navController.popBackStack()
                    },
                    onSSOButtonClick = {
                        PCPLibrary.commonServices.coreNavigation.navigateToDeeplink(
                            requireActivity(),
                            "${PCPLibrary.baseLinkURL}${if(viewModel.isKyruusEnabled) "partner/kyruus?linkType=authedWebview&partnerId=highmark" else "partner/sapphire?linkType=authedWebview&partnerId=highmark"}",
                            true,
                            true,
                            navController = findNavController()
                        ).also {
                            Log.d("PCP", "$it")
                        }
                    },
                    pcpViewModel = viewModel
                )
            }
        }

        return composeView
    }
}
