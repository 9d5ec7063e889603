/*
 * Binds the two views of a single-choice card, a content text view and a shapeable image, to a
 * parent that receives the layout's children directly. Here inflate attaches the inflated content
 * to parent and then binds parent itself, so the binding's root is the caller's own container.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.textview.ChoiceCardContentTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class SingleChoiceCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChoiceCardContentTextView contentView;

  @NonNull
  public final ShapeableImageView image;

  private SingleChoiceCardViewBinding(@NonNull View rootView,
      @NonNull ChoiceCardContentTextView contentView, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required. The two-argument inflate attaches the layout's views to parent, and bind
   * then searches parent for them. The explicit null check reports a clear "parent" error before
   * either step runs.
   */
  @NonNull
  public static SingleChoiceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.single_choice_card_view, parent);
    return bind(parent);
  }

  /**
   * rootView is kept as a plain View with no cast. content_view is looked up before image, so when
   * both are absent the exception names content_view.
   */
  @NonNull
  public static SingleChoiceCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.content_view;
      ChoiceCardContentTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = AppResources.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new SingleChoiceCardViewBinding(rootView, contentView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
