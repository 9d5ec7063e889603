package com.glia

/**
 * What a screen stream captures; its constants match ScreenSharing.Mode's names.
 */
enum class StreamMode {
    APP_BOUNDED,
    UNBOUNDED
}
