/*
 * Carries the continue button's enabled and loading flags as a parcelable value.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Defaults: enabled, no loading indicator.
 */
@StabilityInferred(parameters = 1)
@Parcelize
data class QuestionnaireContinueButtonState(
    val isEnabled: Boolean = true,
    val showLoading: Boolean = false,
) : Parcelable
