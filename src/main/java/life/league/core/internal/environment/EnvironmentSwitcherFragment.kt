package life.league.core.internal.environment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.navArgs
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.core.internal.util.ImmutableList
import life.league.genesis.core.theme.extension.setGenesisContent

class EnvironmentSwitcherFragment : Fragment() {

    val args: EnvironmentSwitcherFragmentArgs by navArgs()
    private val environmentViewModel: EnvironmentViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Matched by name, not by equality. If no entry shares the chosen name, this is -1. It is
        // computed once per view creation and does not track later selections.
        val selectedIndex =
            args.environments.indexOfFirst { it.name == args.chosenEnvironment.name }
        return ComposeView(requireContext()).apply {
            setGenesisContent {

                // Collection pauses while the lifecycle is below STARTED. The latest value is
                // picked up again when the lifecycle returns to STARTED.
                val environment = environmentViewModel.environmentState.collectAsStateWithLifecycle()

                // The labels keep the order of args.environments. An index from the list therefore
                // maps back to the same Environment in onEnvironmentSelected.
                EnvironmentSwitcherContent(
                    environments = ImmutableList(args.environments.map { it.friendlyName }),
                    environment = environment.value,
                    onSaveButtonClicked = { newEnvironmentValue ->
                        environmentViewModel.updateEnvironment(newEnvironmentValue)
                        Toast.makeText(
                            context,
                            "Restarting application to apply these changes.",
                            Toast.LENGTH_LONG
                        ).show()
                        restartApplication(context)
                    },
                    updateFindHubEndpoint = environmentViewModel::updateEnvironmentValueByKey,
                    onEnvironmentSelected = { index ->
                        environmentViewModel.updateEnvironmentStateByIndex(
                            index,
                            environments = args.environments
                        )
                    },
                    selectedIndex = selectedIndex,
                )
            }
        }
    }
}
