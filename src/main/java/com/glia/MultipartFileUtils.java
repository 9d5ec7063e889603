/*
 * Builds OkHttp multipart parts for uploading a File or a content Uri. For a File, the MIME type
 * comes from the path's extension. For a Uri, it comes from the ContentResolver first and falls
 * back to the extension. A Uri's file name comes from its display-name column and is
 * percent-encoded. A missing type or name throws one of the two IOException subclasses declared
 * here.
 */
package com.glia;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartFileUtils {

    /**
     * Throws UnknownMimeTypeException when the file's extension maps to no MIME type.
     */
    public static MultipartBody.Part createFormPart(File file, String formDataKey) throws UnknownMimeTypeException {
        MediaType type = mediaTypeFromPath(file.getPath());
        if (type == null) {
            throw new UnknownMimeTypeException();
        }
        RequestBody body = RequestBody.create(file, type);
        // The file's name is sent unencoded here, unlike the Uri path.
        return MultipartBody.Part.createFormData(formDataKey, file.getName(), body);
    }

    private static MediaType resolveMediaType(ContentResolver contentResolver, Uri uri) {
        String mimeType = resolveMimeType(contentResolver, uri);

        // An empty resolver type counts as unknown, the same as null.
        if (mimeType != null && !mimeType.isEmpty()) {
            return MediaType.parse(mimeType);
        }
        return null;
    }

    private static String resolveMimeType(ContentResolver contentResolver, Uri uri) {
        String mimeType = contentResolver.getType(uri);

        if (mimeType == null) {
            // Falls back to the extension of the Uri's path; for example, "photo.jpg" gives "jpg"
            // and then "image/jpeg".
            mimeType = mimeTypeFromUrl(uri.getPath());
        }
        return mimeType;
    }

    private static String mimeTypeFromUrl(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    private static MediaType mediaTypeFromPath(String path) {
        String mimeType = MultipartFileUtils.mimeTypeFromUrl(path);
        // Checks the path for emptiness, not the MIME type.
        if (mimeType != null && !path.isEmpty()) {
            return MediaType.parse(mimeType);
        }
        return null;
    }

    public static MultipartBody.Part createUriFormPart(ContentResolver contentResolver, Uri uri, String formDataKey) throws UnknownMimeTypeException, MissingFileNameException, UnsupportedEncodingException {
        MediaType type = resolveMediaType(contentResolver, uri);
        if (type == null) {
            throw new UnknownMimeTypeException();
        }
        String fileName = encodeFileName(getDisplayName(contentResolver, uri));
        // A display name that encodes to nothing cannot name the part.
        if (fileName.isEmpty()) {
            throw new MissingFileNameException();
        }

        // The body reads its content from the resolver instead of from a File.
        RequestBody body = new UriRequestBody(type, contentResolver, uri);
        return MultipartBody.Part.createFormData(formDataKey, fileName, body);
    }

    @Nullable
    public static String getDisplayName(ContentResolver contentResolver, Uri uri) {
        return queryColumn(contentResolver, uri, OpenableColumns.DISPLAY_NAME);
    }

    @Nullable
    private static String queryColumn(ContentResolver contentResolver, Uri uri, String column) {
        String name = null;
        // try-with-resources closes the cursor; the query asks for every column.
        try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Reads the requested column from the first row only.
                int nameIndex = cursor.getColumnIndex(column);
                cursor.moveToFirst();
                name = cursor.getString(nameIndex);
            }
        }
        return name;
    }

    @NonNull
    public static String encodeFileName(@Nullable String fileName) throws MissingFileNameException, UnsupportedEncodingException {
        if (fileName == null) {
            throw new MissingFileNameException();
        }
        // URLEncoder writes spaces as "+", which is then replaced, so "my file.pdf" becomes
        // "my%20file.pdf". A literal plus was already encoded as "%2B", so the replacement leaves
        // it alone.
        return URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
    }

    /**
     * Extends IOException so that callers catching IOException also catch it.
     */
    public static class MissingFileNameException extends IOException {
    }

    public static class UnknownMimeTypeException extends IOException {
    }
}
