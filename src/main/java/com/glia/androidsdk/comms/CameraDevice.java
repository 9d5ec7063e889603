/*
 * Describes a camera by a non-null name and a facing direction.
 */
package com.glia.androidsdk.comms;

import org.jetbrains.annotations.NotNull;

public interface CameraDevice {

    @NotNull
    String getName();

    @NotNull
    Facing getFacing();

    enum Facing {
        FRONT, BACK, EXTERNAL
    }

}
