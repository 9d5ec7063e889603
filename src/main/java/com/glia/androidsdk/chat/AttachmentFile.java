package com.glia.androidsdk.chat;

/**
 * Written from its callers (EngagementAttachmentFile, FilesMessageAttachment, Glia.fetchFile): a
 * file attached to a chat message.
 */
public interface AttachmentFile {
    String getId();

    String getName();

    String getContentType();

    long getSize();

    boolean isDeleted();
}
