/*
 * Converts the provider-services network response into the domain CoverageProviders model. The
 * top-level function copies the metadata fields and maps each of the three network groups through
 * private list converters, which in turn map providers and their tooltips. Null strings become
 * empty strings and null provider lists become empty lists, while a missing group, or missing
 * providerServices, leaves that tab null.
 */
package life.league.wallet.coverage.domain.repository

import life.league.wallet.coverage.data.model.GetProviderServicesResponse
import life.league.wallet.coverage.data.model.NetworkProviderResponse
import life.league.wallet.coverage.data.model.ProviderResponse
import life.league.wallet.coverage.domain.model.CoverageProviders
import life.league.wallet.coverage.domain.model.ProviderItem
import life.league.wallet.coverage.domain.model.ProviderService
import life.league.wallet.model.TooltipDefinition
import life.league.wallet.model.TooltipDefinitionResponse

fun GetProviderServicesResponse.toProviderDetail(): CoverageProviders =
    CoverageProviders(
        icon = metadata.icon,
        title = metadata.title,
        description = metadata.description,
        inNetworkTab = providerServices?.inNetwork?.toProviderService(),
        outOfNetworkTab = providerServices?.outOfNetwork?.toProviderService(),
        noNetworkTab = providerServices?.noNetwork?.toProviderService()
    )

private fun List<NetworkProviderResponse>.toProviderService(): List<ProviderService> {
    // For example, a response whose hash is 100 at index 2 gets id 102; the Int sum wraps silently
    // on overflow.
    return mapIndexed { index, response ->
        ProviderService(
            // id combines the response hash with its position in the list
            id = response.hashCode() + index,
            name = response.serviceName ?: "",
            provider = response.providers?.toProviderItem() ?: listOf()
        )
    }
}

private fun List<ProviderResponse>.toProviderItem() =
    map {
        // tooltipDefinition stays null when the response has no tooltip, unlike the string fields,
        // which default to empty.
        ProviderItem(
            title = it.title ?: "",
            description = it.description ?: "",
            tooltipDefinition = it.tooltipDefinitionResponse?.toTooltipDefinition()
        )
    }

private fun TooltipDefinitionResponse.toTooltipDefinition() =
    TooltipDefinition(title = title, description = description)
