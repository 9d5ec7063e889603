package life.league.core.internal.featureflags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.navArgs
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.genesis.core.theme.extension.setGenesisContent

class FeatureFlagDetailFragment : Fragment() {

    private val viewModel by coreInternalComponentViewModel<FeatureFlagDetailViewModel>()
    private val args by navArgs<FeatureFlagDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so coming back from the back stack fetches the flag again
        // for the same id.
        viewModel.fetchFeatureFlag(args.featureFlagId)
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Draws nothing until the view model holds a flag; both value callbacks point at
                // overloads of setValue.
                viewModel.featureFlag?.let { featureFlag ->
                    FeatureFlagDetailContent(
                        featureFlag = featureFlag,
                        isValueValid = viewModel.isNewValueValid,
                        onBooleanValueChange = viewModel::setValue,
                        onStringValueChange = viewModel::setValue,
                        onClearOverride = viewModel::clearOverride,
                    )
                }
            }
        }
    }
}
