/*
 * Handles a click on the form's next arrow by advancing uiState one step. On steps 1 to 4 it moves
 * on only when that step's validation passes, and step 1 also needs showProgress to be false. Step
 * 5 always advances, and any other uiState is ignored. After each advance textLabel is rewritten
 * as "n of tabSize" for the layout.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

internal class NextStepAction(private val model: DirectReimbursementClaimFormViewModel) :
    () -> Unit {
    override fun invoke() {
        when (model.uiState) {
            1 -> {
                if (model.step1Validations() && !(model.showProgress.value)) {
                    model.uiState += 1
                    model.textLabel = "${model.uiState} of ${model.tabSize}"
                }
            }

            2 -> {
                if (model.step2Validations()) {
                    model.uiState += 1
                    model.textLabel = "${model.uiState} of ${model.tabSize}"
                }
            }

            3 -> {
                if (model.step3Validations()) {
                    model.uiState += 1
                    model.textLabel = "${model.uiState} of ${model.tabSize}"
                }
            }

            4 -> {
                if (model.step4Validations()) {
                    model.uiState += 1
                    model.textLabel = "${model.uiState} of ${model.tabSize}"
                }
            }

            // Step 5 advances without validation; with tabSize 5 this gives uiState 6, which the
            // layout's range check hides.
            5 -> {
                model.uiState += 1
                model.textLabel = "${model.uiState} of ${model.tabSize}"
            }
        }
    }
}
