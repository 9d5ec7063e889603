/*
 * Stateless singleton constraint that pins a ConstraintLayout child to the parent's top-start
 * corner.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(c.parent.start)
        c.top.linkTo(c.parent.top)
    }
}
