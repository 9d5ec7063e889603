/*
 * Holds an uploaded engagement file that Gson fills from JSON through the "file_id" and
 * "security_scanning_required" names. It exposes the id, the scan flag and per-file event
 * subscriptions. Call initScanEvents before on or off, because it creates the EventProxy those
 * methods use. When a scan is required, it registers a SCAN_RESULT source that emits the result of
 * the first scan response whose file id equals this file's id.
 */
package com.glia;

import com.glia.androidsdk.engagement.EngagementFile;
import com.google.gson.annotations.SerializedName;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public class EngagementFileImpl implements EngagementFile {
    @SerializedName(value = "file_id")
    private String fileId;
    @SerializedName(value = "security_scanning_required")
    private boolean securityScanRequired;

    private EventProxy eventHub;

    private Observable<EngagementFile.ScanResult> scanResults(Observable<FileScanResponse> scanResultsSignal) {
        // firstOrError ends the stream after one matching response. If the signal completes before
        // any response matches, it emits NoSuchElementException instead.
        return scanResultsSignal .filter(this::matchesFileId).firstOrError().map(EngagementFileImpl::extractScanResult).toObservable();
    }

    private boolean matchesFileId(FileScanResponse result) {
        // Called on the response's id, so each response must carry a non-null fileId. A null
        // fileId on this object just never matches.
        return result.fileId.equals(fileId);
    }

    private static EngagementFile.ScanResult extractScanResult(FileScanResponse response) {
        return response.result;
    }

    @Override
    public String getId() {
        return fileId;
    }

    @Override
    public boolean isSecurityScanRequired() {
        return securityScanRequired;
    }

    @Override
    public <T> void on(FileEvent<T> event, Consumer<T> consumer) {
        eventHub.subscribeTyped(event.getName(), event.getType(), consumer);
    }

    @Override
    public <T> void off(FileEvent<T> event, Consumer<T> consumer) {
        eventHub.unsubscribeConsumer(event.getName(), consumer);
    }

    @Override
    public <T> void off(@NotNull FileEvent<T> event) {
        eventHub.unsubscribeEvent(event.getName());
    }

    public void initScanEvents(Observable<FileScanResponse> scanResultsSignal) {
        // This is the only place eventHub is assigned. On a file built only from JSON it stays
        // null until this runs.
        eventHub = new EventProxy();
        // Without a required scan, no SCAN_RESULT source is registered for this file.
        if (securityScanRequired) {
            eventHub.registerObservable(Events.SCAN_RESULT.getName(), scanResults(scanResultsSignal));
        }
    }

    /**
     * Public entry to the same mapping that scanResults uses.
     */
    public static EngagementFile.ScanResult toScanResult(FileScanResponse response) {
        return extractScanResult(response);
    }
}
