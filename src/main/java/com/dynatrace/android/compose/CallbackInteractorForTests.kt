/*
 * Lets tests drive a ToggleableComposeCallback directly by building one from the given listener
 * and role and invoking it once with the value.
 */
package com.dynatrace.android.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.semantics.Role

@StabilityInferred(parameters = 1)
@VisibleForTesting(otherwise = 2)
object CallbackInteractorForTests {
    fun invokeToggleableComposeCallback(onValueChanged: (Boolean) -> Unit, role: Role?, value: Boolean) {
        ToggleableComposeCallback(onValueChanged, role).invoke(value)
    }
}
