package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Layout constraint implementation that links the given object's start, end and bottom edges to the parent's start, end and bottom edges.
 */
private class ParentEdgesConstraint private constructor() : (ConstrainScope) -> Unit {
    /**
     * Top is left unlinked, so the element keeps its content height and sits flush against the
     * parent's bottom edge.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)

            end.linkTo(parent.end)

            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        /** Shared instance of layout constraint implementation that links the given object's start, end and bottom edges to the parent's. */
        val instance: (ConstrainScope) -> Unit = ParentEdgesConstraint()
    }
}
