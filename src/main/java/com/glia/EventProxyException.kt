/*
 * A RuntimeException whose non-null message property returns the string it was given.
 */
package com.glia

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class EventProxyException(override val message: String) : RuntimeException(message)
