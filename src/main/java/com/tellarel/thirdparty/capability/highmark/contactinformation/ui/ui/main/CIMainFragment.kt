/*
 * Hosts the contact-information screen as a Compose view inside a fragment, handing it a lazily
 * obtained view model and nav controller. In onCreate it registers a listener for the
 * "cp_ci_common" fragment result that passes the bundle's "request_status" parcelable to the view
 * model, and onDestroy clears that listener. Each time the view is built, it first passes the
 * market type argument to the view model and requests a partner token, then composes the screen.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.Utils
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.result.Result
import life.league.genesis.core.theme.GenesisTheme

class CIMainFragment : Fragment() {

    /**
     * Deferred so findNavController() runs on first read of navController, not at construction
     * before the fragment is attached.
     */
    private val navControllerLazy: Lazy<NavController> = lazy { findNavController() }

    /**
     * Built through an extension declared inside Utils, which with(Utils) brings into scope; it is
     * a Lazy, so the view model is resolved on first read.
     */
    private val viewModelLazy: Lazy<CIViewModel> = with(Utils) { ciViewModel() }

    val navController: NavController
        get() = navControllerLazy.value

    val viewModel: CIViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultListener()
    }
    private fun registerResultListener() {
        // On API 33 and above the typed getParcelable overload is used; older releases fall back
        // to the untyped call. Either may yield null when the key is absent.
        setFragmentResultListener("cp_ci_common") { _,
                                                    bundle ->
            viewModel.updateCommonModuleResult(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "request_status",
                        Result::class.java,
                    )
                } else {
                    bundle.getParcelable("request_status")
                },
            )
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A null arguments bundle skips the call; a missing key yields "NA".
        arguments?.getString("ci_library_market_type", "NA")?.let {
            viewModel.setUserMarketType(it)
        }
        // Runs on every view creation, including when returning to this fragment from the back
        // stack.
        viewModel.requestPartnerToken()
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    // Back navigation writes chatBotKey into the previous entry's saved state
                    // before popping, so that destination can read it; with no previous entry the
                    // write is skipped but the pop still runs.
                    ContactInformationScreen(
                        ciViewModel = viewModel,
                        navController = navController,
                        onBackNavigation = {
                            navController.previousBackStackEntry?.savedStateHandle?.set("chatBotKey", "chat-bot-key")
                            navController.popBackStack()
                        },
                        onLinkClicked = { url ->
                            Utils.openURLInCustomTabs(url, requireContext())
                        },
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        clearFragmentResultListener("cp_ci_common")
        super.onDestroy()
    }
}
