/*
 * Hosts the tobacco library screen: before building its Compose view, it copies the client, group
 * and exchange arguments into the shared view model and requests a partner token, so the screen
 * reads those fields from the same view model.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.tobacco.utils.Utils.tobaccoLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class TobaccoLibraryFragment : Fragment() {
    private val viewModel by tobaccoLibraryComponentViewModel<TobaccoViewModel>()
    /**
     * Lazy, so the navigation controller is looked up on the first back click, once the fragment
     * is attached to its navigation host.
     */
    private val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // read fragment arguments, defaulting missing values to "NA"
        val onOffExchange = this.arguments?.getString("tobacco_library_on_off_exchange") ?: "NA"
        viewModel.clientIdNumber = this.arguments?.getString("tobacco_library_client_number", "NA").toString()
        viewModel.groupIdNumber = arguments?.getString("tobacco_library_group_number", "NA").toString()

        //account off exchange member status
        if (!onOffExchange.equals("NA", ignoreCase = true)) {
            // Only "OFF", in any letter case, sets true, and any other value, such as "ON", sets
            // false; "NA" leaves the flag unchanged.
            viewModel.isUserOffExchangeMember = onOffExchange.equals("OFF", ignoreCase = true)
        }

        // get session token
        viewModel.requestPartnerToken(1)

        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    // A back click pops this fragment off the navigation back stack.
                    TobaccoLibraryScreen(
                        onBackButtonClick = { navController.popBackStack() },
                        tobaccoViewModel = viewModel
                    )

                }
            }
        }
    }
}
