/*
 * Collects startup initializers into one Dagger multibound Set of ApplicationInitializer in the
 * singleton component. Each abstract method binds a concrete initializer to the interface with
 * @Binds and adds it to the set with @IntoSet. Dagger therefore builds each implementation itself,
 * and no method needs a body. A consumer that injects Set<ApplicationInitializer> receives all
 * thirteen bindings. The Set type promises no order, so no initializer should rely on another
 * running first.
 */
package life.league.sharedcommon.application;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import life.league.sharedcommon.application.initializer.ApplicationConfigurationByFlavor;
import life.league.sharedcommon.application.initializer.BenefitsWalletSdkInitializer;
import life.league.sharedcommon.application.initializer.DynatraceInitializer;
import life.league.sharedcommon.application.initializer.ValrevioChatInitializer;
import life.league.sharedcommon.application.initializer.ValrevioInitializer;
import life.league.sharedcommon.application.initializer.FeatureFlagManagementInitializer;
import life.league.sharedcommon.application.initializer.GenesisTestTagInitializer;
import life.league.sharedcommon.application.initializer.GliaInitializer;
import life.league.sharedcommon.application.initializer.HealthNeedsPagesInitializer;
import life.league.sharedcommon.application.initializer.MultipleActivePlansVisibilityResetter;
import life.league.sharedcommon.application.initializer.PostLoginWalkthroughResetter;
import life.league.sharedcommon.application.initializer.QualtricsInitializer;
import life.league.sharedcommon.push.PushNotificationsInitializer;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
public interface InitializersModule {
   // @Binds only aliases a type, so each concrete initializer must still be constructible by
   // Dagger, for example through an @Inject constructor.
   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsHealthNeedsPagesInitializer(@NotNull HealthNeedsPagesInitializer initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsValrevioInitializer(@NotNull ValrevioInitializer initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsValrevioChatInitializer(@NotNull ValrevioChatInitializer initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsDynatraceInitializer(@NotNull DynatraceInitializer initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsQualtricsInitializer(@NotNull QualtricsInitializer initializer);

   // This initializer comes from a different package yet joins the same set, so membership depends
   // on these bindings and not on package.
   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsPushNotificationsInitializer(@NotNull PushNotificationsInitializer initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsMultipleActivePlansVisibilityResetter(@NotNull MultipleActivePlansVisibilityResetter initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsBenefitsWalletSdkInitializer(@NotNull BenefitsWalletSdkInitializer initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsPostLoginWalkthroughResetter(@NotNull PostLoginWalkthroughResetter initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsGliaInitializer(@NotNull GliaInitializer initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsFeatureFlagManagementInitializer(@NotNull FeatureFlagManagementInitializer initializer);

   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsGenesisTestTagInitializer(@NotNull GenesisTestTagInitializer initializer);

   // Adding an initializer means adding another @Binds @IntoSet method like these. Deleting a
   // method removes that initializer from the injected set with no other change in this module.
   @Binds
   @IntoSet
   @NotNull
   ApplicationInitializer bindsApplicationConfigurationByFlavorInitializer(@NotNull ApplicationConfigurationByFlavor initializer);
}
