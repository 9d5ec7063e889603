/*
 * Supplies a non-null map of header names to values for downloads.
 */
package life.league.messaging.data.datasource;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface DownloadHeadersProvider {
    @NotNull
    Map<String, String> getDownloadHeaders();
}
