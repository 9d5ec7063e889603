/*
 * An empty PCP service holder that carries only Compose stability data.
 */
package com.tellarel.thirdparty.capability.highmark.pcp;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PCPServices {
    public static final int $stable = 0;
}
