/*
 * An empty final resource holder class for the networking package, with no members.
 */
package com.tellarel.thirdparty.capability.highmark.networking;

public final class AppResources {
}
