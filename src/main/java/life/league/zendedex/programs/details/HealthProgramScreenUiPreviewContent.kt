/*
 * Renders the program screen with fixed sample details for previews. Only the dismiss-suggestion
 * button, the journey manager flag and the program status come from the input. Every callback is a
 * no-op, so interactions in the preview do nothing.
 */
package life.league.zendedex.programs.details

import androidx.compose.runtime.Composable
import life.league.core.analytics.CompositeAnalyticsTracker
import life.league.core.observable.Loaded
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.Modal

/**
 * Loading and locked are off and the requirements button is disabled, so the preview shows the
 * settled layout.
 */
@Composable
fun HealthProgramScreenUiPreviewContent(
    input: HealthProgramScreenUiPreviewInput
) = HealthProgramScreenUi(
    tracker = CompositeAnalyticsTracker(),
    doConfirm = ::ignoreConfirm,
    isLoading = false,
    isLocked = false,
    showDismissSuggestionButton = input.showDismissSuggestionButton,
    requirementsButtonEnabled = false,
    isJourneyManager = input.isJourneyManager,
    state = Loaded(
        HealthProgramDetails(
            programID = 35,
            title = "Let's talk generic medications",
            imageUrl = "",
            summary = "When it comes to medication, the word \"generic\" might surprise you. In fact, generic drugs are often equivalent to brand name medications and provide the same health benefit at a lower cost! This program will take you through the common misconceptions of generic drugs and why they might be a better choice for you.",
            programStatus = input.programStatus,
            totalActivities = 8,
            durationInDays = 35
        )
    ),
    select = ::ignoreDetailsAndModal,
    dismiss = ::ignoreFirstDetails,
    checkDeviceReceivingData = ::ignoreThirdDetails,
    result = ::ignoreSecondDetails,
    dismissModal = ::ignoreDismiss
)

private fun ignoreConfirm(): Unit = Unit

private fun ignoreDismiss(): Unit = Unit

private fun ignoreDetailsAndModal(details: HealthProgramDetails, modal: Modal): Unit = Unit

private fun ignoreFirstDetails(details: HealthProgramDetails): Unit = Unit

private fun ignoreSecondDetails(details: HealthProgramDetails): Unit = Unit

private fun ignoreThirdDetails(details: HealthProgramDetails): Unit = Unit
