/*
 * Declares no settings; its sole member is a Compose stability flag.
 */
package com.tellarel.thirdparty.shared.config;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SharedLibrarySettings {
   public static final int $stable = 0;
}
