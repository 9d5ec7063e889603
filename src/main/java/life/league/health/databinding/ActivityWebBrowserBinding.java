/*
 * Binds the activity_web_browser layout: a LinearLayout root containing a FrameLayout and a
 * GenesisToolbar. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind finds the content frame and toolbar by id, builds the holder once both exist,
 * and otherwise throws a NullPointerException naming the first id it could not find.
 */
package life.league.health.databinding;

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
import life.league.health.HealthResources;

/**
 * Holds the View references of layout/activity_web_browser.xml.
 */
public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Not a child lookup: bind stores the root view here, so mainContent and getRoot() are the same
   * object.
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
    // parent, if given, only supplies layout parameters; attaching waits for the addView below,
    // which then needs parent to be non-null.
    View root = inflater.inflate(HealthResources.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = HealthResources.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is reused as mainContent; id still holds the content id, but the toolbar lookup
      // resets it before its check. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = HealthResources.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWebBrowserBinding((LinearLayout) rootView, content, mainContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
