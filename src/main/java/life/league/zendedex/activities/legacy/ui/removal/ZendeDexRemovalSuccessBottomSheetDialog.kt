/*
 * Shows a bottom sheet confirming that a ZendeDex activity or health program was removed. The
 * navigation args decide the title, the analytics events and where the user goes on dismissal.
 * When the pulse check flag is enabled, the program's config can supply a feedback call to action
 * that changes the button text and sends the user to a deeplink. Both click handlers set
 * closeTracked, which onDismiss reads so the close event is recorded once. Views are tracked on
 * each resume, and the show listener sizes the sheet to its content.
 */
package life.league.zendedex.activities.legacy.ui.removal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.navigateSafely
import life.league.genesis.commons.databinding.WidgetSingleActionBottomSheetDialogBinding
import life.league.zendedex.R as ZendeDexResources
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackCloseActivityRemoved
import life.league.zendedex.activities.legacy.analytics.trackLeaveProgramFeedback
import life.league.zendedex.activities.legacy.analytics.trackSkipLeaveProgramFeedback
import life.league.zendedex.activities.legacy.analytics.trackViewZendeDexProgramRemoved
import life.league.zendedex.activities.legacy.analytics.viewZendeDexActivityRemoved
import life.league.zendedex.programs.models.PulseCheck
import life.league.zendedex.programs.models.PulseCheckScenario

internal class ZendeDexRemovalSuccessBottomSheetDialog : BottomSheetDialogFragment() {

    private val args: ZendeDexRemovalSuccessBottomSheetDialogArgs by navArgs()
    private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker
    private lateinit var binding: WidgetSingleActionBottomSheetDialogBinding
    /**
     * This is set by either click handler when a detail item exists. onDismiss reads it, so a
     * click that leads to dismiss() does not record the close event a second time.
     */
    private var closeTracked = false

    /**
     * A deeplink is handed to the host activity instead of dismissing, so nothing happens if the
     * fragment has no activity. A null deeplink just dismisses, which then runs onDismiss.
     */
    private fun closeButtonNavigate(deeplink: String?) {
        if (deeplink != null) {
            activity?.navigateToDeeplink(
                deeplink,
                true,
                false,
                navController = findNavControllerSafely(),
                navOptions = navOptions {
                    // The navOptions builder defaults popUpTo to non-inclusive, so the program
                    // details screen stays on the back stack under the deeplink target.
                    popUpTo(ZendeDexResources.id.healthProgramDetailsFragmentV2)
                },
            )
        } else {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WidgetSingleActionBottomSheetDialogBinding.inflate(inflater)
        this.binding = binding
        binding.title.text = getString(
            if (args.healthProgram != null) {
                ZendeDexResources.string.zendedex_program_removed
            } else {
                ZendeDexResources.string.zendedex_activity_removed
            },
        )
        binding.description.text = getString(
            ZendeDexResources.string.zendedex_no_longer_see_in_journey,
        )
        binding.image.setImageResource(ActivityLegacy.component.drawables.zendeDexItemRemoved)

        // This is non-null only when the flag is on, a program with config is present, and one of
        // its pulse checks has the CAMPAIGN_REMOVED scenario. The first match wins.
        val pulseCheck = if (args.enablePulseCheck) {
            args.healthProgram?.campaignContentConfig?.pulseChecks
                ?.firstOrNull { it.scenario == PulseCheckScenario.CAMPAIGN_REMOVED.value }
        } else {
            null
        }

        binding.button.apply {
            // With a pulse check, its ctaText labels the button. Otherwise the label is the close
            // string and a click simply dismisses.
            text = pulseCheck?.ctaText ?: this@ZendeDexRemovalSuccessBottomSheetDialog
                .getString(ZendeDexResources.string.zendedex_close)
            setOnClickListener { onContinueClick(pulseCheck) }
        }

        binding.close.apply {
            setImageResource(ZendeDexResources.drawable.health_journey_activity_legacy_ic_close)
            setOnClickListener { onCloseClick(pulseCheck) }
        }

        // The listener runs once the sheet is shown and laid out, so its measured height is
        // available.
        dialog?.setOnShowListener { applyContentPeekHeight(it) }

        return binding.root
    }

    /**
     * The leave-feedback event fires whenever a program is present, even with no pulse check. In
     * that case the button only closes the sheet.
     */
    private fun onContinueClick(pulseCheck: PulseCheck?) {
        val item = args.zendeDexDetailItem
        if (item != null) {
            analyticsTracker.trackCloseActivityRemoved(
                activityType = item.type,
                activityName = item.name,
                activityId = item.id,
            )
            closeTracked = true
        }
        val program = args.healthProgram
        if (program != null) {
            analyticsTracker.trackLeaveProgramFeedback(
                programName = program.name,
                campaignId = program.id,
            )
        }

        // A null ctaUrl dismisses. Since closeTracked is already set, onDismiss skips the
        // duplicate close event.
        closeButtonNavigate(pulseCheck?.ctaUrl)
    }

    private fun onCloseClick(pulseCheck: PulseCheck?) {
        val item = args.zendeDexDetailItem
        if (item != null) {
            analyticsTracker.trackCloseActivityRemoved(
                activityType = item.type,
                activityName = item.name,
                activityId = item.id,
            )
            closeTracked = true
        }

        val program = args.healthProgram
        // The skip event is recorded only when a feedback link was actually offered and the user
        // closed instead.
        if (program != null && pulseCheck?.ctaUrl != null) {
            analyticsTracker.trackSkipLeaveProgramFeedback(
                programName = program.name,
                campaignId = program.id,
            )
        }

        dismiss()
    }

    /**
     * This runs on every dismissal, including the one from onCloseClick, so the close event is
     * recorded here when a click handler has not already recorded it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // For example, a swipe down or back press leaves closeTracked false, so the close event is
        // recorded here.
        if (!closeTracked) args.zendeDexDetailItem?.let {
            analyticsTracker.trackCloseActivityRemoved(
                activityType = it.type,
                activityName = it.name,
                activityId = it.id,
            )
        }
        // After dismissal, an item leads back to the activity screen, and otherwise the user goes
        // back to program details. If no nav controller is found, no navigation happens.
        if (args.zendeDexDetailItem != null) {
            findNavControllerSafely()?.let {
                val direction = ZendeDexRemovalSuccessBottomSheetDialogDirections
                    .actionZendeDexItemRemovedBottomSheetDialogPopToZendeDexActivityFragment()
                it.navigateSafely(direction)
            }
        } else {
            findNavControllerSafely()?.let {
                val direction = ZendeDexRemovalSuccessBottomSheetDialogDirections
                    .actionZendeDexItemRemovedBottomSheetDialogPopToHealthProgramDetailsFragmentV2()
                it.navigateSafely(direction)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the view events fire again each time the user returns to
        // the sheet.
        args.zendeDexDetailItem?.let {
            analyticsTracker.viewZendeDexActivityRemoved(it)
        }
        args.healthProgram?.let {
            analyticsTracker.trackViewZendeDexProgramRemoved(it)
        }
    }

    private companion object {

        // Sets the peek height to the sheet's full height so the whole content shows on open.
        fun applyContentPeekHeight(di: DialogInterface) {
            // The cast relies on the fragment's default BottomSheetDialog. Any other dialog type
            // would throw here.
            val dialog = di as BottomSheetDialog
            val parent = dialog.findViewById<View>(
                ZendeDexResources.id.design_bottom_sheet,
            )
            if (parent != null) {
                val content = dialog.behavior
                // For example, a sheet laid out 600px tall gets a 600px peek height and opens
                // showing all of it.
                content.peekHeight = parent.height
                // The layout is requested higher in the hierarchy so the new peek height takes
                // effect right away.
                parent.parent.parent.requestLayout()
            }
        }
    }
}
