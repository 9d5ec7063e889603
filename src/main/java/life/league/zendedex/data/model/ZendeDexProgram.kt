/*
 * Holds one program's identifier, name, description and image location.
 */
package life.league.zendedex.data.model

data class ZendeDexProgram(
    val programId: String,
    val name: String,
    val description: String,
    val imageUrl: String
)
