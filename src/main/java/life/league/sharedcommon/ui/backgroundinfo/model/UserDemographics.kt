/*
 * Groups a subscriber with their dependents and exposes both as one ordered list.
 */
package life.league.sharedcommon.ui.backgroundinfo.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus

data class UserDemographics(
    val subscriber: UserWithPin,
    val dependents: ImmutableList<UserWithPin> = persistentListOf()
) {
    /**
     * Rebuilt on every access: subscriber first, then dependents in their order.
     */
    val allMembers: PersistentList<UserWithPin>
        get() = persistentListOf(subscriber) + dependents
}
