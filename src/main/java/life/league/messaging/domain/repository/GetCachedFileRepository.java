/*
 * Looks up a cached File for a Uri and a file name. The result is nullable, so callers must handle
 * getting no file back.
 */
package life.league.messaging.domain.repository;

import android.net.Uri;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GetCachedFileRepository {
    @Nullable File get(@NotNull Uri fileUri, @NotNull String fileName);
}
