/*
 * Defines a closed set of contact choices, each with a short code and a long label. findOption
 * turns either form back into a choice.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option

sealed interface ContactOption {

    fun long(): String
    fun short(): String

    companion object {
        const val ieCode = "IE"
        const val emailCode = "Email"
        const val usCode = "US"
        const val usMailCode = "U.S Mail"
        const val nnCode = "NN"
        const val hpCode = "HP"
        const val homeCode = "Home"
        const val mpCode = "MP"
        const val mobileCode = "Mobile"
        const val wpCode = "WP"
        const val workCode = "Work"
        const val mtCode = "MT"
        const val textCode = "Text"
        const val diCode = "DI"
        const val digitalIdCode = "Digital ID Card"

        /**
         * Matches the exact string, case-sensitive, against either the short or the long form. For
         * every object except SecondaryMail, findOption(short()) and findOption(long()) return
         * that object. SecondaryMail shares IE and Email with PersonalMail, so those strings give
         * PersonalMail and findOption never returns SecondaryMail. Any other string, such as
         * "email", becomes an Unknown holding it.
         */
        fun findOption(value: String): ContactOption {
            return when (value) {
                ieCode, emailCode -> PersonalMail
                usCode, usMailCode -> USMail
                nnCode -> DoNotContact
                hpCode, homeCode -> HomePhone
                mpCode, mobileCode -> MobilePhone
                wpCode, workCode -> WorkPhone
                mtCode, textCode -> TextMessage
                diCode, digitalIdCode -> IDCard
                else -> Unknown(value)
            }
        }
    }

    /**
     * Carries any unmatched string unchanged as both its short and its long form.
     */
    data class Unknown(val type: String) : ContactOption {
        override fun short(): String = type
        override fun long(): String = type
    }

    object USMail : ContactOption {
        override fun short(): String = usCode
        override fun long(): String = usMailCode
    }

    object PersonalMail : ContactOption {
        override fun short(): String = ieCode
        override fun long(): String = emailCode
    }

    object SecondaryMail : ContactOption {
        override fun short(): String = ieCode
        override fun long(): String = emailCode
    }

    object MobilePhone : ContactOption {
        override fun short(): String = mpCode
        override fun long(): String = mobileCode
    }

    object HomePhone : ContactOption {
        override fun short(): String = hpCode
        override fun long(): String = homeCode
    }

    object WorkPhone : ContactOption {
        override fun short(): String = wpCode
        override fun long(): String = workCode
    }

    object TextMessage : ContactOption {
        override fun short(): String = mtCode
        override fun long(): String = textCode
    }

    /**
     * Uses NN for both forms, so short() and long() return the same value.
     */
    object DoNotContact : ContactOption {
        override fun short(): String = nnCode
        override fun long(): String = nnCode
    }

    object IDCard : ContactOption {
        override fun short(): String = diCode
        override fun long(): String = digitalIdCode
    }
}
