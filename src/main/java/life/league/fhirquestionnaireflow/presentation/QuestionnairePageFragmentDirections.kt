/*
 * Builds the navigation request that opens the questionnaire page. The companion factory wraps its
 * four values in a QuestionnairePageDestination. That object's actionId picks the destination, and
 * its arguments getter packs the values into a Bundle under string keys, which the receiving
 * screen reads back by the same names.
 */
package life.league.fhirquestionnaireflow.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import life.league.fhirquestionnaireflow.AppResources
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

class QuestionnairePageFragmentDirections private constructor() {
  data class QuestionnairePageDestination(
    public val questionnaireId: String,
    public val pageTitle: String? = null,
    public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
    public val questionnairePagesCount: Int = 1,
  ) : NavDirections {
    public override val actionId: Int = AppResources.id.questionnairePageDestination

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, filled from the immutable constructor
        // values.
        val result = Bundle()
        result.putString("questionnaireId", this.questionnaireId)
        result.putString("pageTitle", this.pageTitle)
        // A null array is stored as a null entry under its key rather than being left out.
        result.putParcelableArray("questionnaireResponse", this.questionnaireResponse as
            Array<Parcelable>?)
        // Falls back to 1 when the caller gives no page count.
        result.putInt("questionnairePagesCount", this.questionnairePagesCount)
        return result
      }
  }

  companion object {
    public fun questionnairePageDestination(
      questionnaireId: String,
      pageTitle: String? = null,
      questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
      questionnairePagesCount: Int = 1,
    ): NavDirections = QuestionnairePageDestination(
        questionnaireId,
        pageTitle,
        questionnaireResponse,
        questionnairePagesCount,
    )
  }
}
