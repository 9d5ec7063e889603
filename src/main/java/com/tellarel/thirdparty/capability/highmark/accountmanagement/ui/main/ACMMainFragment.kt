/*
 * Hosts the Compose ACMMainScreen inside GenesisTheme and handles its callbacks. Before building
 * the view, it either copies the chat-bot value from the fragment arguments into the view model or
 * resets it to "NA". The choice depends on whether the current back-stack entry's saved state
 * already holds "chatBotKey". Link clicks are routed by LinkType to one of three targets: a deep
 * link through the navigation router, a Custom Tab for the MFA pages, or core navigation for the
 * password change. On back, the fragment writes "chatBotKey" to the previous entry when a chat-bot
 * value is set, then pops.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.ui.main

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ACMLibrary
import com.tellarel.thirdparty.capability.highmark.accountmanagement.utils.LinkType
import com.tellarel.thirdparty.capability.highmark.accountmanagement.utils.Utils
import com.tellarel.thirdparty.capability.highmark.accountmanagement.utils.Utils.acmLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

internal class ACMMainFragment : Fragment() {
    /**
     * Resolved lazily because findNavController only works once the fragment is attached to a
     * navigation host. The first access happens in onCreateView.
     */
    private val navControllerLazy = lazy { findNavController() }
    private val navController: NavController by navControllerLazy

    /**
     * The Lazy is held in its own field and delegated to, so the view model is only created on
     * first use.
     */
    private val viewModelLazy = acmLibraryComponentViewModel<ACMMainViewModel>()
    private val viewModel: ACMMainViewModel by viewModelLazy

    /**
     * Launches [ComposeView] with Account Library [ACMMainScreen]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The chat bot value is only taken from the arguments while no chat bot key was handed back yet
        if (navController.currentBackStackEntry?.savedStateHandle?.contains("chatBotKey") == false) {
            // This branch runs only when a saved-state handle exists and lacks the key.
            arguments?.apply {
                // Bundle.getString falls back to "NA" when the argument is missing.
                val chatbotKey = getString("value-from-chat-bot","NA")
                // The branches are tested in order. A value matching none of them leaves the view
                // model's key unchanged; for example, "billing" makes no update.
                when {
                    chatbotKey?.contains("contact-information") == true -> {
                        viewModel.updateChatBotKey(chatbotKey)
                    }
                    chatbotKey?.contains("communication-preferences") == true -> {
                        viewModel.updateChatBotKey(chatbotKey)
                    }
                    chatbotKey?.contains("NA") == true -> {
                        viewModel.updateChatBotKey(chatbotKey)
                    }
                }
            }
        } else {
            // This branch also runs when there is no current entry or handle. The safe calls then
            // give null, which is not equal to false.
            viewModel.updateChatBotKey("NA")
        }
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    ACMMainScreen(
                        onBackButtonClicked = {
                            if (viewModel.viewModelState.value.dataFromChatBot != "NA"){
                                // This line runs before popBackStack, while the target entry is
                                // still previousBackStackEntry. It uses the same "chatBotKey" name
                                // that onCreateView checks.
                                navController.previousBackStackEntry?.savedStateHandle?.set("chatBotKey", "chat-bot-key")
                            }
                            navController.popBackStack()
                        },
                        onLinkClicked = { linkType ->
                            when(linkType){
                                LinkType.LCI -> {
                                    // The market type from the current state snapshot becomes the
                                    // last path segment.
                                    val link = "/highmark-ci-library/${viewModel.viewModelState.value.userMarketType}"
                                    ACMLibrary.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(link),navController)
                                }
                                // The clientId query value comes from Utils.parseAccessToken
                                // applied to ACMLibrary.token. The path is appended to baseMFAURL.
                                LinkType.LMFA -> openCustomTab(ACMLibrary.baseMFAURL + "mfa?clientId=${Utils.parseAccessToken(ACMLibrary.token)}")
                                LinkType.LMTD -> openCustomTab(ACMLibrary.baseMFAURL + "trusted-devices?clientId=${Utils.parseAccessToken(ACMLibrary.token)}")
                                LinkType.LBI -> ACMLibrary.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/background-info"),navController)
                                LinkType.LPCP -> {
                                    // The Boolean isKyruusEnabled is placed in the path as its
                                    // text form, "true" or "false".
                                    val link = "/highmark-pcp-library/${viewModel.viewModelState.value.isKyruusEnabled}"
                                    ACMLibrary.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(link),navController)
                                }
                                LinkType.LTUS -> {
                                    val userMarketType = viewModel.viewModelState.value.userMarketType
                                    val clientIdNumber = viewModel.viewModelState.value.clientIdNumber
                                    val groupNumber = viewModel.viewModelState.value.groupNumber
                                    // All three values are read from the same state snapshot and
                                    // placed into the query as they are.
                                    val link = "/highmark-tobacco-library/?tobacco_library_on_off_exchange=$userMarketType&tobacco_library_client_number=$clientIdNumber&tobacco_library_group_number=$groupNumber"
                                    ACMLibrary.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(link),navController)
                                }
                                LinkType.LCMP -> {
                                    val userMarketType = viewModel.viewModelState.value.userMarketType
                                    // Despite its name, clientIdNumber holds isSubscriber here,
                                    // and it is sent as cp_library_relation.
                                    val clientIdNumber = viewModel.viewModelState.value.isSubscriber
                                    val link = "/highmark-cp-library?cp_library_market_type=$userMarketType&cp_library_relation=$clientIdNumber"
                                    ACMLibrary.commonServices.navigationRouter.navigateToDeeplink(Uri.parse(link),navController)
                                }
                                LinkType.LCP -> {
                                    val slice  = ACMLibrary.commonServices.coreNavigation
                                    val boolean = true
                                    // Uses core navigation with the activity instead of
                                    // navController. The returned flag is only logged.
                                    val flag = slice.navigateToDeeplink(
                                        requireActivity(),
                                        "${ACMLibrary.baseLinkURL}change-password?linkType=authedWebview&partnerId=highmark",
                                        boolean,
                                        true
                                    )
                                    Log.d("ACM", "$flag")
                                }
                                // NONE ignores the click.
                                LinkType.NONE -> Unit
                            }
                        },
                        acmMainViewModel = viewModel
                    )
                }
            }
        }
    }

    /**
     * Calls requireContext twice, so it must only run while the fragment is attached.
     */
    private fun openCustomTab(url: String) {
        with(
            CustomTabsIntent.Builder().apply {
                // The returning screen slides in from the left while the tab slides out to the
                // right.
                setExitAnimations(
                    requireContext(),
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                setShowTitle(true)
                // Lets the toolbar hide as the page scrolls, and the share action is switched off.
                setUrlBarHidingEnabled(true)
                setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            }.build()
        ) {
            launchUrl(requireContext(), Uri.parse(url))
        }
    }
}
