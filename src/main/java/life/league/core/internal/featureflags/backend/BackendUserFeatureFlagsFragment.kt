package life.league.core.internal.featureflags.backend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.genesis.core.theme.extension.setGenesisContent

class BackendUserFeatureFlagsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The UI is built in Compose rather than inflated from a layout, wrapped by
        // setGenesisContent around BackendUserFeatureFlagsScreen.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                BackendUserFeatureFlagsScreen()
            }
        }
    }
}
