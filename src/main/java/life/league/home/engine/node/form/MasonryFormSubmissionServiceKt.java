/*
 * Holds only a private TAG string naming the form submission service.
 */
package life.league.home.engine.node.form;

import org.jetbrains.annotations.NotNull;

public final class MasonryFormSubmissionServiceKt {
    @NotNull
    private static final String TAG = "MasonryFormSubmissionService";
}
