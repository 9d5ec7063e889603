/*
 * Shows the rewards program screen inside a fragment by returning a ComposeView whose content is
 * RewardsProgramScreen, given the view model store's state, its dispatch function and the
 * fragment's nav controller. Each time the fragment resumes, it dispatches FetchProgramDetails to
 * the same store. The screen's data is therefore requested again on every return to the
 * foreground, not only once when the view is created.
 */
package life.league.zendedex.rewardsprogram.presentation.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.rewardsprogram.di.rewardsProgramsViewModel
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramViewModel

class RewardsProgramFragment : Fragment() {

    private val viewModel: RewardsProgramViewModel by rewardsProgramsViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                RewardsProgramScreen(
                    viewModel.store.state,
                    viewModel.store.dispatch,
                    this@RewardsProgramFragment.findNavControllerSafely(),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.store.dispatch(RewardsProgramActions.FetchProgramDetails)
    }
}
