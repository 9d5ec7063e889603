/*
 * Binds the web browser view layout's two children, the app bar and the WebView, into typed
 * fields. inflate adds the layout into a required parent, and bind looks up both children by ID
 * under that parent, which becomes the root. The first ID not found is reported in a
 * NullPointerException.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.header.AppBarView;

public final class WebBrowserViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarView appBarView;

  @NonNull
  public final WebView webView;

  private WebBrowserViewBinding(@NonNull View rootView, @NonNull AppBarView appBarView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBrowserViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, app_bar_view then web_view, and id always holds the last one tried. A
    // break therefore reports exactly the missing child; for example, it names web_view when only
    // the app bar is present.
    missingId: {
      id = AppResources.id.app_bar_view;
      AppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = AppResources.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebBrowserViewBinding(rootView, appBarView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebBrowserViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent directly, so the binding's root is parent rather than a fresh view.
    inflater.inflate(AppResources.layout.web_browser_view, parent);
    return bind(parent);
  }
}
