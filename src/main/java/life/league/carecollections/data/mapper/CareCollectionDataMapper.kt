package life.league.carecollections.data.mapper

import life.league.carecollections.data.model.CareCollectionsDetailResponse
import life.league.carecollections.data.model.CareCollectionsLandingDataResponse
import life.league.carecollections.data.model.CareCollectionsSolutionsResponse
import life.league.carecollections.domain.model.CareCollectionData
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.carecollections.domain.model.CareCollectionSolution

/**
 * The fields copy across unchanged.
 */
fun CareCollectionsLandingDataResponse.toCareCollectionData() =
    CareCollectionData(
        id = this.id, title = this.title, image = this.image,
        type = this.type, url = this.url, typeformUrl = this.typeformUrl
    )

/**
 * The first solution becomes the recommended solution, and the rest fill solutions in their
 * original order.
 */
internal fun CareCollectionsDetailResponse.toCareCollectionDetailData(): CareCollectionDetailData =
    with(this.data) {
        // With solutions [a, b, c], recommendedSolution is a and solutions is [b, c]. No solutions
        // gives a null recommended solution and an empty list. One solution gives an empty list.
        CareCollectionDetailData(
            id = id,
            title = title,
            image = image,
            description = description,
            recommendedSolution = this.solutions.getOrNull(0)?.toCareCollectionsSolutions(),
            solutions = solutions.drop(1)
                .map { it.toCareCollectionsSolutions() }
        )
    }

/**
 * The recommended solution and the others are mapped the same way; image and url become imageUrl
 * and deepLinkUrl.
 */
fun CareCollectionsSolutionsResponse.toCareCollectionsSolutions() =
    CareCollectionSolution(
        type = type,
        title = title,
        imageUrl = image,
        description = description,
        deepLinkUrl = url
    )

// Groups the collections by topic; each group's icon is the icon of the matching associated topic
internal fun List<CareCollectionsLandingDataResponse>.toCareCollectionGroup() =
    this.map { data -> data.associatedTopics }
        .flatten().associate { it.title to it.icon }
        .let { topic ->
            this.groupBy { data -> data.topic }
                .map { responseItem ->
                    CareCollectionGroup(
                        topic = responseItem.key,
                        subtopics = responseItem.value.map { it.toCareCollectionData() },
                        icon = topic[responseItem.key] ?: ""
                    )
                }
        }
