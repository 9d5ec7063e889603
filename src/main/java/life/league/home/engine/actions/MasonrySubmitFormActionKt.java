/*
 * Holds the action type name submitForm as a shared public constant.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Submit form action
 */
public final class MasonrySubmitFormActionKt {
    @NotNull
    public static final String ACTION_TYPE_SUBMIT_FORM = "submitForm";
}
