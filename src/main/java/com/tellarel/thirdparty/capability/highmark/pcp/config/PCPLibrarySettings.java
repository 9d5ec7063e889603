/*
 * A placeholder settings class with no options that holds only the Compose stability marker.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.config;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Settings related to PCP Library.
 */
@StabilityInferred(parameters = 0)
public final class PCPLibrarySettings {
    public static final int $stable = 0;
}
