/*
 * Holds a fixed lookup table that ties each listed dotted package name to a list of domain labels,
 * and exposes it through one shared instance. The table is built once, when the class is
 * initialised, and stored in a static field. The single accessor hands out that same map object,
 * so every caller reads one table. Each value has one of three shapes: a one-element list naming a
 * domain, an empty list, or a list holding the label "none". Nothing in this class matches a
 * package to a domain; that work is left to whoever reads the map.
 */
package life.league.observability.mapping.domain;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.collections.ListFactory;
import app.collections.MapFactory;

/**
 * Maps package names to domain names.
 *
 * <p>Uses Kotlin package names, not filesystem paths.
 */
public final class DomainMapping {

    /**
     * Keys are Kotlin package names, and a parent package and its subpackages appear as separate
     * entries. For example, "life.league.team", "life.league.team.contract" and
     * "life.league.team.data" each carry ["care-landing"], so a new subpackage needs its own line.
     * Several unrelated packages can share one label. "identity" goes to
     * "life.league.accountdeletion", to the authentication packages and to
     * "com.tellarel.android.identity.partnertoken". "live-chat" goes to the chat and livechat
     * packages and to "life.league.fhirquestionnaireflow". Every list built here holds at most one
     * label.
     */
    @NotNull
    private static final Map<String, List<String>> packageToDomainMap = MapFactory.mapOf(
            // ==== ACCOUNT DELETION ====
            TuplesKt.to("life.league.accountdeletion", ListFactory.listOf("identity")),
            // ==== ACTIVITIES ====
            TuplesKt.to("life.league.marketplace", ListFactory.listOf("rewards")),
            // ==== BENEFITS ====
            TuplesKt.to("life.league.wallet", ListFactory.listOf("benefits")),
            // ==== ABOUT ME FEATURE ====
            TuplesKt.to("life.league.aboutme", ListFactory.listOf("about-me")),
            TuplesKt.to("life.league.aboutme.contract", ListFactory.listOf("about-me")),
            TuplesKt.to("life.league.aboutmescreenshottest", ListFactory.listOf("about-me")),
            // ==== AUTHENTICATION ====
            TuplesKt.to("life.league.authentication.sdk.auth0", ListFactory.listOf("identity")),
            TuplesKt.to("life.league.authentication.contract", ListFactory.listOf("identity")),
            TuplesKt.to("life.league.authentication.core", ListFactory.listOf("identity")),
            TuplesKt.to("com.tellarel.android.identity.partnertoken", ListFactory.listOf("identity")),
            TuplesKt.to("life.league.authentication.privacylock", ListFactory.listOf("identity")),
            TuplesKt.to("life.league.authentication.sdk.token", ListFactory.listOf("identity")),
            // ==== CARE ====
            TuplesKt.to("life.league.carecollections.screenshottest", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.carecore", CollectionsKt.emptyList()),
            // ==== CHAT MODULE ====
            TuplesKt.to("life.league.chat", ListFactory.listOf("live-chat")),
            TuplesKt.to("life.league.chat.contract", ListFactory.listOf("live-chat")),
            // ==== DOCUMENTS ====
            TuplesKt.to("life.league.documents", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.documents.contract", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.template", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.documentsscreenshottest", CollectionsKt.emptyList()),
            // ==== HEALTH NEEDS ====
            TuplesKt.to("life.league.health_needs_pages", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.health_needs_pages.contract", CollectionsKt.emptyList()),
            // ==== HOMEPAGE ====
            TuplesKt.to("life.league.care_home", ListFactory.listOf("care-landing")),
            TuplesKt.to("life.league.homepage.contract", ListFactory.listOf("care-landing")),
            // ==== LIVECHAT ====
            TuplesKt.to("life.league.livechat", ListFactory.listOf("live-chat")),
            TuplesKt.to("life.league.live_chat.contract", ListFactory.listOf("live-chat")),
            // ==== SERVICE BOOKING ====
            TuplesKt.to("life.league.servicebooking", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.servicebooking.contract", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.servicebookingscreenshottest", CollectionsKt.emptyList()),
            // ==== TEAM ====
            TuplesKt.to("life.league.team", ListFactory.listOf("care-landing")),
            TuplesKt.to("life.league.team.contract", ListFactory.listOf("care-landing")),
            TuplesKt.to("life.league.team.data", ListFactory.listOf("care-landing")),
            // ==== CLAIMS ====
            TuplesKt.to("life.league.claims", ListFactory.listOf("claims")),
            TuplesKt.to("life.league.claimsscreenshottest", ListFactory.listOf("claims")),
            // ==== CORE ====
            TuplesKt.to("life.league.core.state", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core.internal", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core.screenshottest", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core.test", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.networking", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.security", CollectionsKt.emptyList()),
            TuplesKt.to("com.tellarel.core.platform", CollectionsKt.emptyList()),
            // ==== DASHBOARD ====
            TuplesKt.to("life.league.dashboard", ListFactory.listOf("dashboard")),
            TuplesKt.to("life.league.dashboard.contract", ListFactory.listOf("dashboard")),
            TuplesKt.to("life.league.dashboardscreenshottest", ListFactory.listOf("dashboard")),
            // ==== DEVICES ====
            TuplesKt.to("life.league.ble", ListFactory.listOf("devices")),
            TuplesKt.to("life.league.ble.contract", ListFactory.listOf("devices")),
            TuplesKt.to("life.league.devicescontract", ListFactory.listOf("devices")),
            TuplesKt.to("life.league.devices", ListFactory.listOf("devices")),
            TuplesKt.to("life.league.devicescore", ListFactory.listOf("devices")),
            TuplesKt.to("life.league.vitalsnap", ListFactory.listOf("devices")),
            TuplesKt.to("life.league.vitalsnap.contract", ListFactory.listOf("devices")),
            // ==== ENVIRONMENTS ====
            TuplesKt.to("life.league.environments.highmark", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.environments.optum", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.environments.pchealth", CollectionsKt.emptyList()),
            // ==== [FAMILY] ====
            TuplesKt.to("life.league.family.consent", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.family.core", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.family.domain", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.family.data", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.family", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.familymembers", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.family.invite", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.memberprofile", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.family.success", CollectionsKt.emptyList()),
            // ==== FHIR ====
            TuplesKt.to("life.league.fhirquestionnaire", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.fhirquestionnaireflow", ListFactory.listOf("live-chat")),
            TuplesKt.to("life.league.fhirquestionnairegenesis", CollectionsKt.emptyList()),
            // ==== GENESIS THEME ENGINE ====
            TuplesKt.to("life.league.genesis.commons", ListFactory.listOf("genesis")),
            TuplesKt.to("life.league.genesis.commons.theme", ListFactory.listOf("genesis")),
            TuplesKt.to("life.league.genesis.core", ListFactory.listOf("genesis")),
            TuplesKt.to("life.league.genesis.core.alpha", ListFactory.listOf("genesis")),
            TuplesKt.to("life.league.genesis.core.theme", ListFactory.listOf("genesis")),
            TuplesKt.to("life.league.genesisscreenshottest", ListFactory.listOf("genesis")),
            // ==== HEALTH JOURNEY ====
            TuplesKt.to("life.league.zendedex", ListFactory.listOf("journey")),
            TuplesKt.to("life.league.healthjourneyscreenshottest", ListFactory.listOf("journey")),
            // ==== HEALTH ====
            TuplesKt.to("life.league.health", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.health.contract", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.wellnessstation", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.wellnessstation.contract", CollectionsKt.emptyList()),
            // ==== LEGACY HOME ====
            TuplesKt.to("life.league.home.legacy", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.home.contract.legacy", CollectionsKt.emptyList()),
            // ==== INTERNAL FEATURE FLAG ====
            TuplesKt.to("life.league.internal.featureflag", ListFactory.listOf("none")),
            // ==== Home (masonry) ====
            TuplesKt.to("life.league.home.contract", ListFactory.listOf("masonry")),
            TuplesKt.to("life.league.home", ListFactory.listOf("masonry")),
            TuplesKt.to("life.league.masonry.ux.engine", ListFactory.listOf("masonry")),
            // ==== ASYNC MESSAGING FEATURE ====
            TuplesKt.to("life.league.messaging", ListFactory.listOf("async-messaging")),
            TuplesKt.to("life.league.messaging.contract", ListFactory.listOf("async-messaging")),
            TuplesKt.to("life.league.messagingscreenshottest", ListFactory.listOf("async-messaging")),
            // ==== ONBOARDING ====
            TuplesKt.to("life.league.onboarding.core", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.featurehighlights", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.onboarding", CollectionsKt.emptyList()),
            // ==== REWARDS ====
            TuplesKt.to("life.league.rewards.achievements", ListFactory.listOf("rewards")),
            TuplesKt.to("life.league.rewards.analytics", ListFactory.listOf("rewards")),
            TuplesKt.to("life.league.rewards.core", ListFactory.listOf("rewards")),
            TuplesKt.to("life.league.rewards.events", ListFactory.listOf("rewards")),
            TuplesKt.to("life.league.rewards.events.screenshottest", ListFactory.listOf("rewards")),
            TuplesKt.to("life.league.rewards.internal", ListFactory.listOf("rewards")),
            TuplesKt.to("life.league.rewards", ListFactory.listOf("rewards")),
            // ==== SERVICE BOOKING ====
            TuplesKt.to("life.league.appointmentbooking", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.servicebooking.masonry", CollectionsKt.emptyList()),
            TuplesKt.to("shadow.org.koin", ListFactory.listOf("none")),
            TuplesKt.to("shadow.org.koin.test", CollectionsKt.emptyList()),
            // ==== CARE LINKOUT ====
            TuplesKt.to("life.league.care.linkout.contract", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.care.linkout.data", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.care.linkout.maple", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.care.linkout.medme", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.care.linkout.typeform", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.care.linkout.webview", CollectionsKt.emptyList()),
            // ==== CARE PAYMENTS ====
            TuplesKt.to("life.league.care.payments.contract", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.care.payments.global", CollectionsKt.emptyList()),
            // ==== GLOBAL/PLATFORM ====
            TuplesKt.to("life.league.configuration", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.server", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core.embeddedsdk", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core.firebase", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core.koin", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core.salesforce", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core.segment", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.core.standalonesdk", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.observability", ListFactory.listOf("observability")),
            TuplesKt.to("life.league.sentry", ListFactory.listOf("observability")),
            // ==== GENESIS THEME ARCHETYPES ====
            TuplesKt.to("life.league.genesis.theme.archetype.dark", ListFactory.listOf("genesis")),
            TuplesKt.to("life.league.genesis.theme.archetype.light", ListFactory.listOf("genesis")),
            TuplesKt.to("life.league.theme", ListFactory.listOf("genesis")),
            // ==== SERVICE BOOKING LOCATION ====
            TuplesKt.to("life.league.servicebooking.location.contract", CollectionsKt.emptyList()),
            TuplesKt.to("life.league.servicebooking.location.google", CollectionsKt.emptyList())
    );

    /**
     * This field is declared after the map, so static initialisation, which runs in textual order,
     * has already filled packageToDomainMap before INSTANCE is created. Callers reach the accessor
     * through this field.
     */
    @NotNull
    public static final DomainMapping INSTANCE = new DomainMapping();

    /**
     * Since the constructor is private, the INSTANCE initializer is its only caller, which makes
     * INSTANCE the sole object of this type. The object has no fields of its own; all state sits
     * in the static map, so it carries nothing beyond access to that table.
     */
    private DomainMapping() {
        // Prevent instantiation
    }

    /**
     * This is an instance method even though it only reads static data, so callers write
     * DomainMapping.INSTANCE followed by this method. It returns the reference stored in the
     * static field, the same object on every call, so two callers holding results compare equal by
     * identity. The two result lists in an entry such as "life.league.chat" are each built
     * separately by their own listOf call.
     */
    @NotNull
    public final Map<String, List<String>> getPackageToDomainMap$league_observability_release() {
        // No lookup, filtering, copying or default value is applied here. A package that is not
        // listed is simply absent from the returned map, and telling that case apart from an entry
        // whose list is empty, such as "life.league.core", is left to the caller.
        return packageToDomainMap;
    }
}
