/*
 * Declares one entry point that presents the feedback form linkout, given a Context, a
 * NavController and FeedbackFormLinkoutArgs, all of them non-null.
 */
package life.league.care.linkout.contract;

import android.content.Context;

import androidx.navigation.NavController;

import life.league.care.linkout.contract.args.FeedbackFormLinkoutArgs;

import org.jetbrains.annotations.NotNull;

public interface LinkoutFeedbackCoordinator {
  void presentFeedbackFormLinkout(@NotNull Context context, @NotNull NavController navController, @NotNull FeedbackFormLinkoutArgs args);
}
