/*
 * Empty holder whose only member is the Compose stability marker $stable.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DisclaimersLibraryServices {

    public static final int $stable = 0;
}
