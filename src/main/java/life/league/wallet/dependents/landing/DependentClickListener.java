/*
 * Callback contract that lets a dependents list report a tap on a dependent or on its invite
 * button, passing the Dependent and a resendInvite flag.
 */
package life.league.wallet.dependents.landing;

import life.league.wallet.repository.database.table.Dependent;

import org.jetbrains.annotations.NotNull;

public interface DependentClickListener {
    void onDependentClick(@NotNull Dependent dependent);

    void onInviteButtonClicked(@NotNull Dependent dependent, boolean resendInvite);
}
