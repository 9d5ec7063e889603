/*
 * Pairs a link string with a method string, and neither may be null.
 */
package life.league.home.v2domain.model

data class MasonryNodeMetaProperties(val link: String, val method: String)
