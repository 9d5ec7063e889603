/*
 * Hosts the disclaimers screen as a Compose view. Each time the view is created, it asks the view
 * model for a partner token before returning the content. It then renders DisclaimersLibraryScreen
 * in GenesisTheme, with a back callback that pops this fragment off the navigation back stack.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.disclaimers.utils.Utils.disclaimersLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class DisclaimersLibraryFragment : Fragment() {

    /**
     * Lazy, so the controller is looked up only when the back callback first runs, once the
     * fragment is attached to its nav host.
     */
    private val navController by lazy { findNavController() }
    private val viewModel: DisclaimersViewModel by disclaimersLibraryComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Request Partner Token for the first time
        viewModel.requestPartnerToken()
        // onCreateView runs again whenever the view is recreated, so the token request and
        // screen-load event repeat each time.
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    DisclaimersLibraryScreen(viewModel, { navController.popBackStack() })
                }
            }
        }
    }

}
