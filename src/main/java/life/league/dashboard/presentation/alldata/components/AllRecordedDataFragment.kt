/*
 * Shows the all-recorded-data screen as a Compose view, built from navigation arguments that
 * navArgs reads lazily from the fragment's arguments bundle.
 */
package life.league.dashboard.presentation.alldata.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.genesis.core.theme.extension.setGenesisContent

class AllRecordedDataFragment: Fragment() {
    private val args: AllRecordedDataFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // A blank metricId, which is the default, falls back to the data type's value, so
                // the view always receives an identifier.
                AllRecordedDataView(metricId = args.metricId.ifBlank { args.dataType.value })
            }
        }
    }
}
