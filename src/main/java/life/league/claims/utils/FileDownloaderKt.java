/*
 * Maps a file extension to its MIME type through Android's MimeTypeMap, which returns null for
 * unknown extensions.
 */
package life.league.claims.utils;

import android.webkit.MimeTypeMap;

public final class FileDownloaderKt {
    static final String toMimeType(String str) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(str);
    }
}
