/*
 * Binds the web browser layout, a LinearLayout root holding a WebView and a ProgressBar. inflate
 * builds the tree and hands it to bind, which resolves each child by id. The root itself is also
 * exposed as mainContent, so mainContent and getRoot() return the same object.
 */
package life.league.wallet.databinding;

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

import life.league.wallet.WalletResources;

public final class FragmentWebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView browserWebview;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here; attaching happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(WalletResources.layout.fragment_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentWebBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull WebView browserWebview, @NonNull LinearLayout mainContent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.browserWebview = browserWebview;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentWebBrowserBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = WalletResources.id.browser_webview;
      WebView browserWebview = ViewBindings.findChildViewById(rootView, id);
      if (browserWebview == null) {
        break missingId;
      }

      // mainContent is the root itself rather than a descendant, which findChildViewById does not
      // return, so it is cast instead of looked up; this step cannot break out of the block.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = WalletResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentWebBrowserBinding((LinearLayout) rootView, browserWebview, mainContent,
          progressBar);
    }
    // Reached only through a break, with id holding the first id that failed, such as progressBar
    // when the WebView was found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
