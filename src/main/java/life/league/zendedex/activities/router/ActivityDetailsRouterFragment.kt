/*
 * Shows an indeterminate progress bar and navigates to each direction that the view model emits.
 * Collection runs only while the view is resumed, so directions are acted on only while the screen
 * is in the foreground.
 */
package life.league.zendedex.activities.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.di.activityLegacyViewModel

class ActivityDetailsRouterFragment: Fragment() {

    private val viewModel by activityLegacyViewModel<ActivityDetailsRouterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                LinearProgressIndicator()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to viewLifecycleOwner, so it is cancelled when the view is destroyed.
        // repeatOnLifecycle starts collecting again on each resume and stops on pause.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationDirections.collect {
                    // When no nav controller is found, the safe call skips this direction without
                    // any error.
                    findNavControllerSafely()?.navigateSafely(it)
                }
            }
        }
    }
}
