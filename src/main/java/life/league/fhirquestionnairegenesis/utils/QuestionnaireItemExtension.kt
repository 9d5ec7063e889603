/*
 * Returns the text of an item's first DISPLAY-type child as its hint, falling back to the item's
 * own text.
 */
package life.league.fhirquestionnairegenesis.utils

import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent

internal fun QuestionnaireItemComponent.getHint(): String? {
    val hint = item.firstOrNull { it.type == ItemType.DISPLAY }
        ?.text

    return hint ?: text
}
