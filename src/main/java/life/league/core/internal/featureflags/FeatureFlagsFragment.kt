package life.league.core.internal.featureflags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.genesis.core.theme.extension.setGenesisContent

class FeatureFlagsFragment : Fragment() {

    private val viewModel: FeatureFlagsViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Runs each time the view is recreated, such as on return from the detail screen, so
        // overrides changed there are reloaded.
        viewModel.fetchFeatureFlags()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // featureFlags is Compose state, so this content recomposes whenever the view
                // model replaces the list.
                FeatureFlagsContent(
                    featureFlags = viewModel.featureFlags,
                    openFeatureFlagDetails = { flag ->
                        findNavControllerSafely()?.navigateSafely(
                            FeatureFlagsFragmentDirections.navigateToFeatureFlagDetailFragment(
                                featureFlagId = flag.featureFlag.id,
                            )
                        )
                    },
                    clearAllOverrides = viewModel::clearAllOverrides,
                    openBackendFlagsView = {
                        findNavControllerSafely()?.navigateSafely(
                            FeatureFlagsFragmentDirections.navigateToBackendUserFeatureFlagsFragment()
                        )
                    }
                )
            }
        }
    }
}
