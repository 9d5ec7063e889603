/*
 * View binding for the authenticated web browser activity layout. It inflates the layout, finds
 * each required child by id, and exposes typed references to the root, the content frame, the main
 * content and the toolbar. Both inflate overloads end in bind, which reports any missing view.
 */
package life.league.sharedcommon.databinding;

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
import life.league.sharedcommon.R;

public final class ActivityAuthenticatedWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityAuthenticatedWebBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull LinearLayout mainContent,
      @NonNull GenesisToolbar toolbar) {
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
  public static ActivityAuthenticatedWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticatedWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply the layout parameters,
    // while the add happens separately. A null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_authenticated_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticatedWebBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if several views are absent, only the first one,
      // content, is named in the error.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Main content is the root itself rather than a child, so the root must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAuthenticatedWebBrowserBinding((LinearLayout) rootView, content,
          mainContent, toolbar);
    }
    // Names the missing view by its resource name, in the form package:id/toolbar, instead of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
