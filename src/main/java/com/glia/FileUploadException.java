package com.glia;

import com.glia.androidsdk.GliaException;

/**
 * A file that can't be read or sent for upload (missing, unreadable, unsupported format), with
 * the GliaException cause reported to the caller.
 */
public class FileUploadException extends GliaException {
    public FileUploadException(String debugMessage, Cause cause) {
        super(debugMessage, cause);
    }
}
