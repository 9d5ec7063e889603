/*
 * Holds one private log tag constant for the normal image banner.
 */
package life.league.genesis.commons.widget.banner;

import org.jetbrains.annotations.NotNull;

public final class NormalImageBannerKt {
    @NotNull
    private static final String TAG = "NormalImageBanner";
}
