/*
 * Hosts a Compose screen that follows the view model's state flow, showing a loading screen, the
 * background info screen or an error screen. The state is collected with lifecycle awareness, so
 * it is gathered only while the fragment is at least started. Events from the loaded screen go
 * straight to the view model's onEvent. The error screen's retry button sends a LoadBackgroundInfo
 * event. Back presses navigate up the nav graph.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoUiState
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen

@AndroidEntryPoint
internal class BackgroundInfoFragment : Hilt_BackgroundInfoFragment() {
    /**
     * viewModels() scopes this to the fragment, so it survives configuration changes but not
     * removal of the fragment.
     */
    private val viewModel: BackgroundInfoViewModel by viewModels()

    /**
     * Hilt injects this field before onCreateView runs, so the lateinit value is set by the time
     * the screens use it.
     */
    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    private fun onBackClicked() {
        // Does nothing when no nav controller is found, because the safe call skips navigateUp on
        // null.
        findNavControllerSafely()?.navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built entirely from composable content rather than inflated layout.
        return ComposeView(requireContext())
            .also { view ->
                view.setGenesisContent {
                    val uiState: BackgroundInfoUiState by viewModel.state.collectAsStateWithLifecycle()
                    // A delegated property cannot be smart-cast, so the Loaded branch casts
                    // uiState explicitly.
                    when (uiState) {
                        is BackgroundInfoUiState.Loading -> HighmarkLoadingScreen(
                            highmarkCommonDrawables
                        )

                        is BackgroundInfoUiState.Loaded -> BackgroundInfoScreen(
                            state = uiState as BackgroundInfoUiState.Loaded,
                            onEvent = viewModel::onEvent,
                            primaryButtonText = stringResource(id = R.string.highmark_bg_info_primary_button),
                            onBackClicked = ::onBackClicked
                        )

                        is BackgroundInfoUiState.Error -> HighmarkErrorScreen(
                            highmarkCommonDrawables,
                            buttonAction = { viewModel.onEvent(BackgroundInfoViewModel.BackgroundInfoEvent.LoadBackgroundInfo) },
                            buttonResId = R.string.highmark_bg_info_try_again_button
                        )
                    }
                }
            }
    }
}
