/*
 * Carries no state or behaviour; its only member is the Compose stability marker.
 */
package com.tellarel.thirdparty.capability.highmark.faq;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class FAQServices {
    public static final int $stable = 0;
}
