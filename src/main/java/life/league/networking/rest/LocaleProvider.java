/*
 * Declares how callers get a non-null Locale for an Android Context.
 */
package life.league.networking.rest;

import android.content.Context;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleProvider {

    @NotNull
    Locale getCurrentLocale(@NotNull Context context);
}
