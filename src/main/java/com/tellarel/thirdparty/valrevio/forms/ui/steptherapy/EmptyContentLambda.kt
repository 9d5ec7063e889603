package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.runtime.Composable

/**
 * Slot content that draws nothing.
 */
@Composable
internal fun StepTherapyEmptyContent() {
}
