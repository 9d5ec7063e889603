/*
 * Holds a sharing Status and an optional LocalScreen. Both are fixed at construction and returned
 * as given.
 */
package com.glia.androidsdk.screensharing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Whether the visitor's screen is shared, and the shared screen while it is.
 */
public class VisitorScreenSharingState {
    @NonNull private final ScreenSharing.Status status;
    /**
     * The constructor does not check this against the status, so readers should test it for null
     * rather than infer it from the status.
     */
    @Nullable private final LocalScreen localScreen;

    public VisitorScreenSharingState(@NonNull ScreenSharing.Status status, @Nullable LocalScreen localScreen) {
        this.status = status;
        this.localScreen = localScreen;
    }

    @NonNull
    public ScreenSharing.Status getStatus() {
        return status;
    }

    @Nullable
    public LocalScreen getLocalScreen() {
        return localScreen;
    }
}
