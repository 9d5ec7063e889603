/*
 * Hosts the benefit screen in Compose. onCreate copies an account type from the fragment arguments
 * into the view model's deepLinkAccountType before any UI is built. onCreateView then renders
 * BenefitScreen inside GenesisTheme. Back presses pop the navigation back stack, and non-empty
 * deep links go to the platform's core navigation.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.benefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.fsa.FSALibrary
import com.tellarel.thirdparty.capability.highmark.fsa.utils.Utils.fsaLibraryViewModel
import life.league.genesis.core.theme.GenesisTheme

class BenefitFragment : Fragment() {
    private val navController by lazy { findNavController() }
    private val viewModel: BenefitViewModel by fsaLibraryViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val accountType = bundle.getString("accountType", "")
            viewModel.deepLinkAccountType.value = accountType
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    BenefitScreen(viewModel, onBackNavigation = {
                        navController.popBackStack()
                    }, onDeepLinkClicked = { deeplink ->
                        if (deeplink.isNotEmpty()) FSALibrary.commonServices.coreNavigation.navigateToDeeplink(
                            requireActivity(),
                            deeplink,
                            true,
                            true
                        )
                    })
                }
            }
        }
    }

}
