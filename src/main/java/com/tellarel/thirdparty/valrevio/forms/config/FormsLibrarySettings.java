/*
 * Declares nothing but the constant $stable, equal to zero, and no methods.
 */
package com.tellarel.thirdparty.valrevio.forms.config;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class FormsLibrarySettings {
    public static final int $stable = 0;
}
