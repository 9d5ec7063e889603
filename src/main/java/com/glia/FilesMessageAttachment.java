/*
 * A chat attachment of type FILES that holds engagement attachment files under the JSON key
 * "files". getFiles returns the stored array itself, so changes to its elements are seen by every
 * holder.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.chat.AttachmentFile;
import com.glia.androidsdk.chat.FilesAttachment;
import com.glia.androidsdk.chat.MessageAttachment;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class FilesMessageAttachment extends MessageAttachmentImpl implements FilesAttachment {

    @SerializedName("files")
    private final EngagementAttachmentFile[] files;

    public FilesMessageAttachment(EngagementAttachmentFile[] files) {
        super(MessageAttachment.Type.FILES);
        this.files = files;
    }

    @Override
    public AttachmentFile[] getFiles() {
        return files;
    }

    @Override
    @NonNull
    public String toString() {
        // Arrays.toString lists each file's own toString, followed by the attachment type.
        return "FilesAttachment{" +
                "files=" + Arrays.toString(files) +
                '\'' +
                "type=" + getType() +
                '\'' +
                "} ";
    }
}
