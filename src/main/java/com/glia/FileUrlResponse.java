/*
 * Gson-bound holder for the file_url value returned by a file lookup.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

public class FileUrlResponse {
    @SerializedName("file_url")
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
