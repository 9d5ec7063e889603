/*
 * Hosts the history screen in a fragment by returning a Compose view whose content renders
 * HistoryView with the fragment's navigation controller.
 */
package life.league.zendedex.history.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.compose.ui.platform.ComposeView
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.history.presentation.view.HistoryView

class HistoryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh ComposeView is built each time onCreateView runs, so the content is set again
        // whenever the view is recreated.
        return ComposeView(requireContext()).also {
            it.setGenesisContent {
                HistoryView(controller = findNavControllerSafely())
            }
        }
    }
}
