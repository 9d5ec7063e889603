/*
 * Appends the item from each AddMenuItems action to the end of the menu list and returns the state
 * unchanged for every other action.
 */
package life.league.aboutme.presentation.moreoptions

internal class AboutMeMoreOptionsReducer :
    (MoreOptionsState, AboutMeMoreOptionsAction) -> MoreOptionsState {

    override fun invoke(state: MoreOptionsState, action: AboutMeMoreOptionsAction): MoreOptionsState {
        return when (action) {
            is AboutMeMoreOptionsAction.AddMenuItems -> {
                // The items are copied into a new list, so the previous state's list is not
                // mutated; a duplicate item is appended again, not merged.
                val updatedMenu = state.moreOptionsItems.toMutableList().apply { add(action.menuItem) }
                state.copy(moreOptionsItems = updatedMenu)
            }

            else -> state
        }
    }
}
