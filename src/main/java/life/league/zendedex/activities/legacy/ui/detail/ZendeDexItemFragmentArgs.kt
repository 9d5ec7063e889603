/*
 * Holds four optional string navigation arguments for the item detail screen and converts them to
 * and from a Bundle or a SavedStateHandle under the same four keys. Every field defaults to null.
 * Both readers return null for a key that is absent, just as for a stored null. A round trip
 * through either form therefore gives back an equal instance.
 */
package life.league.zendedex.activities.legacy.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every argument is optional, so an empty Bundle or an empty handle yields an instance whose four
 * fields are all null.
 */
data class ZendeDexItemFragmentArgs(
    val zendeDexItemId: String? = null,
    val campaignId: String? = null,
    val activityId: String? = null,
    val campaignType: String? = null,
) : NavArgs {
    @Suppress("USELESS_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("zendeDexItemId", this.zendeDexItemId)
        result.putString("campaignId", this.campaignId)
        result.putString("activityId", this.activityId)
        result.putString("campaignType", this.campaignType)
        return result
    }

    @Suppress("USELESS_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("zendeDexItemId", this.zendeDexItemId)
        result.set("campaignId", this.campaignId)
        result.set("activityId", this.activityId)
        result.set("campaignType", this.campaignType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZendeDexItemFragmentArgs {
            // The class loader is set before the first read, so any unparcelling uses this class's
            // loader.
            bundle.setClassLoader(ZendeDexItemFragmentArgs::class.java.classLoader)

            // A missing key and a key stored with null both give null here.
            fun getZendeDexItemId(): String? {
                return if (bundle.containsKey("zendeDexItemId")) {
                    bundle.getString("zendeDexItemId")
                } else null
            }

            fun getCampaignId(): String? {
                return if (bundle.containsKey("campaignId")) {
                    bundle.getString("campaignId")
                } else null
            }

            fun getActivityId(): String? {
                return if (bundle.containsKey("activityId")) {
                    bundle.getString("activityId")
                } else null
            }

            fun getCampaignType(): String? {
                return if (bundle.containsKey("campaignType")) {
                    bundle.getString("campaignType")
                } else null
            }

            // The arguments are positional, so their order must follow the constructor: item id,
            // campaign id, activity id, then campaign type.
            return ZendeDexItemFragmentArgs(
                getZendeDexItemId(), getCampaignId(), getActivityId(),
                getCampaignType())
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ZendeDexItemFragmentArgs {

            // The contains check mirrors the containsKey guard in fromBundle, and the read's type
            // is inferred from the String? return type.
            fun getZendeDexItemId(): String? {
                return if (savedStateHandle.contains("zendeDexItemId")) {
                    savedStateHandle["zendeDexItemId"]
                } else null
            }

            fun getCampaignId(): String? {
                return if (savedStateHandle.contains("campaignId")) {
                    savedStateHandle["campaignId"]
                } else null
            }

            fun getActivityId(): String? {
                return if (savedStateHandle.contains("activityId")) {
                    savedStateHandle["activityId"]
                } else null
            }

            fun getCampaignType(): String? {
                return if (savedStateHandle.contains("campaignType")) {
                    savedStateHandle["campaignType"]
                } else null
            }

            return ZendeDexItemFragmentArgs(
                getZendeDexItemId(), getCampaignId(), getActivityId(),
                getCampaignType())
        }
    }
}
