/*
 * Wraps the end_screen_sharing_activity layout, whose root is itself the end screen sharing view,
 * so the binding holds one view that is reachable both as the root and as screenSharingScreenView.
 * The inflate methods always finish in bind, and bind does no ID lookup: it checks for null and
 * casts.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.glia.widgets.R;
import com.glia.widgets.callvisualizer.EndScreenSharingView;

public final class EndScreenSharingActivityBinding implements ViewBinding {
  @NonNull
  private final EndScreenSharingView rootView;

  @NonNull
  public final EndScreenSharingView screenSharingScreenView;

  private EndScreenSharingActivityBinding(@NonNull EndScreenSharingView rootView,
      @NonNull EndScreenSharingView screenSharingScreenView) {
    this.rootView = rootView;
    this.screenSharingScreenView = screenSharingScreenView;
  }

  @Override
  @NonNull
  public EndScreenSharingView getRoot() {
    return rootView;
  }

  @NonNull
  public static EndScreenSharingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndScreenSharingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.end_screen_sharing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndScreenSharingActivityBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no lookup that would otherwise fail first; a null root
    // throws a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an EndScreenSharingView; after this, both
    // fields refer to this same object.
    EndScreenSharingView screenSharingScreenView = (EndScreenSharingView) rootView;

    return new EndScreenSharingActivityBinding((EndScreenSharingView) rootView,
        screenSharingScreenView);
  }
}
