/*
 * Gives typed access to the app version text of a merge layout, whose views have no root of their
 * own. Because of that, inflate always adds the views straight into the given parent. It then
 * binds against that parent, so getRoot returns the parent itself.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_app_version_footer (a <merge> layout); every view in it is required.
 */
public final class WidgetAppVersionFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appVersionText;

  private WidgetAppVersionFooterBinding(@NonNull View rootView, @NonNull TextView appVersionText) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppVersionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent fails here before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.widget_app_version_footer, parent);
    // Binds the parent, since the merged views now sit directly inside it.
    return bind(parent);
  }

  @NonNull
  public static WidgetAppVersionFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      // No cast is made, because the root is whatever parent was given.
      return new WidgetAppVersionFooterBinding(rootView, appVersionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
