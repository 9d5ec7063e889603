/*
 * Binds the in-app web browser layout: a LinearLayout root holding a FrameLayout content area and
 * a toolbar. bind resolves content, records the root as mainContent, then resolves toolbar. It
 * returns the binding only once all are present and otherwise throws with the missing id's name.
 */
package life.league.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.wallet.WalletResources;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityWebBrowserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout mainContent, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches on request and so needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(WalletResources.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = WalletResources.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing content view is reported before a
      // non-LinearLayout root fails here, while a missing toolbar is reported only after this cast
      // succeeds.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = WalletResources.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWebBrowserBinding((LinearLayout) rootView, content, mainContent, toolbar);
    }
    // id holds the lookup that failed, content or toolbar, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
