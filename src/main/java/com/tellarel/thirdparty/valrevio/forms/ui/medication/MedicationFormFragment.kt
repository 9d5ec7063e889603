package com.tellarel.thirdparty.valrevio.forms.ui.medication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.valrevio.forms.utils.Utils.formsLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

/**
 * The medication exception request form, the forms library graph's medicationFormFragment
 * destination (FormsLibraryFragment navigates to it). Written after its sibling
 * StepTherapyFragment: the member's profile is asked for on every view creation and the form's
 * close pops the graph back to the forms list.
 */
class MedicationFormFragment : Fragment() {

    private val navController by lazy { findNavController() }

    private val viewModel by formsLibraryComponentViewModel<MedicationFormViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.requestPartnerToken(1)
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    MedicationMainScreen(
                        onCloseButtonClick = { navController.popBackStack() },
                        medicationFormViewModel = viewModel,
                    )
                }
            }
        }
    }
}
