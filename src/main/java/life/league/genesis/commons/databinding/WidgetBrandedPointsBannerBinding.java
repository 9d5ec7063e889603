/*
 * Binds an inflated branded points banner whose FrameLayout root holds two parts: a data
 * LinearLayout with logo, points and caption views, and a ProgressBar for loading. The binding
 * only hands out these references and sets no visibility itself. Every path through inflate ends
 * in bind, which requires all five IDs to resolve.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_branded_points_banner; every view in it is required.
 */
public final class WidgetBrandedPointsBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dataState;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ProgressBar loadingState;

  private WidgetBrandedPointsBannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dataState, @NonNull ImageView logo, @NonNull TextView points, @NonNull TextView caption, @NonNull ProgressBar loadingState) {
    this.rootView = rootView;
    this.dataState = dataState;
    this.logo = logo;
    this.points = points;
    this.caption = caption;
    this.loadingState = loadingState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBrandedPointsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root have nothing to be read against, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBrandedPointsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_branded_points_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBrandedPointsBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run from data_state through loading_state and the first missing ID wins: with
      // points and loading_state both absent, the message names points.
      id = ResourceIds.id.data_state;
      LinearLayout dataState = ViewBindings.findChildViewById(rootView, id);
      if (dataState == null) {
        break missingId;
      }

      id = ResourceIds.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.id.loading_state;
      ProgressBar loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      // The FrameLayout cast ties bind to this layout's root type; a root of another type throws
      // ClassCastException.
      return new WidgetBrandedPointsBannerBinding((FrameLayout) rootView, dataState, logo, points, caption, loadingState);
    }
    // Reached only by break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
