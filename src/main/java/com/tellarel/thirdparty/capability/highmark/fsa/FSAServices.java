package com.tellarel.thirdparty.capability.highmark.fsa;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * This FSAServices is a public class used for the FSA module.
 */
@StabilityInferred(parameters = 0)
public final class FSAServices {


    /**
     * Compose reads this flag together with the annotation above; zero marks the class stable.
     */
    public static final int $stable = 0;

}
