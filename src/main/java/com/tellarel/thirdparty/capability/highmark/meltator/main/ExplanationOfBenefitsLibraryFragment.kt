/*
 * Shows the explanation-of-benefits screen as a Compose view inside a fragment, driven by a shared
 * MeltaTorViewModel. Each time the view is created, it runs these steps in order: set the source
 * flag, copy any document type from the navigation arguments, set the loading state and request a
 * partner token. The composed content reads the view model for its title, error dialog and body,
 * and the back arrow pops the navigation stack.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tellarel.thirdparty.capability.highmark.meltator.utils.Utils.meltaTorLibraryComponentViewModel
import com.tellarel.thirdparty.shared.utils.APIErrorDialog
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.theme.GenesisTheme

class ExplanationOfBenefitsLibraryFragment : Fragment() {
    /**
     * This is resolved on first read, not at construction, because a fragment has no navigation
     * host until it is attached; here the first read happens during composition.
     */
    private val navControllerLazy = lazy {
        findNavController()
    }
    val navController: NavController get() = navControllerLazy.value

    private val viewModelLazy = meltaTorLibraryComponentViewModel<MeltaTorViewModel>()

    val viewModel: MeltaTorViewModel get() = viewModelLazy.value

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The flag is set on every view creation, before the loading steps below, so anything
        // reading the shared view model already sees it as true.
        viewModel.isFromEOB = true
        val args: MeltaTorLibraryFragmentArgs by navArgs()

        // The match ignores case, so "NA", "na" or "Na" all keep the view model's current document
        // type; any other value replaces it.
        if(!args.MeltaTorDocsType.equals("NA", true)){
            viewModel.documentType = args.MeltaTorDocsType
        }

        // The loading state is set first, then the token request is made; both run again whenever
        // the view is recreated.
        viewModel.setStateToLoading()
        viewModel.requestPartnerToken()
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    Scaffold(
                        topBar = {
                            GenesisTopAppBar(
                                title = viewModel.getTitle(),
                                modifier = Modifier.shadow(4.dp),
                                leftActionType = GenesisTopAppBarLeftActionType.Default,
                                onLeftActionClick = {
                                    navController.popBackStack()
                                },
                            )
                        }
                    ) {
                        // The dialog is composed only while the flag is true; its dismiss callback
                        // clears the flag, so the dialog is left out the next time this block
                        // composes.
                        if (viewModel.showAPIErrorDialog) {
                            APIErrorDialog {
                                viewModel.showAPIErrorDialog = false
                            }
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // All three are composed together in one scrolling column and share
                            // the same view model.
                            ShowEmptyScreen(viewModel, navController)
                            EOBMainPageScreen(viewModel)
                            ShowProgressBarForEOB(viewModel, context)
                        }
                    }
                }
            }
        }
    }
}
