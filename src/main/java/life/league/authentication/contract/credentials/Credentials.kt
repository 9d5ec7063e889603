package life.league.authentication.contract.credentials

/**
 * Interface for an object containing credentials.
 */
interface Credentials {

    /**
     * @return access token.
     */
    val accessToken: String
}
