/*
 * Live chat flags, registered as one FeatureFlags object; navigateAway is the boolean flag
 * "release_live_chat_navigate_away" for leaving and returning to an active chat.
 */
package life.league.livechat.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * Feature flags of the live chat feature.
 */
object LiveChatFeatureFlags : FeatureFlags {
    val navigateAway = FeatureFlag.BooleanFeatureFlag(
        "release_live_chat_navigate_away",
        "Live Chat Navigate Away",
        "Lets the member leave an active live chat and return to it",
        false,
    )
}
