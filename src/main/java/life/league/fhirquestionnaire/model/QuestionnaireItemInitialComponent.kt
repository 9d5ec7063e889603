package life.league.fhirquestionnaire.model

/**
 * A choice of possible or allowed initial loading defaults for the item.
 */
data class QuestionnaireItemInitialComponent(
 /**
  * An initial answer value; allowed to have the same data types as the correct choice.
  */
  val value : Value?
)
