/*
 * Lists the achievements socket requests. Each data class carries only a version field, and its
 * message type string is fixed by the argument it passes to MessageRequest.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

/**
 * Socket requests of the achievements API (AchievementsAPI sends them); each defaults version to 1.
 */
interface AchievementsApiInterface {
    /**
     * Moshi generates an adapter for each of these classes. The message type is handed to
     * MessageRequest rather than kept as a field of the data class.
     */
    @JsonClass(generateAdapter = true)
    data class FetchAchievementInfoOnCompletion(val version: Int = 1) :
        MessageRequest("get_achievements_info_on_completion")

    @JsonClass(generateAdapter = true)
    data class FetchAchievementsProgress(val version: Int = 1) : MessageRequest("get_achievements_progress")

    @JsonClass(generateAdapter = true)
    data class FetchAllAchievements(val version: Int = 1) : MessageRequest("get_all_achievements")

    @JsonClass(generateAdapter = true)
    data class FetchRecentlyEarnedAchievements(val version: Int = 1) :
        MessageRequest("get_recently_earned_achievements")
}
