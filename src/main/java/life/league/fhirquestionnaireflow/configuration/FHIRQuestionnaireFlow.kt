/*
 * Holds the flow's single component and the result keys shared with callers. initialize must run
 * before anything reads component, because the notNull delegate throws IllegalStateException on
 * any read until it is set. Calling initialize again replaces the component with a newly built
 * one.
 */
package life.league.fhirquestionnaireflow.configuration

import kotlin.properties.Delegates

import life.league.core.commonservices.LeagueCommonServices

public object FHIRQuestionnaireFlow {
    public const val QUESTIONNAIRE_RESPONSES_KEY = "QUESTIONNAIRE_RESPONSES_KEY"
    public const val QUESTIONNAIRE_COMPLETE_RESULT = "QUESTIONNAIRE_COMPLETE_RESULT"
    public const val QUESTIONNAIRE_DISMISSED_RESULT = "QUESTIONNAIRE_DISMISSED_RESULT"

    internal var component: QuestionnaireFlowComponent by Delegates.notNull()
        private set

    public fun initialize(
        leagueCommonServices: LeagueCommonServices,
        questionnaireFlowStrings: QuestionnaireFlowStrings = QuestionnaireFlowStrings()
    ) {
        component = QuestionnaireFlowComponent.create(
            leagueCommonServices,
            questionnaireFlowStrings
        )
    }
}
