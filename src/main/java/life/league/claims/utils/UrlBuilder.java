/*
 * Declares construct, which takes a string and a callback that configures a Uri.Builder, and
 * returns a non-null string.
 */
package life.league.claims.utils;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface UrlBuilder {
    @NotNull
    String construct(@NotNull String str, @NotNull Function1<? super Uri.Builder, Unit> function1);
}
