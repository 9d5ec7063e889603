/*
 * Use case that resolves a cached File from a Uri and a file name, and may return null.
 */
package life.league.messaging.domain.usecase;

import android.net.Uri;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GetCachedFileUseCase {
    @Nullable File invoke(@NotNull Uri fileUri, @NotNull String fileName);
}
