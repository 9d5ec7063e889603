/*
 * Turns a class into a domain label. First it looks for any of each `DomainModule`'s keywords
 * inside the fully qualified class name. If one matches, it returns that enum entry's name,
 * lowercased and with underscores changed to dashes. If nothing matches, it falls back to the
 * first package segment after a known prefix. If there is no known prefix, it returns the whole
 * class name.
 */
package life.league.observability.mapping.domain

object DomainMapper {

    fun getDomainFromClass(clazz: Class<*>): String {
        val className = clazz.name
        return getDomainFromClassName(className)
    }

    internal fun getDomainFromClassName(className: String): String {
        val domain = DomainModule.findDomain(className)
        // If no keyword matches, the label comes from the package instead. For example,
        // "life.league.profile.Screen" becomes "profile".
        return domain?.domainName ?: getModuleNameFromClassName(className)
    }

    internal fun getModuleNameFromClassName(className: String): String {
        // Only these two prefixes are removed. Any other name gives an empty string here.
        val classNameWithoutDomain = when {
            className.startsWith("life.league.") -> className.removePrefix("life.league.")
            className.startsWith("com.loblaw.") -> className.removePrefix("com.loblaw.")
            else -> ""
        }
        return if (classNameWithoutDomain.isNotEmpty()) {
            val dotIndex = classNameWithoutDomain.indexOf(".")
            // "life.league.Foo" has no dot left after the prefix is removed, so the result is
            // "Foo".
            if (dotIndex != -1) classNameWithoutDomain.substring(0,dotIndex) else classNameWithoutDomain
        } else {
            // A name outside the known prefixes, such as "java.lang.String", is returned
            // unchanged.
            className
        }
    }

    enum class DomainModule(
        val modules: List<String>
    ) {
        JOURNEY(listOf("zendedex")),
        REWARDS(listOf("rewards")),
        DEVICES(listOf("devices")),
        ABOUT_ME(listOf("aboutme")),
        DASHBOARD(listOf("dashboard")),
        ONBOARDING(listOf("onboarding")),
        BENEFITS(listOf("wallet")),
        CLAIMS(listOf("claims")),
        LIVE_CHAT(listOf("livechat", "chat")),
        ASYNC_MESSAGING(listOf("messaging")),
        CARE_LANDING(listOf("carehome")),
        CARE_COLLECTIONS(listOf("carecollections", "healthneedspages")),
        PCHEALTH(listOf("pchealth"));

        private fun findClassDomain(className: String): Boolean {
            return this.modules.any {
                // This is a case-sensitive substring test anywhere in the name, including the
                // class's own simple name. So the keyword "chat" matches
                // "life.league.groupchat.X", but "chat" does not match "LiveChatFragment".
                className.contains(it)
            }
        }

        /**
         * For example, `ASYNC_MESSAGING` becomes "async-messaging" and `PCHEALTH` becomes
         * "pchealth".
         */
        val domainName: String
            get() = formatName(this.name)

        companion object {
            fun findDomain(className: String): DomainModule? {
                // The first match in declaration order wins. For example,
                // "life.league.zendedex.rewards.X" maps to JOURNEY, not REWARDS.
                return entries.find { it.findClassDomain(className) }
            }

            fun formatName(name: String): String {
                return name.replace("_", "-").lowercase()
            }
        }
    }
}
