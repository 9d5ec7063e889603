/*
 * Declares one operation that downloads the file described by a ClaimsDocument.
 */
package life.league.claims.utils;

import life.league.claims.domain.model.ClaimsDocument;

import org.jetbrains.annotations.NotNull;

public interface FileDownloader {
    void downloadFile(@NotNull ClaimsDocument claimsDocument);
}
