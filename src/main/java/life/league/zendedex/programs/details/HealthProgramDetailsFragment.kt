/*
 * Shows a health program's details as a Compose screen inside a fragment and routes the screen's
 * callbacks to the view model and to navigation. onCreate gets a delight view model from the
 * parent fragment, resets it and hands it to the details view model, so both are ready before
 * onCreateView builds the content that uses them. The content collects the view model's state
 * flows for enabling actions and for the dismiss suggestion, and it leaves the screen once the
 * program is reported dismissed. One-off navigation events are collected in onViewCreated while
 * the view is at least started.
 */
package life.league.zendedex.programs.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.popBackStackOrFinish
import life.league.core.extension.displayErrorDialog
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentProviderInfo
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.activities.legacy.models.CampaignMode
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.programs.di.programsViewModel
import life.league.zendedex.programs.models.Modal

class HealthProgramDetailsFragment : Fragment() {

    /**
     * The same instance is passed into the screen composable, so the fragment and the screen share
     * its state.
     */
    private val viewModel: HealthProgramDetailsViewModel by programsViewModel()
    /**
     * Assigned in onCreate, which runs before onCreateView and the click handlers that read it.
     */
    private lateinit var delightViewModel: DelightViewModel
    /**
     * Only enablePulseCheck is read here, and it is forwarded to the removal confirmation.
     */
    private val args: HealthProgramDetailsFragmentArgs by navArgs()

    /**
     * Fills an info view from the modal's heading, content and image asset, then shows it as a
     * bottom sheet through the activity's fragment manager rather than this fragment's child
     * manager.
     */
    fun buildModal(modal: Modal) {
        ContentProviderInfo(requireContext()).apply {
            setHeading(modal.info.heading)
            setDescription(modal.info.content)
            setImageUrlWithFitCenterScale(modal.info.imageAsset.fields.file?.url ?: "")
        }.let {
            BottomSheetDialog.Builder().setContentView(it).show(
                requireActivity().supportFragmentManager,
                "ContentProviderDialogView"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment's instance, which the delight dialog this screen opens shares; it
        // outlives this fragment, so reset() clears any delight state left over before this screen
        // uses it.
        delightViewModel = ViewModelProvider(requireParentFragment())[DelightViewModel::class.java].apply {
            reset()
        }

        // Called after reset so the details view model starts from cleared delight state.
        viewModel.addDelightDialogSupport(delightViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to the
            // view being detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val isAchievementsEnabled by viewModel.isAchievementsEnabled.collectAsStateWithLifecycle()
            val showDismissSuggestion by viewModel.showDismissSuggestion.collectAsStateWithLifecycle()

            // Keyed on Unit, so the collection starts once per composition and is not restarted on
            // recomposition; only true values pop the screen, and nothing happens if no nav
            // controller is found.
            LaunchedEffect(Unit) {
                viewModel.isProgramDismissedFromSuggestion.collect { isDismissed ->
                    if (isDismissed) {
                        findNavControllerSafely()?.let { navController ->
                            navController.popBackStackOrFinish(requireActivity())
                        }
                    }
                }
            }

            HealthProgramScreen(
                supportFragmentManager = requireActivity().supportFragmentManager,
                controller = findNavControllerSafely(),
                onCloseClick = {
                    findNavControllerSafely()?.popBackStackOrFinish(requireActivity())
                },
                // The add and dismiss buttons are enabled while their action is not loading.
                showSyncingDevices = !viewModel.actionLoading,
                isPremiumAccount = !viewModel.dismissLoading,
                isPremiumUser = showDismissSuggestion,
                onActionClick = {
                    viewModel.fireEnrollHealthProgramMetrics(it)
                    if (!it.campaignContentConfig?.dataFields.isNullOrEmpty()) {
                        viewModel.checkDevicesReceivingData()
                    } else {
                        delightViewModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
                        viewModel.addProgramToJourney()
                    }
                },
                onRemoveClick = {
                    viewModel.fireRemoveHealthProgramMetrics(it)
                    findNavControllerSafely()?.navigateSafely(
                        HealthProgramDetailsFragmentDirections
                            .actionHealthProgramDetailsFragmentV2ToZendeDexRemovalConfirmationBottomSheetDialog(
                                null,
                                it,
                                args.enablePulseCheck
                            )
                    )
                },
                onJoinManualProgram = { viewModel.addProgramToJourney(CampaignMode.MANUAL) },
                onDismissProgramFromSuggestion = { viewModel.dismissProgramFromSuggestion() },
                programActionsEnabled = isAchievementsEnabled,
                onLoadingError = {
                    this@apply.context?.displayErrorDialog { viewModel.getHealthProgram() }
                },
                onCobrandingButtonClick = { _, modal -> buildModal(modal) },
                viewModel = viewModel,
                delightViewModel = delightViewModel
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up once when the view is created and reused for every event.
        val navController = findNavControllerSafely()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start, so navigation is never attempted while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        HealthProgramDetailsViewModel.Event.NavigateToViewAllChallenges -> {
                            navController?.navigateSafely(
                                HealthProgramDetailsFragmentDirections
                                    .actionHealthProgramDetailsFragmentToViewAllChallenges()
                            )
                        }
                    }
                }
            }
        }
    }
}
