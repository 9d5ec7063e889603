package life.league.fhirquestionnaireflow.configuration

import androidx.annotation.StringRes
import life.league.fhirquestionnaireflow.AppResources

/**
 * A list of String resources used inside the module.
 *
 * @property actionButton Default value as [AppResources.string.questionnaire_flow_action_button].
 * Main action button label.
 * @property snackbarErrorTitle Default value as
 * [AppResources.string.questionnaire_flow_snackbar_error_title]. Error banner title.
 * @property snackbarErrorSubtitle Default value as
 * [AppResources.string.questionnaire_flow_snackbar_error_subtitle]. Error banner description.
 * @property discardAlertTitle Default value as
 * [AppResources.string.questionnaire_flow_test_alert_title]. Discard alert title.
 * @property discardAlertDescription Default value as
 * [AppResources.string.questionnaire_flow_alert_description]. Discard alert contents.
 * @property discardAlertActionButton Default value as
 * [AppResources.string.questionnaire_flow_test_alert_action_button]. Discard alert action button
 * label.
 */
data class QuestionnaireFlowStrings(
    @StringRes val actionButton: Int = AppResources.string.questionnaire_flow_action_button,
    @StringRes val snackbarErrorTitle: Int = AppResources.string.questionnaire_flow_snackbar_error_title,
    @StringRes val snackbarErrorSubtitle: Int = AppResources.string.questionnaire_flow_snackbar_error_subtitle,
    @StringRes val discardAlertTitle: Int = AppResources.string.questionnaire_flow_test_alert_title,
    @StringRes val discardAlertDescription: Int = AppResources.string.questionnaire_flow_alert_description,
    @StringRes val discardAlertActionButton: Int = AppResources.string.questionnaire_flow_test_alert_action_button,
)
