/*
 * Binds the web browser activity layout, whose root view is itself a WebBrowserView, so rootView
 * and webBrowserView are the same object. inflate builds the layout detached, optionally adds it
 * to parent and passes the root to bind, which casts it without any child lookup.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.glia.widgets.AppResources;
import com.glia.widgets.webbrowser.WebBrowserView;

public final class WebBrowserAvtivityBinding implements ViewBinding {
  @NonNull
  private final WebBrowserView rootView;

  @NonNull
  public final WebBrowserView webBrowserView;

  private WebBrowserAvtivityBinding(@NonNull WebBrowserView rootView,
      @NonNull WebBrowserView webBrowserView) {
    this.rootView = rootView;
    this.webBrowserView = webBrowserView;
  }

  @Override
  @NonNull
  public WebBrowserView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBrowserAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBrowserAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params, and attaching happens explicitly
    // below; the one-argument overload passes a null parent, so nothing is attached.
    View root = inflater.inflate(AppResources.layout.web_browser_avtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBrowserAvtivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a WebBrowserView.
    WebBrowserView webBrowserView = (WebBrowserView) rootView;

    return new WebBrowserAvtivityBinding((WebBrowserView) rootView, webBrowserView);
  }
}
