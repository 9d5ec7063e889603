// Stand-in for the Marketing Cloud SDK's registration (see MarketingCloudSdk.kt): it keeps the
// contact key and attributes that an edit commits.
package com.salesforce.marketingcloud.registration

class RegistrationManager {
    var contactKey: String? = null
        private set
    val attributes = mutableMapOf<String, String>()

    fun edit() = Editor()

    inner class Editor {
        private var key: String? = contactKey
        private val changes = mutableMapOf<String, String>()

        fun setContactKey(value: String) = apply { key = value }
        fun setAttribute(name: String, value: String) = apply { changes[name] = value }

        fun commit(): Boolean {
            contactKey = key
            attributes.putAll(changes)
            return true
        }
    }
}
