/*
 * Exposes a StorageManager, and its annotation restricts its use to the library group.
 */
package com.belnovel.mobile.storage;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface StorageComponent {
    @NotNull
    StorageManager getStorageManager();
}
