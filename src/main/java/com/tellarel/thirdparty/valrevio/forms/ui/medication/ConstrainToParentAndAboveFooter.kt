package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constraints of [MedicationFormScreen]'s content: fills the parent horizontally, from its top down to the footer. */
private class ConstrainToParentAndAboveFooter(
    private val footer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Holds the footer reference, so unlike its siblings it has no shared instance.
     */
    override operator fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // Stopping at the footer's top keeps the content from overlapping the footer.
            bottom.linkTo(footer.top)
        }
    }
}
