/*
 * Renders RockStarComponent with an empty close callback, so closing does nothing.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.runtime.Composable

@Composable
private fun RockStarPreviewLambda() {
    RockStarComponent(
        onCloseClicked = {},
    )
}
