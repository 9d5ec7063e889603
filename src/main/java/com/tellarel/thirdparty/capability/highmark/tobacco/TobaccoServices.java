/*
 * Declares no behavior; its only member is the public constant $stable, zero.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * The tobacco services
 *
 */
@StabilityInferred(parameters = 0)
public final class TobaccoServices {
    public static final int $stable = 0;
}
