/*
 * Suspend-style storage contract for inform records keyed by log id, plus file helpers for media.
 * Each method takes a Continuation and returns Object, as Kotlin suspend functions do from Java.
 */
package com.belnovel.mobile.inform.storage;

import android.graphics.Bitmap;

import com.belnovel.mobile.inform.models.InformRecord;

import java.io.File;
import java.net.URI;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InformRecordStorage {

    @Nullable
    Object getRecord(@NotNull String logId, @NotNull Continuation<? super InformRecord> continuation);

    /**
     * Stores the record and completes with a String.
     */
    @Nullable
    Object putRecord(@NotNull InformRecord record, @NotNull Continuation<? super String> continuation);

    /**
     * Deletes the record stored under the given log id.
     */
    @Nullable
    Object removeRecord(@NotNull String logId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getAllRecords(@NotNull Continuation<? super List<? extends InformRecord>> continuation);

    /**
     * Removes all stored records.
     */
    @Nullable
    Object clear(@NotNull Continuation<? super Unit> continuation);

    /**
     * Resolves a URI to a File.
     */
    @Nullable
    Object getFile(@NotNull URI uri, @NotNull Continuation<? super File> continuation);

    /**
     * Writes the bitmap to a file and completes with that File.
     */
    @Nullable
    Object saveBitmapToFile(@NotNull Bitmap bitmap, @NotNull Continuation<? super File> continuation);
}
