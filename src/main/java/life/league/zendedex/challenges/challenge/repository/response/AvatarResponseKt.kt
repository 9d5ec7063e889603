/*
 * Maps an AvatarResponse to the Avatar model. The type string becomes the first Avatar.Type
 * constant whose type value equals it; an unmatched string is logged and becomes USER.
 */
package life.league.zendedex.challenges.challenge.repository.response

import java.util.NoSuchElementException

import life.league.core.util.Log
import life.league.zendedex.challenges.challenge.repository.models.Avatar

fun AvatarResponse.toAvatar(): Avatar = Avatar(
        id = id,
        type = toAvatarType(type),
        url = url,
        name = name,
)

private fun toAvatarType(type: String): Avatar.Type =
        try {
            Avatar.Type.values().first { it.type == type }
        } catch (ex: NoSuchElementException) {
            Log.e("Challenges", "Invalid avatar type received from BE: $type")
            Avatar.Type.USER
        }
