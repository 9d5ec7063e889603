/*
 * Data holder pairing an id string with a type string; equality compares both.
 */
package life.league.networking.rest.jsonapi

data class ResourceId(
  val id: String,
  val type: String
)
