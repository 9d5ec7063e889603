/*
 * Declares one method through which an implementer accepts a non-null OnSignOut callback.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.utils;

import org.jetbrains.annotations.NotNull;

public interface SignOutListener {
    void addOnSignOutListener(@NotNull OnSignOut listener);
}
