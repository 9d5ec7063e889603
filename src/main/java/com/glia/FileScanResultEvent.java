/*
 * File event descriptor named "file-scan-result" whose payload type is EngagementFile.ScanResult;
 * getName and getType together identify the event and the class its listeners receive.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.engagement.EngagementFile;

public class FileScanResultEvent implements EngagementFile.FileEvent<EngagementFile.ScanResult> {
    @NonNull
    @Override
    public Class<EngagementFile.ScanResult> getType() {
        return EngagementFile.ScanResult.class;
    }

    @NonNull
    @Override
    public String getName() {
        return "file-scan-result";
    }
}
