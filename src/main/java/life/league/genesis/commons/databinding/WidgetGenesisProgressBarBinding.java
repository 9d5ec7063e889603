/*
 * Exposes the platform progress bar and its text label from a layout whose merge root contributes
 * no view. inflate places those children straight into the required parent and binds against it,
 * so getRoot returns that parent. bind checks the progress bar first, then the text.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_genesis_progress_bar (a <merge> layout); every view in it is required.
 */
public final class WidgetGenesisProgressBarBinding implements ViewBinding {
  /**
   * The container the merged views were added to, not a view declared by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar androidProgressBar;

  @NonNull
  public final TextView progressText;

  private WidgetGenesisProgressBarBinding(@NonNull View rootView, @NonNull ProgressBar androidProgressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.androidProgressBar = androidProgressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGenesisProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the children, which the merge root
    // needs. The inflater's return value is not used, because bind is handed parent directly.
    inflater.inflate(ResourceIds.layout.widget_genesis_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetGenesisProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.android_progress_bar;
      ProgressBar androidProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (androidProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new WidgetGenesisProgressBarBinding(rootView, androidProgressBar, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
