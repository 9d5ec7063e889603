/*
 * Places a composable between the parent's top and a given reference's top, centered horizontally
 * between the parent's start and end.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class ConstrainWithTopToParent(
    private val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // With both vertical edges linked, a wrap-content composable sits centered in that gap
            // under the default bias.
            bottom.linkTo(reference.top)
        }
    }
}
