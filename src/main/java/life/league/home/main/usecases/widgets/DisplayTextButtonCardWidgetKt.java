/*
 * Holds one private tag string named after the text button card widget.
 */
package life.league.home.main.usecases.widgets;

import org.jetbrains.annotations.NotNull;

public final class DisplayTextButtonCardWidgetKt {
    @NotNull
    private static final String TAG = "DisplayTextButtonCardWidget";
}
