package life.league.authentication.contract.credentials;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for an object containing credentials.
 */
public interface Credentials  {

    /**
     * @return access token.
     */
    @NotNull
    String getAccessToken();
}
