/*
 * Shows an FAQ screen as a fragment whose whole view is a Compose tree in GenesisTheme. The view
 * model supplies the FAQ state. The back callback pops the navigation stack. Deep link taps go
 * through the shared navigation router, and the tapped item collapses only when that navigation
 * succeeds.
 */
package com.tellarel.thirdparty.capability.highmark.faq.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.faq.FAQLibrary
import com.tellarel.thirdparty.capability.highmark.faq.utils.Utils.faqLibraryViewModel
import life.league.genesis.core.theme.GenesisTheme

class FAQMainFragment : Fragment() {
    /**
     * Lazy, so the controller is looked up on first use inside a callback, after the fragment is
     * attached, not during construction.
     */
    private val navController: NavController by lazy { findNavController() }
    private val viewModel by faqLibraryViewModel<FAQViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // No XML layout is inflated, and the container is never added to.
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    FAQ(
                        faqViewModel = viewModel,
                        onBackNavigation = {
                            navController.popBackStack()
                        },
                        onDeepLinkClicked = { deeplink, faqItem ->
                            when (deeplink.isNotEmpty()) {
                                true -> {
                                    // A false result leaves the item expanded.
                                    val navigated =
                                        FAQLibrary.commonServices.navigationRouter.navigateToDeeplink(
                                            Uri.parse(deeplink),
                                            navController
                                        )
                                    // Collapse the item once the deep link has been handled
                                    if (navigated)
                                        viewModel.toggleItemExpanded(faqItem, false)
                                }
                                // An empty deep link does nothing: no navigation happens and the
                                // item stays as it is.
                                false -> {}
                            }
                        }
                    )
                }
            }
        }
    }
}
