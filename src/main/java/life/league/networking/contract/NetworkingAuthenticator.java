package life.league.networking.contract;

import life.league.authentication.contract.credentials.Credentials;
import life.league.authentication.contract.credentials.CredentialsRepository;
import life.league.networking.content.ContentAPIAuthenticator;
import life.league.networking.rest.LeagueRestAPIAuthenticator;
import life.league.networking.socket.LeagueSocketAPIAuthenticator;

import org.jetbrains.annotations.NotNull;

/**
 * One implementation covers REST, socket and content authentication and also exposes its
 * credentials repository.
 */
public interface NetworkingAuthenticator extends LeagueRestAPIAuthenticator, LeagueSocketAPIAuthenticator, ContentAPIAuthenticator {
    @NotNull CredentialsRepository<? extends Credentials> getCredentialsRepository();
}
