/*
 * Wraps the call activity layout, whose root is itself a CallView, so getRoot and the callView
 * field return the same object. inflate builds the layout, and bind only checks for null and
 * casts; no child lookup takes place.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.glia.widgets.AppResources;
import com.glia.widgets.call.CallView;

public final class CallActivityBinding implements ViewBinding {
  @NonNull
  private final CallView rootView;

  @NonNull
  public final CallView callView;

  private CallActivityBinding(@NonNull CallView rootView, @NonNull CallView callView) {
    this.rootView = rootView;
    this.callView = callView;
  }

  @Override
  @NonNull
  public CallView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here with the message "rootView" instead of failing at the cast below.
      throw new NullPointerException("rootView");
    }

    // A cast takes the place of an id search because the layout root is the call view itself; any
    // other root type throws ClassCastException.
    CallView callView = (CallView) rootView;

    return new CallActivityBinding((CallView) rootView, callView);
  }
}
