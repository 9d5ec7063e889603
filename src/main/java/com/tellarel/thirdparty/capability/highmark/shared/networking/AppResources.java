package com.tellarel.thirdparty.capability.highmark.shared.networking;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class AppResources {
}
