/*
 * Provides a composable lambda that emits no UI when invoked.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.runtime.Composable

internal object EmptyComposableLambda {
    val lambda: @Composable () -> Unit = {
    }
}
