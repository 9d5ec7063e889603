/*
 * Describes the device's media abilities for Gson serialization. create fills the receive and send
 * maps with the browser platform value for both video and audio. It asks the package manager
 * whether the device has a microphone and a front camera. It passes the app-window video flag
 * through unchanged. The private constructor always sets screen sharing to true and receiving
 * screen share to false.
 */
package com.glia;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaCapabilities {

    @SerializedName("canReceive")
    @NonNull
    private Map<String, List<String>> receivePermissions;

    @SerializedName("canSend")
    @NonNull
    private Map<String, List<String>> sendPermissions;

    @SerializedName("canShareScreen")
    @NonNull
    private Boolean shareScreen;

    @SerializedName("canUseMicrophone")
    private boolean useMicrophone;

    @SerializedName("canUseFrontalCamera")
    private boolean useFrontalCamera;

    @SerializedName("canReceiveScreenShare")
    private boolean receiveScreenShare;

    @SerializedName("canSendVideoOfAppWindow")
    private boolean sendAppWindowVideo;

    /**
     * appWindowVideoEnabled must be non-null, because the constructor unboxes it into a primitive
     * field and unboxing null throws NullPointerException.
     */
    public static MediaCapabilities create(@NonNull Context context,
                                           @NonNull Boolean appWindowVideoEnabled) {

        // Each value is an immutable single-element list, so the receive map becomes video ->
        // [browser value] and audio -> [browser value]; the send map is built the same way.
        Map<String, List<String>> receiveSettings = new HashMap<>();
        receiveSettings.put("video", Collections.singletonList(MedraConnector.Platform.BROWSER.value()));
        receiveSettings.put("audio", Collections.singletonList(MedraConnector.Platform.BROWSER.value()));

        Map<String, List<String>> sendSettings = new HashMap<>();
        sendSettings.put("video", Collections.singletonList(MedraConnector.Platform.BROWSER.value()));
        sendSettings.put("audio", Collections.singletonList(MedraConnector.Platform.BROWSER.value()));

        return new MediaCapabilities(receiveSettings,
                sendSettings,
                hasMicrophone(context),
                hasFrontCamera(context),
                appWindowVideoEnabled);
    }

    /**
     * Reports whether the device declares a front-facing camera as a system feature; this does not
     * check any runtime permission.
     */
    private static boolean hasFrontCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    private static boolean hasMicrophone(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    private MediaCapabilities(@NonNull Map<String, List<String>> receivePermissions,
                              @NonNull Map<String, List<String>> sendPermissions,
                              @NonNull Boolean useMicrophone,
                              @NonNull Boolean useFrontalCamera,
                              @NonNull Boolean sendAppWindowVideo) {

        this.receivePermissions = receivePermissions;
        this.sendPermissions = sendPermissions;
        // Fixed values: shareScreen is always TRUE and receiveScreenShare always false, whatever
        // the caller passes.
        this.shareScreen = Boolean.TRUE;
        this.useMicrophone = useMicrophone;
        this.useFrontalCamera = useFrontalCamera;
        this.receiveScreenShare = false;
        this.sendAppWindowVideo = sendAppWindowVideo;
    }
}
