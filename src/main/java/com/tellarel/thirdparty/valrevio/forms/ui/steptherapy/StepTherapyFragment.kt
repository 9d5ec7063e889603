/*
 * Hosts the step therapy screen in a fragment. Creating the view asks the view model for a partner
 * token, then returns a ComposeView that draws StepTherapyMainScreen inside the Genesis theme. The
 * close button pops the navigation back stack.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.valrevio.forms.utils.Utils.formsLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class StepTherapyFragment : Fragment() {

    /**
     * Looked up lazily, so the navigation controller is first resolved on the first close click.
     */
    private val navController by lazy { findNavController() }

    private val viewModel by formsLibraryComponentViewModel<StepTherapyViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, including when the fragment comes back from the back
        // stack, so the request can repeat.
        viewModel.requestPartnerToken(1)
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    StepTherapyMainScreen(
                        onCloseButtonClick = { navController.popBackStack() },
                        stepTherapyViewModel = viewModel,
                    )
                }
            }
        }
    }
}
