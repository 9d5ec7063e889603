/*
 * Declares an empty final class whose only declared member is the static $stable field, set to 0.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ACMServices {
    public static final int $stable = 0;
}
