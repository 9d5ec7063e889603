/*
 * Binds the file_preview_activity layout, whose LinearLayoutCompat root holds a toolbar and the
 * file preview view. The root view is exposed twice: through getRoot and through the public field
 * root, which bind takes from the root itself without a lookup. The toolbar and the preview view
 * are found by ID in bind, which every inflate call ends in, and a missing one makes bind throw
 * with that ID's resource name.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.R;
import com.glia.widgets.filepreview.ui.FilePreviewView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FilePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FilePreviewView filePreviewView;

  /**
   * The same object as rootView; bind assigns it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialToolbar toolbar;

  private FilePreviewActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FilePreviewView filePreviewView, @NonNull LinearLayoutCompat root,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.filePreviewView = filePreviewView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attachment happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.file_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePreviewActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // filePreviewView is looked up before toolbar, so if both are missing the error names
    // file_preview_view.
    missingId: {
      id = R.id.file_preview_view;
      FilePreviewView filePreviewView = (FilePreviewView) ViewBindings.findChildViewById(rootView, id);
      if (filePreviewView == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so it can never be missing. The cast throws
      // ClassCastException if the root is another type, and it does so before the toolbar lookup
      // runs.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both LinearLayoutCompat arguments are the same root view.
      return new FilePreviewActivityBinding((LinearLayoutCompat) rootView, filePreviewView, root,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
