package life.league.ssoutil.token;

import org.jetbrains.annotations.NotNull;

/**
 * TokenProvider is an interface that defines methods for managing and accessing
 * an access token.
 */
public interface TokenProvider {

    /**
     * Returns the access token.
     * @return the access token
     */
    @NotNull
    String getAccessToken();

    /**
     * Returns the expiration time of the access token.
     * @return the token expiration time
     */
    long getTokenExpiration();

    /**
     * Invalidates the current access token.
     */
    void invalidate();

    /**
     * Updates the access token with a new value.
     * @param accessToken the new access token
     */
    void updateToken(@NotNull String accessToken);
}
