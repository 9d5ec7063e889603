/*
 * Declares no members other than the Compose stability marker $stable, set to 0.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CPServices {
    public static final int $stable = 0;
}
