/*
 * Converts the care team API response body into the domain CareTeam model field by field.
 * apiToDomain copies the team's own fields, then for each participant nests the conversion of info
 * items, both calls to action, and the member with its contact points. Missing collections and
 * objects stay null rather than becoming empty, because each conversion sits behind ?.map or
 * ?.let.
 */
package life.league.team.data.api

import life.league.team.contract.models.CareTeam
import life.league.team.contract.models.CareTeamCTA
import life.league.team.contract.models.CareTeamMember
import life.league.team.contract.models.CareTeamMemberContact
import life.league.team.contract.models.CareTeamParticipant
import life.league.team.contract.models.CareTeamParticipantInfoItems
import life.league.team.data.api.models.CareTeamResponseBody

internal class CareTeamMapper {
    /**
     * Scalar fields are copied as they are; participants = null gives a team with null
     * participants, while an empty list gives an empty list.
     */
    fun apiToDomain(response: CareTeamResponseBody): CareTeam {
        return CareTeam(
            id = response.id,
            name = response.name,
            status = response.status,
            subject = response.subject,
            participants = response.participants?.map { participantFromApi ->
                CareTeamParticipant(
                    role = participantFromApi.role,
                    infoItems = participantFromApi.infoItems?.map {
                        // Each API info item becomes one domain item, in the response's order.
                        CareTeamParticipantInfoItems(
                            title = it.title,
                            imageUrl = it.imageUrl,
                            description = it.description
                        )
                    },
                    primaryCTA = participantFromApi.primaryCta?.let {
                        // A missing primary CTA stays null rather than getting a default.
                        CareTeamCTA(
                            name = it.name,
                            deeplink = it.deeplink
                        )
                    },
                    secondaryCTA = participantFromApi.secondaryCta?.let {
                        // The secondary CTA uses the same shape and null handling as the primary
                        // one.
                        CareTeamCTA(
                            name = it.name,
                            deeplink = it.deeplink
                        )
                    },
                    member = participantFromApi.member?.let {
                        // Contact points keep their order, and rank is copied unchanged.
                        CareTeamMember(
                            id = it.id,
                            name = it.name,
                            gender = it.gender,
                            bio = it.bio,
                            contactPoints = it.contactPoint?.map { contactPointFromApi ->
                                CareTeamMemberContact(
                                    system = contactPointFromApi.system,
                                    value = contactPointFromApi.value,
                                    use = contactPointFromApi.use,
                                    rank = contactPointFromApi.rank
                                )
                            },
                            photo = it.photo
                        )
                    }
                )
            }
        )
    }
}
