/*
 * Extracts the deep-link Uri from a navigation arguments Bundle. It reads the Intent stored under
 * the navigation controller's deep-link key and returns that Intent's data.
 */
package life.league.carecore.extensions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public final class BundleExtensionsKt {
    @Nullable
    public static final Uri getUriFromDeepLink(@Nullable Bundle bundle) {
        Uri uri = null;
        Intent intent = null;
        // On API 33 and above, the class-typed getParcelable overload is used, and older versions
        // use the untyped one. A null bundle or an absent key yields a null Intent.
        Intent intent2 = Build.VERSION.SDK_INT >= 33 ? bundle != null ? (Intent) bundle.getParcelable("android-support-nav:controller:deepLinkIntent", Intent.class) : null : bundle != null ? (Intent) bundle.getParcelable("android-support-nav:controller:deepLinkIntent") : null;

        if (intent2 != null) {
            intent = intent2;
        }

        // A null Intent gives null; otherwise the result is the Intent's data Uri, which may
        // itself be null.
        return intent != null ? intent.getData() : uri;
    }
}
