/*
 * Fragment that shows ErrorScreen in a ComposeView through setGenesisContent and turns the
 * screen's back action into an up navigation.
 */
package life.league.featureflag.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

internal class ErrorScreenFragment : Fragment() {

    private fun onBackClick() {
        // The safe call makes back a no-op when no nav controller is found.
        findNavControllerSafely()?.navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext holds here because onCreateView runs while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ErrorScreen(
                    onBackClick = ::onBackClick
                )
            }
        }
    }
}
