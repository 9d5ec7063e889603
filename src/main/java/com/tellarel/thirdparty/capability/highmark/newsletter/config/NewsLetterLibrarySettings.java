/*
 * A placeholder settings class with no options that holds only the Compose stability marker.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.config;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Settings related to NewsLetter Library.
 */
@StabilityInferred(parameters = 0)
public final class NewsLetterLibrarySettings {
    public static final int $stable = 0;
}
