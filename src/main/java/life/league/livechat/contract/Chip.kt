package life.league.livechat.contract

/**
 * A chip for chat messages.
 * @param label Visible chip label.
 * @param metadata Arbitrary metadata.
 * @param link Optional link.
 */
data class Chip(val label: String, val metadata: Map<String, Any>, val link: Link? = null)
