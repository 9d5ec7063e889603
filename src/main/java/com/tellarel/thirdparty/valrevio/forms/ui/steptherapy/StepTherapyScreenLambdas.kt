/*
 * Wraps each small composable in a stored lambda, so callers pass the same slot instance on every
 * recomposition instead of building a new one.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.runtime.Composable

/**
 * Composable slot contents shared by the step therapy screen.
 */
internal object StepTherapyScreenLambdas {
    val exceptionRequestHeading: @Composable () -> Unit = { StepTherapyHeading() }

    val emptyContent: @Composable () -> Unit = { StepTherapyEmptyContent() }

    val closeIcon: @Composable () -> Unit = { StepTherapyCloseIcon() }

    val arrowRightIcon: @Composable () -> Unit = { StepTherapyArrowRightIcon() }
}
