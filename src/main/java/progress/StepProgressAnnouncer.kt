package progress

import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalViewModel

/**
 * Puts the dental form's step counter ("3 of 6") into the view model's text label, which the top
 * bar shows and reads out.
 */
object StepProgressAnnouncer {
    fun announce(stepIndex: Int, connectWord: String, totalSteps: Int, viewModel: DentalViewModel) {
        viewModel.textLabel = "$stepIndex$connectWord$totalSteps"
    }
}
