/*
 * Declares an empty final class with no fields or methods.
 */
package com.tellarel.sdk.platform;

public final class PlatformResources {
}
