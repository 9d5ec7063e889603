/*
 * Places a composable right above a given reference by linking its bottom to the reference's top,
 * while start and end link to the parent so it stays centered horizontally.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class ConstrainBottomToReference(
    private val reference: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(reference.top)
        }
    }
}
