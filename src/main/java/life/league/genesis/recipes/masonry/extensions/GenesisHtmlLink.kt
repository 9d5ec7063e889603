package life.league.genesis.recipes.masonry.extensions

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink

private val htmlRegex = Regex(".*<[^>]+>.*")

internal fun String.containsHtml(): Boolean = htmlRegex.containsMatchIn(this)

/**
 * Null when no callback is given; a clicked link forwards its URL.
 */
internal fun ((String) -> Unit)?.toHtmlLinkClick(): ((GenesisHtmlLink) -> Unit)? =
    this?.let { callback ->
        { link -> callback(link.url) }
    }
