/*
 * Renders FormInstructionsComponent with an empty continue callback, so clicking continue does
 * nothing.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.runtime.Composable

@Composable
private fun FormInstructionsPreviewLambda() {
    FormInstructionsComponent(onContinueClicked = {})
}
