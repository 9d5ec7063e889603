/*
 * Gives typed access to the views of the confirmation_dialog_vertical layout through the same
 * thirteen fields and the same view IDs as the horizontal confirmation dialog binding, so code can
 * drive either layout with the same field names. Each inflate method passes its result to bind,
 * and bind can also take a root the caller inflated. bind finds the children by ID one after
 * another and constructs the binding only once all are present, which makes every public field
 * non-null. A missing child or a root that is not a ConstraintLayout makes bind throw instead of
 * returning.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.R;
import com.glia.widgets.view.button.GliaNegativeButton;
import com.glia.widgets.view.button.GliaPositiveButton;
import com.google.android.material.button.MaterialButton;

/**
 * Stores final references only; the binding has no behaviour beyond exposing the views found at
 * bind time.
 */
public final class ConfirmationDialogVerticalBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * acceptButton and declineButton use dedicated positive and negative button subclasses, while
   * the two link buttons are plain material buttons.
   */
  @NonNull
  public final GliaPositiveButton acceptButton;

  @NonNull
  public final Space additionalButtonsSpace;

  @NonNull
  public final GliaNegativeButton declineButton;

  @NonNull
  public final TextView dialogMessageView;

  @NonNull
  public final TextView dialogTitleView;

  /**
   * endGuideline and startGuideline are ConstraintLayout guidelines; the binding exposes them so
   * their positions can be read or moved from code.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton link1Button;

  @NonNull
  public final MaterialButton link2Button;

  @NonNull
  public final ConstraintLayout logoContainer;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView poweredByText;

  @NonNull
  public final Space space;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Only bind calls this, after confirming each view exists, so the constructor performs no checks
   * of its own.
   */
  private ConfirmationDialogVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GliaPositiveButton acceptButton, @NonNull Space additionalButtonsSpace,
      @NonNull GliaNegativeButton declineButton, @NonNull TextView dialogMessageView,
      @NonNull TextView dialogTitleView, @NonNull Guideline endGuideline,
      @NonNull MaterialButton link1Button, @NonNull MaterialButton link2Button,
      @NonNull ConstraintLayout logoContainer, @NonNull ImageView logoView,
      @NonNull TextView poweredByText, @NonNull Space space, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.additionalButtonsSpace = additionalButtonsSpace;
    this.declineButton = declineButton;
    this.dialogMessageView = dialogMessageView;
    this.dialogTitleView = dialogTitleView;
    this.endGuideline = endGuideline;
    this.link1Button = link1Button;
    this.link2Button = link2Button;
    this.logoContainer = logoContainer;
    this.logoView = logoView;
    this.poweredByText = poweredByText;
    this.space = space;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the root's layout_ attributes are
   * not applied, so the caller supplies layout params when adding getRoot() somewhere.
   */
  @NonNull
  public static ConfirmationDialogVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so that it builds matching layout params; attachment, when
   * requested, is a separate addView call. A null parent with attachToParent true fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static ConfirmationDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_dialog_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Always binds the new root rather than parent, so a sibling in parent with a matching ID is
    // never picked up.
    return bind(root);
  }

  /**
   * Works on any inflated view tree that holds every one of the thirteen IDs under a
   * ConstraintLayout root.
   */
  @NonNull
  public static ConfirmationDialogVerticalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // IDs are checked in this order, and the first absent one ends the block, so later views are
    // not searched at all.
    missingId: {
      id = R.id.accept_button;
      GliaPositiveButton acceptButton = (GliaPositiveButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.additional_buttons_space;
      Space additionalButtonsSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (additionalButtonsSpace == null) {
        break missingId;
      }

      id = R.id.decline_button;
      GliaNegativeButton declineButton = (GliaNegativeButton) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.dialog_message_view;
      TextView dialogMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageView == null) {
        break missingId;
      }

      id = R.id.dialog_title_view;
      TextView dialogTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.link1_button;
      MaterialButton link1Button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (link1Button == null) {
        break missingId;
      }

      id = R.id.link2_button;
      MaterialButton link2Button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (link2Button == null) {
        break missingId;
      }

      id = R.id.logo_container;
      ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.powered_by_text;
      TextView poweredByText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. Casting the root throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ConfirmationDialogVerticalBinding((ConstraintLayout) rootView, acceptButton,
          additionalButtonsSpace, declineButton, dialogMessageView, dialogTitleView, endGuideline,
          link1Button, link2Button, logoContainer, logoView, poweredByText, space, startGuideline);
    }
    // Turns the failed ID into its resource name. For instance, if link2_button is the first view
    // not found, the message reads "Missing required view with ID: " followed by the
    // package:id/link2_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
