/*
 * Holds a camera's name and facing as a CameraDevice; equals, hashCode and toString all use only
 * these two fields, so equal pairs act as one key in sets or maps.
 */
package com.glia

import com.glia.androidsdk.comms.CameraDevice
import com.glia.androidsdk.comms.CameraDevice.Facing

internal class CameraDeviceInternal(
    private val name: String,
    private val facing: Facing
) : CameraDevice {
    override fun getName() = name

    override fun getFacing() = facing

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraDeviceInternal) return false

        if (name != other.name) return false
        if (facing != other.facing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Mixes both field hashes with the usual 31 multiplier, so hashCode stays consistent with
        // equals.
        result = 31 * result + facing.hashCode()
        return result
    }

    override fun toString(): String {
        return "CameraDeviceInternal(name=$name, facing=$facing)"
    }
}
