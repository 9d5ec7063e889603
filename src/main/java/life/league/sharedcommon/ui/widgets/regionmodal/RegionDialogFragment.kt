/*
 * Shows a bottom-sheet dialog whose Compose body follows the screen state published by
 * RegionDialogViewModel: an error screen, a loading screen, or the region selection form once
 * loaded. User input from the form goes back through viewModel::onEvent, and the view model
 * answers with new state. Navigation requests come separately from the view model's
 * navigationEvents flow, which is collected only while the view is at least STARTED. Both close
 * paths, the Compose one and the layout's close button, pop the back stack.
 */
package life.league.sharedcommon.ui.widgets.regionmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.R
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.databinding.FragmentRegionDialogBinding

@AndroidEntryPoint
class RegionDialogFragment : Hilt_RegionDialogFragment() {

    @Inject
    lateinit var drawables: HighmarkCommonDrawables

    private val viewModel: RegionDialogViewModel by viewModels()

    /**
     * The dialog theme comes from this override; the setStyle call in onCreateView names the same
     * theme.
     */
    override fun getTheme(): Int {
        return R.style.Genesis_Dialog_BottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own context and no parent container.
        val binding = FragmentRegionDialogBinding.inflate(LayoutInflater.from(requireContext()))
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)

        binding.content.setGenesisContent {
            // Recomposes on each new state and pauses collection while the lifecycle is below
            // STARTED.
            val uiState by viewModel.state.collectAsStateWithLifecycle()

            // The Loaded branch takes its submission flags from this smart-cast value, while
            // options, the current key and validity come from uiState itself.
            when (val it = uiState.screenState) {
                is RegionDialogViewModel.RegionDialogScreenStates.ErrorWhileInitializing -> {
                    RegionDialogErrorScreen(
                        drawables = drawables
                    )
                }

                is RegionDialogViewModel.RegionDialogScreenStates.Initializing -> {
                    InitialLoadingScreen()
                }

                is RegionDialogViewModel.RegionDialogScreenStates.Loaded -> {
                    // Form events are forwarded to the view model rather than handled here.
                    RegionSelectionScreen(
                        eligibilityOptions = uiState.eligibilityOptions,
                        currentUbk = uiState.currentUbk,
                        isSubmissionLoading = it.isSubmissionLoading,
                        isSubmissionError = it.isSubmissionError,
                        formState = uiState.isValid,
                        onEventChange = viewModel::onEvent,
                        onCloseClick = this::onCloseClick,
                        navController = remember { findNavController() },
                    )
                }
            }
        }
        // The close button lives outside the Compose content but shares the same handler.
        binding.closeButton.setOnClickListener { onCloseClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // events are not handled while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels unfinished handling of an earlier event when a newer one
                // arrives.
                viewModel.navigationEvents.collectLatest {
                    when (it) {
                        is RegionDialogViewModel.NavigationEvents.NavigateToSoftLogout -> {
                            val direction =
                                RegionDialogFragmentDirections.actionRegionDialogFragmentToSoftLogoutFragment(
                                    targetDeeplink = it.targetDeeplink
                                )
                            // If no NavController is found, the event is dropped without
                            // navigating.
                            findNavControllerSafely()?.navigateSafely(direction)
                        }
                    }
                }
            }
        }
    }

    private fun onCloseClick() {
        findNavControllerSafely()?.popBackStack()
    }
}
