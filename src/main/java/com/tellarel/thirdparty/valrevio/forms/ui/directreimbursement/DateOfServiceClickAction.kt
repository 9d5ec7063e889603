/*
 * Turns a tap on one of ten date-of-service entries into a view-model update. The row index fixed
 * at construction picks which of the ten per-row setters receives true.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

internal class DateOfServiceClickAction(
    private val index: Int,
    private val model: DirectReimbursementClaimFormViewModel
) : Function0<Unit> {

    override fun invoke() {
        // Any index outside 0..9, such as -1 or 10, falls through to the empty else branch, so the
        // tap changes nothing.
        when (index) {
            0 -> model.setDateOfService0Clicked(true)
            1 -> model.setDateOfService1Clicked(true)
            2 -> model.setDateOfService2Clicked(true)
            3 -> model.setDateOfService3Clicked(true)
            4 -> model.setDateOfService4Clicked(true)
            5 -> model.setDateOfService5Clicked(true)
            6 -> model.setDateOfService6Clicked(true)
            7 -> model.setDateOfService7Clicked(true)
            8 -> model.setDateOfService8Clicked(true)
            9 -> model.setDateOfService9Clicked(true)
            else -> { }
        }
    }
}
