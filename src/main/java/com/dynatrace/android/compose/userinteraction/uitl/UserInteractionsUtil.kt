/*
 * Valid means attached, placed, coordinates attached, and width and height both above zero.
 */
package com.dynatrace.android.compose.userinteraction.uitl

import androidx.compose.ui.layout.LayoutInfo

private fun LayoutInfo.hasPositiveSize() = width > 0 && height > 0

internal fun LayoutInfo.isValid() = isAttached && isPlaced && hasPositiveSize() && coordinates.isAttached
