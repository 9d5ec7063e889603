/*
 * Shows the newsletter library as a Compose screen inside a fragment and sends its callbacks to
 * navigation: back pops the back stack, and choosing an issue opens the PDF preview. Each view
 * creation first asks the view model for a partner token, then builds a themed ComposeView.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.newsletter.NewsLetterLibrary
import com.tellarel.thirdparty.capability.highmark.newsletter.R
import com.tellarel.thirdparty.capability.highmark.newsletter.utils.Utils.newsLetterLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class NewsLetterLibraryFragment : Fragment() {

    /**
     * Lazy because findNavController only works once the fragment sits in a navigation host; it is
     * first read inside click callbacks, after the view exists.
     */
    private val navController by lazy { findNavController() }

    // Scoped to this fragment, created by the newsletter component's factory
    val viewModel: NewsLetterViewModel by newsLetterLibraryComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called on every onCreateView, so the token request repeats whenever the view is rebuilt.
        viewModel.requestPartnerToken()
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    // The PDF preview gets its arguments under keys "name" and "url", the same
                    // keys the directions class writes; an issue's relative link is taken from
                    // the library's PDF host.
                    NewsLetterLibraryScreen(
                        newsLetterViewModel = viewModel,
                        onBackButtonClick = {
                            navController.popBackStack()
                        },
                        onPdfButtonClick = {
                            navController.navigate(
                                R.id.action_newsletterFragment_to_pdfPreview,
                                bundleOf(
                                    "name" to "NewsLetter",
                                    "url" to (NewsLetterLibrary.basePDFURL.toHttpUrlOrNull()?.resolve(it)?.toString() ?: it)
                                )
                            )
                        },
                    )
                }
            }
        }
    }

}
