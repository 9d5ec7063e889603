/*
 * Adapts an engagement file to the AttachmentFile interface, carrying over only the file's id. The
 * other fields keep fixed placeholder values, and the getters return them as stored. The
 * SerializedName keys give the JSON names if Gson writes the object.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.chat.AttachmentFile;
import com.glia.androidsdk.engagement.EngagementFile;
import com.google.gson.annotations.SerializedName;

public class EngagementAttachmentFile implements AttachmentFile {
    @SerializedName("id")
    private final String id;
    @SerializedName("size")
    private final long size;
    @SerializedName("content_type")
    private final String contentType;
    @SerializedName("deleted")
    private final boolean deleted;
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;

    public EngagementAttachmentFile(EngagementFile engagementFile) {
        // A null file fails here with a message, rather than at the getId call.
        if(engagementFile == null) throw new NullPointerException("Engagement file can't be null");
        this.id = engagementFile.getId();
        // -1 marks a size that is not known, since the source file supplies none. Content type,
        // name and url stay null, and the file is reported as not deleted.
        this.size = -1;
        this.contentType = null;
        this.deleted = false;
        this.name = null;
        this.url = null;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @NonNull
    @Override
    public String toString() {
        return "AttachmentFile" + "{" +
                "id='" + id + '\'' +
                ", size=" + size +
                ", contentType='" + contentType + '\'' +
                ", isDeleted=" + deleted +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
