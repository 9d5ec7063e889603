/*
 * Shows the dental form: it copies four string navigation arguments into the view model, then
 * requests a partner token and hosts the Compose form screen. onCreate runs before onCreateView,
 * so the view model fields are set before the token request and the first composition read them.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.valrevio.forms.utils.Utils.formsLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

internal class DentalFormFragment : Fragment() {

    val viewModel: DentalViewModel by formsLibraryComponentViewModel()

    /**
     * Lazy, so findNavController runs only when the close button is first tapped, after the
     * fragment is attached to its navigation host.
     */
    internal val navController: NavController by lazy {
        findNavController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getString with a default returns "" when a key is absent or holds null. If the
        // arguments bundle itself is null, the view model fields are left unchanged.
        arguments?.let {
            viewModel.groupNumber = it.getString("groupNumber", "")
            viewModel.productNumber = it.getString("productNumber", "")
            viewModel.planType = it.getString("planType", "")
            viewModel.planYear = it.getString("planYear", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so returning to this fragment from the back stack requests
        // the token again.
        viewModel.requestPartnerToken(1)
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    DentalFormScreen(
                        onCloseButtonClick = { navController.popBackStack() },
                        dentalViewModel = viewModel
                    )
                }
            }
        }
    }
}
