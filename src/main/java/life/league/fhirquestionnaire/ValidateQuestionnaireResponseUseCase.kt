/*
 * Wraps QuestionnaireResponseValidator in a callable use case, passing a questionnaire and its
 * response through and returning the validator's map unchanged.
 */
package life.league.fhirquestionnaire

import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.validation.QuestionnaireResponseValidator
import life.league.fhirquestionnaire.validation.ValidationResult

class ValidateQuestionnaireResponseUseCase {
    /**
     * Despite its name, the first parameter is the whole Questionnaire.
     */
    operator fun invoke(questionnaireItemComponent: Questionnaire, questionnaireResponse: QuestionnaireResponse): Map<String, List<ValidationResult>> {
        return QuestionnaireResponseValidator.validateQuestionnaireResponse(questionnaireItemComponent, questionnaireResponse)
    }
}
