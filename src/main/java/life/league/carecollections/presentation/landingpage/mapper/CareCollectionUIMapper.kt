/*
 * Turns domain care collection groups and their entries into UI models, field by field, with no
 * filtering or defaults. The group-list mapper maps each group, and each group maps its subtopics
 * through the entry mapper. The output therefore keeps the nesting, order and size of the input.
 */
package life.league.carecollections.presentation.landingpage.mapper

import life.league.carecollections.domain.model.CareCollectionData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.carecollections.presentation.landingpage.model.CareCollectionGroupUIModel
import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel

public fun CareCollectionGroup.toCareCollectionGroupUI(): CareCollectionGroupUIModel {
    return CareCollectionGroupUIModel(
        topic = topic,
        icon = icon,
        subtopics = subtopics.toDataResponseUIList()
    )
}

/**
 * One UI model per input group, in the same order; an empty list gives an empty list.
 */
public fun List<CareCollectionGroup>.toDataByTopicUIList(): List<CareCollectionGroupUIModel> {
    return map() {
        it.toCareCollectionGroupUI()
    }
}

public fun List<CareCollectionData>.toDataResponseUIList(): List<CareCollectionsDataUIModel> {
    return map() {
        it.toDataUIItem()
    }
}

/**
 * Copies all six fields unchanged.
 */
public fun CareCollectionData.toDataUIItem(): CareCollectionsDataUIModel {
    return CareCollectionsDataUIModel(
        id = id,
        type = type,
        title = title,
        image = image,
        typeformUrl = typeformUrl,
        url = url
    )
}
