/*
 * Constraint block for the rightmost item of a row: its start follows the previous item's end, its
 * end is pinned to the parent's end, and its bottom to the parent's bottom.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class LastElementConstraints(private val prev: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope : androidx.constraintlayout.compose.ConstrainScope) {
        scope.start.linkTo(prev.end);
        scope.end.linkTo(scope.parent.end);
        scope.bottom.linkTo(scope.parent.bottom);
        return
    }
}
