/*
 * Hosts the other-insurance questionnaire screen inside a Genesis-themed ComposeView, wiring back
 * clicks to popping the navigation stack and the Medicare path to the otherInsuranceToMedicare
 * action.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.utils.Utils.cobLibraryComponentViewModel

import life.league.genesis.core.theme.GenesisTheme

internal class OtherInsuranceFragment : Fragment() {

  private val viewModel: OtherInsuranceViewModel by cobLibraryComponentViewModel()
  /**
   * Lazy, because the controller can only be found once the fragment is attached to its navigation
   * host; it is first read inside click callbacks.
   */
  private val navController by lazy { findNavController() }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(inflater.context).apply {
      setContent {
        GenesisTheme {
          OtherInsuranceScreen(
            onBackButtonClick = { navController.popBackStack() },
            navigateToMedicare = { navController.navigate(
              R.id.otherInsuranceToMedicare) },
            otherInsuranceViewModel = viewModel
          )
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, not only the first creation, so the questionnaire setup repeats
    // whenever the fragment becomes visible again.
    viewModel.setUpOtherInsuranceQuestionnaireScreenAllPagesAndInitialState()
  }
}
