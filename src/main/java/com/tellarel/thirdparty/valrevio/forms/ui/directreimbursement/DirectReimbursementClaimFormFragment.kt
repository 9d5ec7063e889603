/*
 * Copies the four navigation arguments into the view model during onCreate. onCreateView then asks
 * the view model for a partner token and renders DirectReimbursementClaimFormScreen inside a
 * ComposeView. The screen gets a back action that pops the navigation stack. The view model and
 * the nav controller are both resolved lazily, so neither exists until first read.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.valrevio.forms.utils.Utils.formsLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class DirectReimbursementClaimFormFragment : Fragment() {

    /**
     * findNavController is deferred until the screen's back action first reads navController, by
     * which time the fragment has a view inside its navigation host.
     */
    private val navControllerLazy = lazy{ findNavController() }
    private val viewModelLazy = formsLibraryComponentViewModel<DirectReimbursementClaimFormViewModel>()

    private val navController by navControllerLazy

    private val viewModel: DirectReimbursementClaimFormViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle no setter runs. A missing key, or one mapped to null, falls
        // back to "", so each setter always receives a non-null string.
        arguments?.let {
            val groupNumber: String = it.getString("groupNumber", "")
            groupNumber.let { gn -> viewModel.setGroupNumber(gn) }

            val productNumber: String = it.getString("productNumber", "")
            productNumber.let { pn -> viewModel.setProductNumber(pn) }

            val planType: String = it.getString("planType", "")
            planType.let { pt -> viewModel.setPlanType(pt) }

            val planYear: String = it.getString("planYear", "")
            planYear.let { py -> viewModel.setPlanYear(py) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, not once per fragment, so coming back to this fragment
        // from the back stack requests the token again.
        viewModel.requestPartnerToken(1)
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    DirectReimbursementClaimFormScreen(
                        { navController.popBackStack() },
                        viewModel
                    )
                }
            }
        }
    }
}
