package com.glia.androidsdk.screensharing;

import androidx.annotation.Nullable;

import com.glia.MedraConnection;

/**
 * The visitor's screen while it is shared, on its sharing connection.
 */
public class LocalScreen {
    @Nullable private final MedraConnection connection;

    public LocalScreen(@Nullable MedraConnection connection) {
        this.connection = connection;
    }
}
