/*
 * Holds the landing screen's state and is Parcelable so it can be saved in a Bundle;
 * questionnaireResponses stays null until responses arrive.
 */
package life.league.livechat.presentation.landing.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

@Parcelize
data class LiveChatLandingState(
    val questionnaireDisplayed: Boolean = false,
    val questionnaireResponses: List<QuestionnaireResponseUIModel>? = null,
    val showError: Boolean = false,
) : Parcelable
