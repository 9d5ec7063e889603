package life.league.genesis.recipes.masonry.extensions

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink

private val htmlRegex = Regex(".*<[^>]+>.*")

internal fun String.containsHtml(): Boolean = htmlRegex.containsMatchIn(this)

/**
 * Null when no callback is given; a null link forwards a null URL.
 */
internal fun toHtmlLinkClick(onLinkClick: ((String?) -> Unit)?): ((GenesisHtmlLink?) -> Unit)? =
    onLinkClick?.let { callback ->
        { link -> callback(link?.url) }
    }
