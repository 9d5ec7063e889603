/*
 * Settings object whose only member is the Compose stability marker $stable, set to zero.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.config;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Object that contains the DisclaimersLibrarySettings information.
 */
@StabilityInferred(parameters = 0)
public final class DisclaimersLibrarySettings {

    public static final int $stable = 0;

}
