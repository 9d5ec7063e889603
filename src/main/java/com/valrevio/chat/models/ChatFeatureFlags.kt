/*
 * Process-wide mutable switches, each false by default, that name mocked chat behaviours; as plain
 * companion vars, any code can flip them and every reader sees the shared value.
 */
package com.valrevio.chat.models

/**
 * Flags that switch on mocked chat behaviour for testing.
 */
class ChatFeatureFlags {
    /**
     * The flags live in the companion object, so they are read and written as
     * ChatFeatureFlags.mockX without an instance, and constructing ChatFeatureFlags adds no
     * per-object state.
     */
    companion object {
        var mockDevGetAvailability = false
        var mockGetAvailability = false
        var mockGetProviders = false
        var mockGetTranscripts = false
        var mockNewlineMessage = false
        var mockGetSessions = false
        var mockGetConsent = false
        var mockSetConsent = false
        var mockClose = false
        var mockNoAcknowledgement = false
        var mockPingTimeout = false
        var mockNoFeatureUpdate = false
        var mockFeatureUpdate = false
        var mockFeatureSupportsAcknowledgement = false
        var mockFeatureNoTextInput = false
        var mockFeatureNoEventInput = false
        var mockEWTNotification = false
        var mockSurveyNotification = false
        var mockIdleTimeoutNotification = false
        var mockSessionTimeoutNotification = false
        var mockRestoreChat = false
        var mockRestoreChatFailure = false
        var mockUnexpectedWebsocketClose = false
        var mockReconnectWebsocketFailure = false
        var mockConnectionFailure = false
        var mockShortenReconnectionTimeout = false
    }
}
