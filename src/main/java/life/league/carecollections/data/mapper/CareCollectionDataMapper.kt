package life.league.carecollections.data.mapper

import life.league.carecollections.data.model.CareCollectionsDetailResponse
import life.league.carecollections.data.model.CareCollectionsLandingDataResponse
import life.league.carecollections.data.model.CareCollectionsSolutionsResponse
import life.league.carecollections.domain.model.CareCollectionData
import life.league.carecollections.domain.model.CareCollectionDetailData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.carecollections.domain.model.CareCollectionSolution

/**
 * The image field becomes imageUrl; the other fields copy across unchanged.
 */
fun CareCollectionsLandingDataResponse.toCareCollectionData() =
    CareCollectionData(
        id = this.id, title = this.title, imageUrl = this.image,
        type = this.type, url = this.url, typeformUrl = this.typeformUrl
    )

/**
 * The first solution fills the header carousel, and the rest fill carousalList in their original
 * order.
 */
internal fun CareCollectionsDetailResponse.toCareCollectionDetailData(): CareCollectionDetailData =
    with(this.data) {
        // With solutions [a, b, c], headerCarousel is a and carousalList is [b, c]. No solutions
        // gives a null header and an empty list. One solution gives an empty list.
        CareCollectionDetailData(
            id = id,
            title = title,
            image = image,
            description = description,
            headerCarousel = this.solutions.getOrNull(0)?.toCareCollectionsSolutions(),
            carousalList = solutions.drop(1)
                .map { it.toCareCollectionsSolutions() }
        )
    }

/**
 * Header and carousel solutions are mapped the same way.
 */
fun CareCollectionsSolutionsResponse.toCareCollectionsSolutions() =
    CareCollectionSolution(
        type = type,
        title = title,
        image = image,
        description = description,
        url = url
    )

// Groups the collections by topic; each group's header image is the icon of the matching associated topic
internal fun List<CareCollectionsLandingDataResponse>.toCareCollectionGroup() =
    this.map { data -> data.associatedTopics }
        .flatten().associate { it.title to it.icon }
        .let { topic ->
            this.groupBy { data -> data.topic }
                .map { responseItem ->
                    CareCollectionGroup(
                        headerText = responseItem.key,
                        careCollection = responseItem.value.map { it.toCareCollectionData() },
                        headerImage = topic[responseItem.key] ?: ""
                    )
                }
        }
