package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.constraintlayout.compose.ConstrainScope

/** Constraints of [MedicationFormScreen]'s footer: fills the parent horizontally and sits at its bottom. */
private class ConstrainToParentStartEndBottom : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With no top link, the footer keeps its own height and stays anchored to the parent's
            // bottom.
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        internal val instance = ConstrainToParentStartEndBottom()
    }
}
