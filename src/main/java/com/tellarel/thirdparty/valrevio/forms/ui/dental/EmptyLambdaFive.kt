/*
 * Keeps a single composable lambda with an empty body.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.runtime.Composable

internal object EmptyLambdaFive {
    val instance: @Composable (() -> Unit) = {}
}
