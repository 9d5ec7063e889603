/*
 * Class with no members beyond a Compose stability annotation and its zero $stable field.
 */
package com.tellarel.thirdparty.capability.highmark.cob.config;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class COBLibrarySettings {
    public static final int $stable = 0;
}
