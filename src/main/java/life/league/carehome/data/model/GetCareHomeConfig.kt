/*
 * Care home config with a required type and a widget list that defaults to empty.
 */
package life.league.carehome.data.model

data class GetCareHomeConfig(
    val type: String,
    val widgets: List<ConfigWidget> = listOf()
)
