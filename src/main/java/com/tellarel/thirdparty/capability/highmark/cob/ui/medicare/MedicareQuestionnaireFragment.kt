/*
 * Hosts a Compose screen that picks one of three views from two view-model flags: the form
 * instructions, RockStarComponent, or the Medicare questionnaire. The fragment only reads state
 * and navigates, while MedicareViewModel holds the flags and page data. Every exit path ends in
 * navigateBack, which leaves differently depending on whether other insurance was selected. The
 * view model's setup runs again on each onStart.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.component.RockStarComponent
import com.tellarel.thirdparty.capability.highmark.cob.utils.Utils.cobLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class MedicareQuestionnaireFragment : Fragment() {
    private val viewModel: MedicareViewModel by cobLibraryComponentViewModel()

    /**
     * Lazy, so the controller is looked up on first use rather than at construction, when the
     * fragment is not yet attached.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * With other insurance selected, this pops back to otherInsuranceFragment inclusive, removing
     * that screen as well; otherwise it pops only the top entry.
     */
    internal fun navigateBack() {
        if (viewModel.isOtherInsuranceSelected()) {
            navController.popBackStack(R.id.otherInsuranceFragment, true)
        } else {
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        setContent {
            GenesisTheme {
                val isInstructionsVisible by viewModel.showFormInstructionsScreen.collectAsStateWithLifecycle()
                val isRockStarVisible by viewModel.showRockstarScreen.collectAsStateWithLifecycle()

                // Branch order matters. If both flags are true, the instructions win, and the
                // questionnaire shows only when both are false.
                when {
                    isInstructionsVisible -> {
                        MedicareFormInstructions(
                            medicareViewModel = viewModel,
                            onContinueClicked = { viewModel.showFormInstructionsScreen(false) },
                            onMidExitClick = ::navigateBack
                        )
                    }
                    isRockStarVisible -> {
                        RockStarComponent(
                            onCloseClicked = { navigateBack() }
                        )
                    }
                    else -> {
                        MedicareQuestionnaireScreen(
                            onBackButtonClick = {
                                if (viewModel.isOtherInsuranceSelected().not()) {
                                    viewModel.showFormInstructionsScreen(true)
                                } else {
                                    navController.popBackStack()
                                }
                            },
                            onMidExitClick = {
                                navigateBack()
                            }, medicareViewModel = viewModel
                        )
                    }
                }
            }
        }
    }

    /**
     * This runs on every start, including a return from the background, so the view model's setup
     * repeats each time.
     */
    override fun onStart() {
        super.onStart()
        viewModel.setUpMedicareQuestionnaireScreen()
    }
}
