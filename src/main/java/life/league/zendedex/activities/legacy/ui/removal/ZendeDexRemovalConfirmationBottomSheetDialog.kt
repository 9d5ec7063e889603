/*
 * Shows a bottom sheet that asks the user to confirm removing an activity or, when a health
 * program argument is present, a program. The fragment reads its navigation arguments and renders
 * the stateless RemovalConfirmationBanner. It logs analytics through the view model and asks the
 * view model to perform the removal. The view model's loading flow drives the banner's button
 * states. When the removal LiveData emits Loaded, the fragment navigates to the success sheet and
 * forwards the same arguments.
 */
package life.league.zendedex.activities.legacy.ui.removal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Loaded
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.di.activityLegacyViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.datetime.backgroundPrimaryColor
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

class ZendeDexRemovalConfirmationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Both zendeDexDetailItem and healthProgram are nullable, so either one, both or neither may
     * be set. Every tracking call below is guarded by its own let. Program mode is chosen only by
     * healthProgram being non-null.
     */
    private val args: ZendeDexRemovalConfirmationBottomSheetDialogArgs by navArgs()
    private val viewModel: ZendeDexRemovalConfirmationViewModel by activityLegacyViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The collected value is passed to the banner as isEnabled. The banner uses it as
                // the remove button's loading flag and disables cancel while it is true.
                val isRemoveLoadingState = viewModel.isLoadingStateFlow().collectAsStateWithLifecycle()
                // The Boolean given to onChange is ignored here. The close icon (false) and the
                // cancel button (true) both log their cancel events and dismiss the sheet. When
                // both arguments are set, both cancel events are logged.
                RemovalConfirmationBanner(
                    isProgram = args.healthProgram != null,
                    isEnabled = isRemoveLoadingState.value,
                    onChange = {
                        args.zendeDexDetailItem?.let {
                            viewModel.trackCancelRemoval(zendeDexDetailItem = it)
                        }
                        args.healthProgram?.let {
                            viewModel.trackDismissProgramRemoveActivityConfirmationDialog(
                                it
                            )
                        }
                        dismiss()
                    },
                    onRemove = {
                        args.healthProgram?.let {
                            // The confirm events are logged before removeActivity is called. The
                            // sheet is not dismissed here; it stays open until the
                            // removal-complete observer in onViewCreated navigates away.
                            viewModel.trackConfirmProgramRemoveActivityConfirmationDialog(
                                healthProgram = it
                            )
                        }
                        args.zendeDexDetailItem?.let {
                            viewModel.trackConfirmRemoval(
                                zendeDexDetailItem = it
                            )
                        }
                        viewModel.removeActivity()
                    },
                )
            }
        }
    }

    /**
     * This runs on every resume, not just the first display. Returning from the background, for
     * example, logs the view events again for whichever arguments are present.
     */
    override fun onResume() {
        super.onResume()
        args.zendeDexDetailItem?.let {
            viewModel.trackActivityRemoveActivityConfirmationDialog(
                it
            )
        }
        args.healthProgram?.let {
            viewModel.trackProgramRemoveActivityConfirmationDialog(
                it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observation is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Only Loaded leads to navigation. Every other state is ignored, which leaves the sheet on
        // screen.
        viewModel.zendeDexRemovalComplete.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loaded -> {
                    // If findNavControllerSafely returns null, the safe call skips navigation
                    // entirely. enablePulseCheck is never read in this sheet; it is only passed
                    // through to the success sheet.
                    findNavControllerSafely()?.navigateSafely(
                        ZendeDexRemovalConfirmationBottomSheetDialogDirections.actionZendeDexRemovalConfirmationBottomSheetDialogToZendeDexRemovalSuccessBottomSheetDialog(
                            zendeDexDetailItem = args.zendeDexDetailItem,
                            healthProgram = args.healthProgram,
                            enablePulseCheck = args.enablePulseCheck,
                        )
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * A stateless banner whose behaviour depends only on its parameters. isEnabled acts as a loading
 * flag: it shows progress on the remove button, disables the cancel button and restyles it.
 * onChange receives false from the close icon and true from the cancel button.
 */
@Composable
fun RemovalConfirmationBanner(
    isProgram: Boolean,
    isEnabled: Boolean,
    onChange: (Boolean) -> Unit,
    onRemove: () -> Unit
) {
    // Because padding comes before background in the modifier chain, the background colour covers
    // only the area inside the padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.one
            )
            .background(GenesisTheme.backgroundPrimaryColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The full-width Box with BottomEnd alignment pins the close icon to the trailing edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomEnd
        ) {
            IconButton(
                onClick = { onChange(false) },
                modifier = Modifier.padding(GenesisTheme.spacing.quarter),
            ) {
                Icon(Icons.Default.Close, null)
            }
        }
        OneVerticalSpacer()
        // The heading switches between the program and the activity confirmation message, using
        // the same isProgram flag that controls the disclaimer below.
        GenesisHeadingText(
            text = stringResource(
                if (isProgram)
                    R.string.zendedex_remove_program_confirmation_message
                else
                    R.string.zendedex_remove_activity_confirmation_message
            ),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            style = GenesisHeadingTextStyle.LARGE
        )
        // The leave-program disclaimer and its spacer appear only in program mode, so an activity
        // confirmation is shorter.
        if (isProgram) {
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.zendedex_leave_program_disclaimer),
                style = TextStyle(textAlign = TextAlign.Center),
                textStyle = GenesisTextStyle.SMALL,
            )
        }
        OneAndHalfVerticalSpacer()
        // The button's loading state is taken straight from isEnabled, and its height is fixed at
        // 52 dp.
        GenesisButton(
            text = stringResource(R.string.zendedex_remove),
            style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
            isLoading = isEnabled,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            onClick = onRemove
        )
        OneVerticalSpacer()
        // While isEnabled is true, the cancel button is disabled and switches from the secondary
        // quiet style to the tertiary quiet style. It returns to the secondary quiet style and
        // becomes clickable again when loading ends.
        GenesisButton(
            text = stringResource(R.string.zendedex_cancel),
            style = if (isEnabled) GenesisButtonStyle.TERTIARY_QUIET else GenesisButtonStyle.SECONDARY_QUIET,
            enabled = !isEnabled,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onChange(true) }
        )
        HalfVerticalSpacer()
    }
}

/**
 * Renders the program variant in its loading state, once for each theme supplied by
 * ThemePreviewProvider. It therefore shows the disclaimer, the busy remove button and the disabled
 * cancel button.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun RemovalConfirmationBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        RemovalConfirmationBanner(
            isProgram = true,
            isEnabled = true,
            onChange = {},
            onRemove = {},
        )
    }
}
