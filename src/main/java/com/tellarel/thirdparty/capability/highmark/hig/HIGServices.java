package com.tellarel.thirdparty.capability.highmark.hig;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * This HIGServices is a public class used for the HIG module.
 */

@StabilityInferred(parameters = 0)
public final class HIGServices {

    /**
     * Compose reads this flag together with the annotation above; zero marks the class stable.
     */
    public static final int $stable = 0;

}
