/*
 * Shows the transactions screen as a Compose view inside a fragment. onCreate copies the fragment
 * arguments into the view model's deep-link fields before any view is built, so TransactionsScreen
 * reads them from the same view model. Back presses pop the nav back stack, and non-empty deep
 * links are passed to the library's core navigation.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.transactions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.fsa.FSALibrary
import com.tellarel.thirdparty.capability.highmark.fsa.utils.Utils.fsaLibraryViewModel
import life.league.genesis.core.theme.GenesisTheme

class TransactionsFragment : Fragment() {
    private val viewModel: TransactionsViewModel by fsaLibraryViewModel()
    /**
     * Lazy, so findNavController is called only on first use from the back callback, when the
     * fragment is already attached.
     */
    private val navController: NavController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when arguments exist; with none, the deep-link fields keep whatever the view
        // model already holds.
        arguments?.let {
            // These keys start lowercase, and a missing key yields "", not null.
            viewModel.deepLinkAccountType.value = it.getString("accountType","")
            viewModel.deepLinkFlexAccountKey.value = it.getString("flexAccountKey","")
            viewModel.deepLinkClientNumber.value = it.getString("clientNumber","")
        }
    }
    /**
     * Marks this method as callable only on API 26 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    TransactionsScreen(
                        transactionsViewModel = viewModel,
                        onBackNavigation = { navController.popBackStack() },
                        onDeepLinkClicked = { deeplink ->
                            if (deeplink.isNotEmpty()){
                                // Empty links are dropped before this call, so an empty string
                                // never reaches the navigation service.
                                FSALibrary.commonServices.coreNavigation.navigateToDeeplink(requireActivity(),deeplink,true,true)
                            }
                        },
                    )
                }
            }
        }
    }
}
