/*
 * Shows the documents of one kind, chosen by the navigation argument, on a Compose screen whose
 * top bar title depends on that kind. When the view is created, the fragment asks the view model
 * to fetch documents of that kind, then passes the view model and three callbacks to DocumentsUI.
 * Regular selections go to the view model. The welcome guide callback logs a click and opens the
 * entry's url and name. The chat action logs an analytics label for the kind and opens the live
 * chat deeplink. Both kind-based whens are expressions without an else branch, so each must cover
 * every MeltaTorType value.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.documents

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.utils.Utils.documentsViewModel
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.DCTopActionBar
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.GenesisTheme

internal class DocumentsFragment : Fragment() {

    /**
     * Lazy, so findNavController runs only on first use, once the fragment sits in a navigation
     * host, rather than at construction.
     */
    private val navController by lazy {
        findNavController()
    }

    private val args: DocumentsFragmentArgs by navArgs()

    private val viewModel: DocumentsViewModel by documentsViewModel()

    /**
     * The default fileName applies only when the argument is omitted; the single caller here
     * always passes the entry's name, which may be null.
     */
    private fun navigateToDocument(
        url: String?,
        fileName: String? = "fileName"
    ) {
        // For example, a url of "" or "   " returns here, and so does a valid url paired with a
        // null or empty name.
        if (url.isNullOrBlank() || fileName.isNullOrEmpty()) {
            // skip navigation to the PDF view when the url or the file name is missing
            return
        }
        // The url and the display name travel as arguments to the destination.
        val action = DocumentsFragmentDirections.meltaTorDocumentsFragmentToDocumentsFragment(
            url = url,
            name = fileName
        )
        navController.navigateSafely(action)
    }

    private fun openLiveChat(type: MeltaTorType) {
        // Based on the type of the document, passing a specific analytic payload
        val deeplinkType = when (type) {
            MeltaTorType.EOB_DOCUMENT -> "Explanation of Benefits"
            MeltaTorType.EOP_DOCUMENT ->  "Explanation of Payment"
            MeltaTorType.UM_LETTER -> "Determination Notices"
            MeltaTorType.MA_WELCOME_GUIDE -> "Medicare Member Guides"
            MeltaTorType.SBC_DOCUMENT -> "Summary of Benefits and Coverage"
            MeltaTorType.BENEFIT_BOOKLET -> "Benificity and Booklet Coverage"
            MeltaTorType.CASE_MANAGEMENT_DOCUMENT -> "Case Management: Call Recap"
        }
        // Analytics receives the label text rather than the enum; for example, UM_LETTER is
        // reported as "Determination Notices".
        viewModel.sendChatActionAnalyticsEvent(deeplinkType)
        // The deeplink goes through the library's shared navigation router, using this fragment's
        // controller.
        MeltaTorLibrary.commonServices.navigationRouter.navigateToDeeplink(
            Uri.parse("/live-chat"),
            navController
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Read once per view creation; this one value drives the fetch, the title, DocumentsUI and
        // the chat label.
        val documentType = args.documentType

        viewModel.apply {
            // Runs on every onCreateView, so coming back to this fragment from the back stack,
            // which recreates its view, starts a new fetch.
            fetchDocuments(documentType)
        }

        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    // Scaffold measures the top bar and hands the remaining padding to DocumentsUI
                    // as innerPadding, so the content is not hidden under the bar.
                    Scaffold(
                        topBar = {
                            val title = when (documentType) {
                                // The titles are resolved with stringResource inside composition,
                                // so they follow the current configuration.
                                MeltaTorType.EOB_DOCUMENT ->
                                    stringResource(R.string.meltator_library_explanation_of_benefits)
                                MeltaTorType.EOP_DOCUMENT ->
                                    stringResource(R.string.meltator_library_explanation_of_payment)
                                MeltaTorType.UM_LETTER ->
                                    stringResource(R.string.meltator_library_determination_notices)
                                MeltaTorType.MA_WELCOME_GUIDE ->
                                    stringResource(R.string.meltator_library_welcome_guide_title)
                                MeltaTorType.SBC_DOCUMENT ->
                                    stringResource(R.string.meltator_library_sbc_title)
                                MeltaTorType.BENEFIT_BOOKLET ->
                                    stringResource(R.string.meltator_library_benefit_booklet_title)
                                MeltaTorType.CASE_MANAGEMENT_DOCUMENT ->
                                    stringResource(R.string.meltator_library_case_management_call_recap)
                            }
                            DCTopActionBar(
                                title = title,
                                popBackStack = { navController.popBackStack() }
                            )
                        }
                    ) { paddings ->
                        DocumentsUI(
                            documentType = documentType,
                            viewModel = viewModel,
                            innerPadding = paddings,
                            onDocumentSelected = viewModel::onDocumentSelected,
                            onChatAction = {
                                openLiveChat(documentType)
                            },
                            onMAWelcomeGuideSelection = {
                                viewModel.sendPdfClickEvent(it)
                                navigateToDocument(
                                    url = it.url,
                                    fileName = it.name
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
