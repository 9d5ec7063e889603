/*
 * Declares an interceptor that is handed a Chain, which exposes the activity and the route and
 * lets proceed continue with a given Uri.
 */
package life.league.core.navigation.interceptor;

import android.net.Uri;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public interface RouteInterceptor {
  boolean intercept(@NotNull Chain chain);

  interface Chain {
    @NotNull
    ComponentActivity activity();

    boolean proceed(@NotNull Uri route);

    @NotNull
    Uri route();
  }
}
