/*
 * Holds the continue button's parcelable state, which is enabled and not loading by default.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireContinueButtonState(
    val isEnabled: Boolean = true,
    val showLoading: Boolean = false,
) : Parcelable
