/*
 * Hosts the communication preferences screen in a ComposeView wrapped in GenesisTheme. In onCreate
 * it registers a fragment result listener for "cp_ci_common" that passes the parceled Result to
 * the shared view model, and onDestroy clears that listener. Each onCreateView copies the market
 * type and subscriber flag from the arguments into the view model and requests a partner token
 * before composing. It also supplies callbacks that return to the previous screen with a chat bot
 * flag or open a terms of use link.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.CPLibrary
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.utils.Utils.cpLibraryViewModel
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.result.Result

import life.league.genesis.core.theme.GenesisTheme

class CPMainFragment : Fragment() {

    /**
     * The lookup is deferred until first access, so findNavController only runs once the fragment
     * is inside its navigation host.
     */
    private val navControllerLazy = lazy { findNavController() }
    val navController get() = navControllerLazy.value
    val viewModel: CPViewModel by cpLibraryViewModel()
    private fun registerResultListener() {
        // The Result is read from "request_status". If the key is absent, getParcelable returns
        // null, and that null is passed to the view model unchanged.
        setFragmentResultListener("cp_ci_common") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("request_status", Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Result>("request_status")
            }
            viewModel.updateCommonModuleResult(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultListener()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.apply {
            // Falls back to "NA" when the caller supplied no market type.
            this.getString("cp_library_market_type", "NA")?.let { viewModel.updateMarketType(it) }
            val isSubscriber = getBoolean("cp_library_relation", false)
            viewModel.updateIsSubscriber(isSubscriber)
        }
        // Runs on every view creation, including when the user returns to this fragment from the
        // back stack.
        viewModel.requestPartnerToken()
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    CommunicationPreference(
                        viewModel = viewModel,
                        navController = navController,
                        chatBotCallback = {
                            val backStateEntry = navController.previousBackStackEntry
                            backStateEntry?.savedStateHandle?.set("chatBotKey", "chat-bot-key")
                            navController.popBackStack()
                        },
                        termsOfUseCallback = { termsUrl ->
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    when {
                                        // The app type picks the terms link. all-my-health-app
                                        // ignores termsUrl and opens baseAMHURL followed by
                                        // "SMS.pdf#terms". bcbswy-app opens the URL passed by the
                                        // screen. Every other app opens baseMHMURL followed by
                                        // "sms-texting/".
                                        CPLibrary.appType.equals("all-my-health-app", ignoreCase = true) -> {
                                            Uri.parse(
                                                "${CPLibrary.baseAMHURL}SMS.pdf#terms"
                                            )
                                        }
                                        CPLibrary.appType.equals("bcbswy-app", ignoreCase = true) -> {
                                            termsUrl?.let { Uri.parse(it) }
                                        }
                                        else -> {
                                            Uri.parse("${CPLibrary.baseMHMURL}sms-texting/")
                                        }
                                    }
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, so no listener stays attached once the fragment is
        // gone.
        clearFragmentResultListener("cp_ci_common")
        super.onDestroy()
    }
}
