/*
 * An empty service holder for the newsletter library that carries only Compose stability data.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class NewsLetterLibraryServices {
    public static final int $stable = 0;
}
