/*
 * Shows the fund screen inside a fragment. When the fragment is created, it copies an account type
 * from its arguments into the view model. It then builds a Compose view that draws FundScreen
 * inside GenesisTheme. Back navigation pops the navigation stack. A non-empty deep link is passed
 * to the library's core navigation service together with the hosting activity.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.fsa.FSALibrary
import com.tellarel.thirdparty.capability.highmark.fsa.utils.Utils
import life.league.genesis.core.theme.GenesisTheme

internal class FundFragment : Fragment() {
    /**
     * This is lazy because the navigation controller can only be found once the fragment is
     * attached to a navigation host.
     */
    private val navController by lazy { findNavController() }
    private val viewModel: FundViewModel by with(Utils) { fsaLibraryViewModel<FundViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, before onCreateView, so the view model already holds the value
        // when the screen is first built. A missing key gives an empty string. With no arguments,
        // the value is left unchanged.
        arguments?.let { viewModel.deepLinkAccountType.value = it.getString("accountType", "") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    FundScreen(
                        fundViewModel = viewModel,
                        onBackNavigation = { navController.popBackStack() },
                        onDeepLinkClicked = { deeplink ->
                            if (deeplink.isNotEmpty()) {
                                FSALibrary.commonServices.coreNavigation.navigateToDeeplink(requireActivity(), deeplink, true, true)
                            }
                        }
                    )
                }
            }
        }
    }
}
