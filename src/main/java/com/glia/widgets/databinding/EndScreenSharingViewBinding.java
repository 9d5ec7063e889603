/*
 * Binds the app bar, the end sharing button and the label of the end_screen_sharing_view layout
 * after inflating that layout straight into a container the caller supplies. Unlike an inflate
 * with an attach flag, the single inflate here requires a parent, adds the layout's views to it at
 * once, and then binds against the parent itself, so getRoot returns the container rather than a
 * view created from the layout. bind then finds the three children by ID and throws on the first
 * one missing.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.R;
import com.glia.widgets.view.button.GliaNegativeButton;
import com.glia.widgets.view.header.AppBarView;

public final class EndScreenSharingViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container was passed in, not a type fixed
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarView appBarView;

  @NonNull
  public final GliaNegativeButton endSharingButton;

  @NonNull
  public final AppCompatTextView screenSharingLabel;

  private EndScreenSharingViewBinding(@NonNull View rootView, @NonNull AppBarView appBarView,
      @NonNull GliaNegativeButton endSharingButton,
      @NonNull AppCompatTextView screenSharingLabel) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.endSharingButton = endSharingButton;
    this.screenSharingLabel = screenSharingLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag: the inflated views always end up
   * inside parent.
   */
  @NonNull
  public static EndScreenSharingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front, so a null parent fails here with the parameter's name rather than later
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.end_screen_sharing_view, parent);
    // Binding runs on parent, which after the two-argument inflate now holds the layout's views.
    return bind(parent);
  }

  @NonNull
  public static EndScreenSharingViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_view;
      AppBarView appBarView = (AppBarView) ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.end_sharing_button;
      GliaNegativeButton endSharingButton = (GliaNegativeButton) ViewBindings.findChildViewById(rootView, id);
      if (endSharingButton == null) {
        break missingId;
      }

      id = R.id.screen_sharing_label;
      AppCompatTextView screenSharingLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenSharingLabel == null) {
        break missingId;
      }

      // No cast is applied to the root, so any container type works as long as all three IDs are
      // found under it.
      return new EndScreenSharingViewBinding(rootView, appBarView, endSharingButton,
          screenSharingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
