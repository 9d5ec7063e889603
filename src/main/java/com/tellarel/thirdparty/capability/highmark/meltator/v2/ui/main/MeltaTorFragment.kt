/*
 * Shows the main library screen as a Compose UI inside a Fragment, wrapped in GenesisTheme and a
 * Scaffold whose top bar pops the back stack. The content's callbacks lead to one of three places.
 * Some go to the view model for document selection and analytics. Others navigate through
 * navController to the documents list or the PDF preview. Chat opens a deeplink through the shared
 * navigation router.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.utils.Utils.meltaTorViewModelV2
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.DCTopActionBar
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.GenesisTheme

class MeltaTorFragment : Fragment() {

    /**
     * Deferred so findNavController runs only on first use, from UI callbacks after the view
     * exists, not while the fragment is being constructed.
     */
    private val navController by lazy {
        findNavController()
    }

    private val viewModel: MeltaTorViewModelV2 by meltaTorViewModelV2()

    /**
     * The "fileName" default applies only when the argument is omitted; an explicit null still
     * reaches the guard below.
     */
    private fun navigateToPdfPreview(
        url: String?,
        fileName: String? = "fileName"
    ) {
        // Skips navigation when url is null or whitespace-only, or when fileName is null or empty;
        // a whitespace-only fileName still passes.
        if (url.isNullOrBlank() || fileName.isNullOrEmpty()) return
        val action = MeltaTorFragmentDirections.mainFragmentToPdfPreview(url, fileName)
        navController.navigateSafely(action)
    }

    private fun navigateToLiveChat() {
        val navigationRouter = MeltaTorLibrary.commonServices.navigationRouter
        // The router resolves the "/live-chat" path against this fragment's nav controller.
        navigationRouter.navigateToDeeplink(Uri.parse("/live-chat"), navController)
    }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    @SuppressWarnings("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView uses the inflater's context, and container is not used.
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    // For welcome-guide documents, the PDF click event is sent before
                    // navigateToPdfPreview, so it is recorded even when the guard skips
                    // navigation.
                    Scaffold(
                        topBar = {
                            DCTopActionBar(
                                title = stringResource(R.string.meltator_library_title_main),
                                popBackStack = { navController.popBackStack() },
                            )
                        },
                    ) { innerPadding ->
                        MeltaTorMainUI(
                            modifier = Modifier.padding(innerPadding),
                            viewModelV2 = viewModel,
                            onDocumentSelected = viewModel::onDocumentSelected,
                            onAllDocumentItemSelection = { meltaTorType ->
                                navController.navigateSafely(
                                    MeltaTorFragmentDirections.mainFragmentToDocumentsFragment(
                                        meltaTorType
                                    )
                                )
                            },
                            onMAWelcomeGuideSelection = { document ->
                                viewModel.sendPdfClickEvent(document)
                                navigateToPdfPreview(document.url, document.name)
                            },
                            onChatAction = { navigateToLiveChat() },
                            onAnalyticsAction = viewModel::sendAnalyticsEvent
                        )
                    }
                }
            }
        }
    }
}
