/*
 * Empty, Compose-stable final class whose only member is its stability marker.
 */
package com.tellarel.thirdparty.capability.highmark.meltator;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class MeltaTorLibraryServices {
    public static final int $stable = 0;
}
