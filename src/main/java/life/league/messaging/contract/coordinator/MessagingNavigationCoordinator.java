/*
 * Contract for moving to the message list through a supplied NavController; the meaning of the
 * boolean result belongs to implementations.
 */
package life.league.messaging.contract.coordinator;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public interface MessagingNavigationCoordinator {
    public boolean navigateToMessageList(@NotNull NavController navController);
}
