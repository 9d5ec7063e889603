/*
 * Defines the live-chat deep-link paths. Each one passes its matching regex to DeepLink and
 * supplies a construct function that builds the path string.
 */
package life.league.livechat.contract

import life.league.core.navigation.DeepLink

sealed class LiveChatPaths private constructor(regex: Regex) : DeepLink(regex) {

    data object LiveChat : LiveChatPaths(Regex("^/live-chat")) {
        override val construct: () -> String = { "/live-chat" }
    }

    /**
     * Path representing FHIR questionnaire flow that includes questionnaireId parameter.
     */
    data object FHIRQuestionnaireFlow : LiveChatPaths(
        regex =  Regex("^/fhirQuestionnaireFlow/([^/^?])+")
    ) {
        /**
         * For example, "q1" gives "/fhirQuestionnaireFlow/q1", which the regex matches because it
         * needs at least one character after the slash.
         */
        override val construct: (String) -> String =
            { questionnaireId: String -> "/fhirQuestionnaireFlow/$questionnaireId" }
    }
}
