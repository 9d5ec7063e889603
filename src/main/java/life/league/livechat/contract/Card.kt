/*
 * Describes a chat card: required title, optional subtitle, body text, link buttons and image.
 */
package life.league.livechat.contract

data class Card(
    val title: String,
    val subtitle: String? = null,
    val bodyText: String? = null,
    val buttons: List<Link>? = null,
    val imageUrl: String? = null,
)
