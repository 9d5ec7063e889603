/*
 * Wraps response models in one type that Compose may treat as immutable.
 */
package life.league.fhirquestionnaireflow.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableResponsesUIModels(
    val items: List<QuestionnaireResponseUIModel>,
)
