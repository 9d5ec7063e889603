/*
 * Binds two interfaces in the singleton component: a request for BrandUbkProvider receives a
 * ProvideBrandUbkProviderUseCase, and a request for GetLegalPageDetailsUseCase receives a
 * DefaultGetLegalPageDetailsUseCase.
 */
package life.league.sharedcommon.injection;

import com.tellarel.thirdparty.shared.BrandUbkProvider;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import life.league.sharedcommon.domain.usecase.ProvideBrandUbkProviderUseCase;
import life.league.sharedcommon.features.legal.details.domain.DefaultGetLegalPageDetailsUseCase;
import life.league.sharedcommon.features.legal.details.domain.GetLegalPageDetailsUseCase;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class HighmarkUseCaseModule {

    @Binds
    public abstract @NotNull BrandUbkProvider bindsDefaultBrandUbkProvider(@NotNull ProvideBrandUbkProviderUseCase impl);

    @Binds
    public abstract @NotNull GetLegalPageDetailsUseCase bindsDefaultGetLegalPageDetailsUseCase(@NotNull DefaultGetLegalPageDetailsUseCase impl);

}
