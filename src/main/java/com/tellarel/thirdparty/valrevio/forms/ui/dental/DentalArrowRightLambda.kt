/*
 * Wraps a DentalArrowRight call in one shared composable lambda.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.runtime.Composable

internal object DentalArrowRightLambda {
    val instance: @Composable (() -> Unit) = {
        DentalArrowRight()
    }
}
