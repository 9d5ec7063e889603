/*
 * Empty final class with no fields or methods, so only its type can be referenced.
 */
package life.league.livechat.presentation.landing;

public final class LiveChatLandingMarker {}
