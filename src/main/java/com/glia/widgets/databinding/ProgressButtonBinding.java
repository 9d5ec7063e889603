/*
 * Binds the progress_button layout's two views, a circular progress indicator and a title text, to
 * typed fields. inflate adds the layout into a required parent, and bind then looks up both
 * children inside that parent, which becomes the root. If either lookup fails, bind throws with
 * the resource name of the absent view.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView titleBtn;

  private ProgressButtonBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator progressBar, @NonNull MaterialTextView titleBtn) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBtn = titleBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at runtime, because the annotation alone does not stop one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's contents to parent, so bind runs on parent rather than on a separate
    // root view.
    inflater.inflate(AppResources.layout.progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // progress_bar is checked before title_btn; if both are absent, only progress_bar is named.
    missingId: {
      id = AppResources.id.progress_bar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.title_btn;
      MaterialTextView titleBtn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBtn == null) {
        break missingId;
      }

      return new ProgressButtonBinding(rootView, progressBar, titleBtn);
    }
    // id still holds the failed lookup's ID, which is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
