package com.glia.androidsdk.chat;

import com.glia.EngagementAttachmentFile;
import com.glia.FilesMessageAttachment;
import com.glia.androidsdk.engagement.EngagementFile;

import java.util.Arrays;

/**
 * Message attachment that holds a list of files.
 */
public interface FilesAttachment extends MessageAttachment {

    /**
     * Returns the array of attached files
     * @see com.glia.androidsdk.chat.AttachmentFile
     * @return array of attached files
     */
    AttachmentFile[] getFiles();

    /**
     * Allocates a typed array so the stream result is an EngagementAttachmentFile[] and not an
     * Object[].
     */
    private static EngagementAttachmentFile[] newFilesArray(int size) {
        return new EngagementAttachmentFile[size];
    }

    /**
     * Array generator for toArray; the size is the stream's element count.
     */
    static EngagementAttachmentFile[] createFilesArray(int size) {
        return newFilesArray(size);
    }

    /**
     * A null array gives null. Each element must be an EngagementAttachmentFile or the cast throws
     * ClassCastException. Order is kept, and an empty array gives an attachment with zero files.
     */
    static FilesAttachment from(EngagementFile[] files) {
        if (files == null) return null;

        return new FilesMessageAttachment(Arrays.stream(files)
                .map(file -> (EngagementAttachmentFile) file)
                .toArray(FilesAttachment::createFilesArray));
    }

}
