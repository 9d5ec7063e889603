package com.glia.androidsdk.screensharing;

import android.app.Activity;
import android.app.Fragment;

import androidx.annotation.NonNull;

import com.glia.androidsdk.GliaException;

import java.util.function.Consumer;

/**
 * The operator asks to see the visitor's screen; the visitor accepts (the system then asks for
 * capture permission through the given activity or fragment) or declines.
 */
public interface ScreenSharingRequest {
    void decline();

    void accept(@NonNull ScreenSharing.Mode mode, @NonNull Activity activity, int requestCode, @NonNull Consumer<GliaException> completion);

    void accept(@NonNull ScreenSharing.Mode mode, @NonNull Fragment fragment, int requestCode, @NonNull Consumer<GliaException> completion);

    void accept(@NonNull ScreenSharing.Mode mode, @NonNull androidx.fragment.app.Fragment fragment, int requestCode, @NonNull Consumer<GliaException> completion);
}
