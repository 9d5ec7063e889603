/*
 * Constraint block for an inner item of a row: its start follows the previous item's end and its
 * end the next item's start, while its bottom rests on the parent's bottom edge.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class MiddleElementConstraints(private val prev: ConstrainedLayoutReference, private val next: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope : androidx.constraintlayout.compose.ConstrainScope) {
        scope.start.linkTo(prev.end);
        scope.end.linkTo(next.start);
        scope.bottom.linkTo(scope.parent.bottom);
        return
    }
}
