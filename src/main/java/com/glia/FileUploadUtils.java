/*
 * Builds multipart file parts for uploads and the error mapping applied to upload responses. The
 * part builders validate their input first and turn MultipartFileUtils failures into a
 * FileUploadException with a Glia cause; the mapping pairs fixed status causes with a resolver
 * that handles 403.
 */
package com.glia;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.glia.androidsdk.GliaException;

import java.io.File;
import java.io.UnsupportedEncodingException;

import okhttp3.MultipartBody;

public class FileUploadUtils {

    /**
     * 413 and 422 map directly; other codes go to mapUploadError, which recognizes only 403.
     */
    public static ApiResponseMapper fileUploadErrorMapping() {
        return ApiResponseMapper
                .create()
                .putCause(413, GliaException.Cause.FILE_TOO_LARGE)
                .putCause(422, GliaException.Cause.FILE_FORMAT_UNSUPPORTED)
                .addResolver(FileUploadUtils::mapUploadError);
    }

    @Nullable
    private static GliaException toFileUploadException(String cause, int httpCode) {
        switch (httpCode) {
            case 403:
                return new GliaException("File uploading disabled", GliaException.Cause.FILE_UPLOAD_FORBIDDEN);
            default:
                return null;
        }
    }

    public static MultipartBody.Part createPartFromUri(ContentResolver contentResolver, Uri uri) throws FileUploadException {
        // Form field name under which the file is sent; the file-based builder uses the same one.
        String fieldName = "content";

        if (uri == null) {
            throw new FileUploadException("Uri cannot be `null`", GliaException.Cause.INVALID_INPUT);
        }

        // Each failure becomes a FileUploadException: an unknown MIME type gives an
        // unsupported-format cause, a missing file name gives invalid input, and an encoding
        // failure gives an internal error.
        try {
            return MultipartFileUtils.createUriFormPart(contentResolver, uri, fieldName);
        } catch (MultipartFileUtils.UnknownMimeTypeException e) {
            throw new FileUploadException("Unsupported file format", GliaException.Cause.FILE_FORMAT_UNSUPPORTED);
        } catch (MultipartFileUtils.MissingFileNameException e) {
            throw new FileUploadException("Failed to read file name from Uri. Please check that Uri is valid.", GliaException.Cause.INVALID_INPUT);
        } catch (UnsupportedEncodingException e) {
            throw new FileUploadException("Failed to encode filename", GliaException.Cause.INTERNAL_ERROR);
        }
    }

    public static MultipartBody.Part createPartFromFile(File file) throws FileUploadException {
        final String fieldName = "content";

        // Checks run in this order, so a missing file reports INVALID_INPUT before any permission
        // check.
        if (file == null) {
            throw new FileUploadException("File cannot be `null`", GliaException.Cause.INVALID_INPUT);
        }
        if (!file.exists()) {
            throw new FileUploadException("File does not exist", GliaException.Cause.INVALID_INPUT);
        }
        if (!file.canRead()) {
            throw new FileUploadException("The file read permission has not been granted", GliaException.Cause.PERMISSIONS_DENIED);
        }

        try {
            return MultipartFileUtils.createFormPart(file, fieldName);
        } catch (MultipartFileUtils.UnknownMimeTypeException e) {
            throw new FileUploadException("Unsupported file format", GliaException.Cause.FILE_FORMAT_UNSUPPORTED);
        }
    }

    @Nullable
    public static GliaException mapUploadError(String body, int code) {
        return FileUploadUtils.toFileUploadException(body, code);
    }
}
