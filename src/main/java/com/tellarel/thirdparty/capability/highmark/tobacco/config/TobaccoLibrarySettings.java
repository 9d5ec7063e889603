/*
 * Carries no fields beyond $stable, fixed at zero, and no methods.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.config;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TobaccoLibrarySettings {
    public static final int $stable = 0;
}
