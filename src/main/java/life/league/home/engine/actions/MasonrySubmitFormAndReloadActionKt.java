/*
 * Holds the action type name submitFormAndReload, a separate string from plain submitForm.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Submit form action and reload
 */
public final class MasonrySubmitFormAndReloadActionKt {
    @NotNull
    public static final String ACTION_TYPE_SUBMIT_FORM_AND_RELOAD = "submitFormAndReload";
}
