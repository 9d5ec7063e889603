/*
 * Steps the form back one page, stopping at 1, then rewrites the label; for example, uiState 3
 * becomes 2 and the label reads "2 of 3".
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import kotlin.jvm.internal.Lambda

internal class StepBackClickHandler(private val model: StepTherapyViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (model.uiState != 1) {
            val i: Int = model.uiState - 1;
            model.uiState = i;
        }
        model.textLabel = model.uiState.toString() + " of 3";
    }
}
