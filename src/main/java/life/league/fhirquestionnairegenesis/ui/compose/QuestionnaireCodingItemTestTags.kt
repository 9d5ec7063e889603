package life.league.fhirquestionnairegenesis.ui.compose

/**
 * Test tags of the coding (choice) item, written from its caller: each check box of the
 * multi-select group is tagged with its option's display text.
 */
object QuestionnaireCodingItemTestTags {
    fun multiSelectOption(displayString: String): String = "coding item multiselect option $displayString"
}
