/*
 * Shows a blocking Compose screen inside a fragment, titled from a navigation argument, with a way
 * out to the support screen. onCreateView reads headerTitle from the nav arguments and hosts
 * BlockerScreen in a ComposeView under setGenesisContent. It also passes BlockerScreen a callback
 * that follows the support action.
 */
package life.league.sharedcommon.ui.blocker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent

class BlockerFragment : Fragment() {

    private val args by navArgs<BlockerFragmentArgs>()

    /**
     * Yields null when findNavControllerSafely finds no controller, and the callback below maps
     * that null to false.
     */
    private fun navigateToSupportScreen() = findNavControllerSafely()?.navigateSafely(
        BlockerFragmentDirections.actionBlockerFragmentToSupportFragment()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val headerTitle = args.headerTitle
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                BlockerScreen(
                    headerTitle = headerTitle,
                    navigateToSupportTab = { navigateToSupportScreen() ?: false }
                )
            }
        }
    }
}
