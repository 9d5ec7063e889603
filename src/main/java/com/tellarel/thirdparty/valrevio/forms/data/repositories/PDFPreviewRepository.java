/*
 * Adds blocking, non-suspend calls to the shared PDF preview repository that check, download,
 * share and locate PDF files by name or URL.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositories;

import org.jetbrains.annotations.NotNull;

public interface PDFPreviewRepository extends com.tellarel.thirdparty.shared.repositories.PDFPreviewRepository {
    boolean isFileExists(@NotNull String fileName);

    long downloadPDF(@NotNull String url);

    void sharePDF(@NotNull String fileName);

    @NotNull
    String getPath(@NotNull String fileName);
}
