/*
 * Holds typed references to the views of the fragment_web_browser layout: a WebView, a ProgressBar
 * and the LinearLayout root, which is also exposed as mainContent. inflate builds the tree and
 * passes it to bind. bind finds the WebView and progress bar by id, throwing a
 * NullPointerException that names the first absent id.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.core.internal.R;

public final class FragmentWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView browserWebview;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentWebBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull WebView browserWebview, @NonNull LinearLayout mainContent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.browserWebview = browserWebview;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes parent supply only layout parameters; addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBrowserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The WebView is checked before the progress bar, so if both are missing, id holds
    // R.id.browser_webview at the break and the message names that resource.
    missingId: {
      id = R.id.browser_webview;
      WebView browserWebview = ViewBindings.findChildViewById(rootView, id);
      if (browserWebview == null) {
        break missingId;
      }

      // mainContent is the root itself, obtained by a cast rather than a lookup, so it is the same
      // view that getRoot returns.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentWebBrowserBinding((LinearLayout) rootView, browserWebview, mainContent,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
