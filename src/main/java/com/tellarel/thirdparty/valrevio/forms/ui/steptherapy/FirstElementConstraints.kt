/*
 * Constraint block for the leftmost item of a row: its start is pinned to the parent's start, its
 * end to the next item's start, and its bottom to the parent's bottom.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class FirstElementConstraints(private val next: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope : androidx.constraintlayout.compose.ConstrainScope) {
        scope.start.linkTo(scope.parent.start);
        scope.end.linkTo(next.start);
        scope.bottom.linkTo(scope.parent.bottom);
        return
    }
}
