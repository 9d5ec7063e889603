/*
 * Converts domain selectable users into UI models field for field, either one at a time or as a
 * list.
 */
package life.league.messaging.presentation.newmessages.mapper

import life.league.messaging.domain.model.SelectableUserModel
import life.league.messaging.presentation.newmessages.model.SelectableUserUIModel

/**
 * Maps each element through the single-item converter, keeping the list's order and size.
 */
fun List<SelectableUserModel>.toSelectableUserUIModel(): List<SelectableUserUIModel> = map {
    it.toSelectableUserUIModel()
}

fun SelectableUserModel.toSelectableUserUIModel(): SelectableUserUIModel = SelectableUserUIModel(
    id = id,
    name = name,
    firstName = firstName,
    subText = subText,
    typeCode = typeCode,
    selected = selected
)
