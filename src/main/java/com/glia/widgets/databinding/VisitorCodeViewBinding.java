/*
 * Binds the visitor code layout to typed fields for a body container, close button, code view,
 * progress bar, success and failure containers with their titles, a refresh button, and a logo
 * footer. The inflate overloads create the layout, optionally add it to a parent and give the root
 * to bind. bind finds twelve descendants in a fixed order and throws a NullPointerException naming
 * the first absent one. It then uses the root itself, cast to ConstraintLayout, as both rootView
 * and visitorCodeLayout. The binding keeps no state beyond these view references.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.CharCodeView;
import com.glia.widgets.view.button.GliaPositiveButton;

public final class VisitorCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final CharCodeView codeView;

  @NonNull
  public final ConstraintLayout failureContainer;

  @NonNull
  public final GliaPositiveButton failureRefreshButton;

  @NonNull
  public final TextView failureTitle;

  @NonNull
  public final ConstraintLayout logoContainer;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView poweredByText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout successContainer;

  @NonNull
  public final TextView successTitleView;

  /**
   * Holds the same ConstraintLayout as rootView; bind passes the cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout visitorCodeLayout;

  @NonNull
  public static VisitorCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the inflater returns the new root
    // rather than parent, because bind must search from that root.
    View root = inflater.inflate(AppResources.layout.visitor_code_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private VisitorCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bodyContainer, @NonNull AppCompatImageButton closeButton,
      @NonNull CharCodeView codeView, @NonNull ConstraintLayout failureContainer,
      @NonNull GliaPositiveButton failureRefreshButton, @NonNull TextView failureTitle,
      @NonNull ConstraintLayout logoContainer, @NonNull ImageView logoView,
      @NonNull TextView poweredByText, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout successContainer, @NonNull TextView successTitleView,
      @NonNull ConstraintLayout visitorCodeLayout) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.closeButton = closeButton;
    this.codeView = codeView;
    this.failureContainer = failureContainer;
    this.failureRefreshButton = failureRefreshButton;
    this.failureTitle = failureTitle;
    this.logoContainer = logoContainer;
    this.logoView = logoView;
    this.poweredByText = poweredByText;
    this.progressBar = progressBar;
    this.successContainer = successContainer;
    this.successTitleView = successTitleView;
    this.visitorCodeLayout = visitorCodeLayout;
  }

  @NonNull
  public static VisitorCodeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Twelve lookups follow in a fixed order. If several ids are absent, only the earliest is
      // reported, starting with body_container.
      id = AppResources.id.body_container;
      FrameLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = AppResources.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This id resource is named codeView, unlike the underscore style of the others, so the
      // layout must use that exact name.
      id = AppResources.id.codeView;
      CharCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = AppResources.id.failure_container;
      ConstraintLayout failureContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureContainer == null) {
        break missingId;
      }

      id = AppResources.id.failure_refresh_button;
      GliaPositiveButton failureRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (failureRefreshButton == null) {
        break missingId;
      }

      id = AppResources.id.failure_title;
      TextView failureTitle = ViewBindings.findChildViewById(rootView, id);
      if (failureTitle == null) {
        break missingId;
      }

      id = AppResources.id.logo_container;
      ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = AppResources.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = AppResources.id.powered_by_text;
      TextView poweredByText = ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      id = AppResources.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.success_container;
      ConstraintLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = AppResources.id.success_title_view;
      TextView successTitleView = ViewBindings.findChildViewById(rootView, id);
      if (successTitleView == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because child lookup skips the root view. A root
      // that is not a ConstraintLayout throws ClassCastException here, after all twelve lookups
      // succeeded.
      ConstraintLayout visitorCodeLayout = (ConstraintLayout) rootView;

      // Casts the root a second time for rootView, so rootView and visitorCodeLayout refer to the
      // same object.
      return new VisitorCodeViewBinding((ConstraintLayout) rootView, bodyContainer, closeButton,
          codeView, failureContainer, failureRefreshButton, failureTitle, logoContainer, logoView,
          poweredByText, progressBar, successContainer, successTitleView, visitorCodeLayout);
    }
    // id is left at the value of the lookup that broke out, and getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
