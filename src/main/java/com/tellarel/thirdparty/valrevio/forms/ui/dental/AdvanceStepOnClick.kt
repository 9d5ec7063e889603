/*
 * Moves the dental form forward one step when clicked. It reads the model's current step number in
 * uiState and runs the validation chosen for that step. Only if that validation passes does it add
 * one to uiState and pass the new number, " of ", tabSize and the model to StepProgressAnnouncer.
 * From step 5 on, insurancePrimaryYes decides which validation runs and whether the form can go
 * past step 6 at all.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import progress.StepProgressAnnouncer

class AdvanceStepOnClick(private val model: DentalViewModel) : () -> Unit {
    override fun invoke() {
        // Any uiState outside 1 to 8, such as 0 or 9, matches no branch, so a click there does
        // nothing.
        when (model.uiState) {
            1 -> {
                if (model.step1Validations()) {
                    // uiState is raised before the announce call, so the announcer gets the new
                    // step. Going forward from step 1 passes 2.
                    model.uiState = model.uiState + 1
                    StepProgressAnnouncer.announce(
                        model.uiState,
                        " of ",
                        model.tabSize,
                        model
                    )
                }

            }

            2 -> {
                if (model.step2ScreenValidations()) {
                    model.uiState = model.uiState + 1
                    StepProgressAnnouncer.announce(
                        model.uiState,
                        " of ",
                        model.tabSize,
                        model
                    )
                }
            }

            3 -> {
                if (model.step3Validations()) {
                    model.uiState = model.uiState + 1
                    StepProgressAnnouncer.announce(
                        model.uiState,
                        " of ",
                        model.tabSize,
                        model
                    )
                }
            }

            4 -> {
                if (model.step4Validations()) {
                    model.uiState = model.uiState + 1
                    StepProgressAnnouncer.announce(
                        model.uiState,
                        " of ",
                        model.tabSize,
                        model
                    )
                }
            }

            5 -> {
                // With primary insurance, step 5 is checked by step4Screen1Validations. Without
                // it, step 5 is checked by step5Validations.
                if (model.insurancePrimaryYes) {
                    if (model.step4Screen1Validations()) {
                        model.uiState = model.uiState + 1
                        StepProgressAnnouncer.announce(
                            model.uiState,
                            " of ",
                            model.tabSize,
                            model
                        )
                    }
                } else {
                    if (model.step5Validations()) {
                        model.uiState = model.uiState + 1
                        StepProgressAnnouncer.announce(
                            model.uiState,
                            " of ",
                            model.tabSize,
                            model
                        )
                    }
                }
            }

            6 -> {
                // With insurance, step 6 uses step4Screen3Validations. Otherwise it uses
                // step6ScreenValidations.
                if (model.insurancePrimaryYes) {
                    if (model.step4Screen3Validations()) {
                        model.uiState = model.uiState + 1
                        StepProgressAnnouncer.announce(
                            model.uiState,
                            " of ",
                            model.tabSize,
                            model
                        )
                    }
                } else {
                    if (model.step6ScreenValidations()) {
                        model.uiState = model.uiState + 1
                        StepProgressAnnouncer.announce(
                            model.uiState,
                            " of ",
                            model.tabSize,
                            model
                        )
                    }
                }
            }

            7 -> {
                // Only the insurance path has a step 7. It reuses step5Validations, which the path
                // without insurance already ran at step 5. Without insurance, a click here leaves
                // uiState unchanged.
                if (model.insurancePrimaryYes) {
                    if (model.step5Validations()) {
                        model.uiState = model.uiState + 1
                        StepProgressAnnouncer.announce(
                            model.uiState,
                            " of ",
                            model.tabSize,
                            model
                        )
                    }
                }
            }

            8 -> {
                // Step 8 runs no validation. With insurance it always goes on to 9. Without
                // insurance it stays at 8.
                if (model.insurancePrimaryYes) {
                    model.uiState = model.uiState + 1
                    StepProgressAnnouncer.announce(
                        model.uiState,
                        " of ",
                        model.tabSize,
                        model
                    )
                }
            }
        }
    }
}
