/*
 * Holds a single private constant with the error text for an email already associated with a user
 * account.
 */
package life.league.wallet.dependents.dex;

import org.jetbrains.annotations.NotNull;

public final class DependentInviteViewModelKt {
    @NotNull
    private static final String USED_EMAIL_ERROR_STRING = "email_already_associated_with_user_account";
}
