/*
 * Gson-mapped reply to a file scan: the JSON keys file_id and result fill the two fields.
 */
package com.glia;

import com.glia.androidsdk.engagement.EngagementFile;
import com.google.gson.annotations.SerializedName;

public class FileScanResponse {
    @SerializedName("file_id")
    public String fileId;
    @SerializedName("result")
    public EngagementFile.ScanResult result;
}
