/*
 * Final class with no methods; its only field, $stable, is the constant zero.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CIServices {
    public static final int $stable = 0;
}
