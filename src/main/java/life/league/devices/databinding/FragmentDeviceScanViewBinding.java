/*
 * Binds the fragment_device_scan_view layout, whose ConstraintLayout root holds a FrameLayout with
 * id device_scan_view. inflate produces the root and passes it to bind. bind looks up the frame by
 * id and returns a binding that holds both views, and it can also wrap a root inflated elsewhere.
 */
package life.league.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.devices.R;

public final class FragmentDeviceScanViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout deviceScanView;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDeviceScanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deviceScanView) {
    this.rootView = rootView;
    this.deviceScanView = deviceScanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but left unattached. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_device_scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceScanViewBinding bind(@NonNull View rootView) {
    // Looks up the required child view and reports its id when it is missing.
    int id;
    missingId: {
      id = R.id.device_scan_view;
      FrameLayout deviceScanView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceScanView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a ConstraintLayout.
      return new FragmentDeviceScanViewBinding((ConstraintLayout) rootView, deviceScanView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
