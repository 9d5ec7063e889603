/*
 * Shows the document library as a Compose screen and turns the screen's callbacks into view-model
 * calls and navigation. Each time the view is created, it first asks the view model for a partner
 * token and then builds the Compose content inside GenesisTheme. Opening a PDF, sending a chat
 * click event and loading the token are handled by MeltaTorViewModel. Going back, opening live
 * chat and opening document lists all go through the lazily found NavController. Welcome guides
 * and other document types take two different navigation actions.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorResources
import com.tellarel.thirdparty.capability.highmark.meltator.utils.Utils.meltaTorLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class MeltaTorLibraryFragment : Fragment() {
    /**
     * Lazy, so findNavController runs only on first use, once the fragment sits in a navigation
     * host; resolving it at construction would throw.
     */
    internal val navController: NavController by lazy { findNavController() }

    val viewModel: MeltaTorViewModel by meltaTorLibraryComponentViewModel()

    @SuppressLint("NavController")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every onCreateView, so a token is requested again whenever the view is rebuilt,
        // for example when coming back from the back stack.
        viewModel.requestPartnerToken()

        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    MeltaTorLibraryScreen(
                        meltaTorViewModel = viewModel,
                        onPdfOpenClick = { claimNumber, documentKey ->
                            if (this.context != null) {
                                // The claim number and document key come from the screen
                                // unchanged; fetching and showing the PDF is left to the view
                                // model.
                                viewModel.fetchPdfData(claimNumber, documentKey)
                            }
                        },
                        onBackButtonClick = {
                            navController.popBackStack()
                        },
                        onChatIconClick = { userId ->
                            userId?.let {
                                // The event is sent only for a non-null user id, but the live-chat
                                // deep link below is followed in either case.
                                viewModel.sendChatClickEvent(it)
                            }
                            MeltaTorLibrary.commonServices.navigationRouter.navigateToDeeplink(
                                Uri.parse("/live-chat"), navController
                            )
                        },
                        navigateToExplanationOfBenefits = { _, _, documentType ->
                            if (documentType == "WelcomeGuides") {
                                // Matches only the exact, case-sensitive string "WelcomeGuides"
                                // and sends no arguments; any other value, such as "EOB", takes
                                // the else branch.
                                navController.navigate(
                                    MeltaTorResources.id.docCenter_library_action_docCenterFragment_to_welcome_guides
                                )
                            } else {
                                // Stores the chosen type in this fragment's own arguments, then
                                // copies them, so the destination gets MeltaTorDocsType plus
                                // any arguments this fragment received.
                                arguments?.putString("MeltaTorDocsType", documentType).toString()
                                // Copies the arguments so the destination gets its own bundle
                                // rather than this fragment's arguments object.
                                val args = Bundle(arguments)
                                navController.navigate(
                                    MeltaTorResources.id.docCenter_library_action_docCenterFragment_to_document_center_library_eob,
                                    args
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
