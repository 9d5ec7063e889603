/*
 * Contract for downloading PDFs by URL, resolving names to paths, checking existence and sharing.
 */
package com.tellarel.thirdparty.shared.repositories;

import org.jetbrains.annotations.NotNull;

public interface PDFPreviewRepository {
   long downloadPDF(@NotNull String url);

   @NotNull
   String getPath(@NotNull String fileName);

   boolean isFileExists(@NotNull String path);

   void sharePDF(@NotNull String fileName);
}
