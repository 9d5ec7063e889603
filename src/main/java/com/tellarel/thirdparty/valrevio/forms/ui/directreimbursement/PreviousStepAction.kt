/*
 * Steps the claim form back one screen and refreshes its step label, unless the form is already at
 * step 0 or 1 or any service attachment progress flag is set.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

internal class PreviousStepAction(
    private val model: DirectReimbursementClaimFormViewModel,
) : () -> Unit {
    override fun invoke() {
        if (model.uiState != 1 &&
            model.uiState != 0 &&
            !model.service0AttachmentsProgress &&
            !model.service1AttachmentsProgress &&
            !model.service2AttachmentsProgress &&
            !model.service3AttachmentsProgress &&
            !model.service4AttachmentsProgress &&
            !model.service5AttachmentsProgress &&
            !model.service6AttachmentsProgress &&
            !model.service7AttachmentsProgress &&
            !model.service8AttachmentsProgress &&
            !model.service9AttachmentsProgress
        ) {
            model.uiState -= 1
            if (model.uiState >= 1) {
                // For example, uiState 3 with tabSize 5 becomes 2, and the label reads "2 of 5".
                model.textLabel = "${model.uiState} of ${model.tabSize}"
            }
        }
    }
}
