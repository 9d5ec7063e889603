/*
 * Models a questionnaire's answers as a tree of items keyed by linkId, whose answers and children
 * are changed in place.
 */
package life.league.fhirquestionnaire.model.response

import android.net.Uri

data class QuestionnaireResponse(
    val questionnaireId: String,
    val responseItems: List<QuestionnaireResponseItemComponent> = emptyList()
) {
   fun updateAnswer(item: QuestionnaireResponseItemComponent) {
            // Only top-level items are searched; the first equal linkId wins, null matching null,
            // and no match changes nothing.
            responseItems.find {
                it.linkId == item.linkId
            }?.apply {
                answer = item.answer
            }

    }

    data class QuestionnaireResponseItemComponent(
        val linkId: String?,
        val definition: Uri? = null,
        val text: String? = null,
        var answer: List<QuestionnaireResponseItemAnswerComponent> = emptyList(),
        var item: MutableList<QuestionnaireResponseItemComponent>? = mutableListOf()
    ) {
        /**
         * Ignores null, recreates a null list, and returns this for chaining.
         */
        fun addItem(component: QuestionnaireResponseItemComponent?): QuestionnaireResponseItemComponent {
            if (component != null) {
                if (item == null) {
                    item = mutableListOf()
                }
                item?.add(component)
            }
            return this
        }
    }
}
