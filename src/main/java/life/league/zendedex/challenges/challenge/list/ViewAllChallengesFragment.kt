/*
 * Shows the full list of challenges by hosting a Compose screen inside a fragment and passing it a
 * view model that Koin supplies.
 */
package life.league.zendedex.challenges.challenge.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewAllChallengesFragment : Fragment(), ChallengesKoinComponent {
    /**
     * Koin resolves this lazily on first access and scopes it to this fragment, so it survives
     * configuration changes.
     */
    private val viewModel: ViewAllChallengesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No XML layout is inflated, so the whole UI comes from the Compose content set here.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ViewAllChallengesScreen(viewModel)
            }
        }
    }

}
