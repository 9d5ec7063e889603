package com.glia.androidsdk.engagement;

/**
 * Written from its callers (TextCapabilities, EngagementStateImpl): what an engagement allows.
 */
public interface Capabilities {
    boolean isText();
}
