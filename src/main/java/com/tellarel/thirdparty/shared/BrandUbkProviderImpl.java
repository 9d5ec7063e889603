package com.tellarel.thirdparty.shared;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BrandUbkProviderImpl implements BrandUbkProvider {
   public static final int $stable = 0;

   @Override
   @Nullable
   public Object getBrandUbk_IoAF18A(@NotNull Continuation<? super Result<String>> continuation) {
      // Same as the interface default: succeeds at once without suspending or using the
      // continuation.
      return Result.constructor_impl("");
   }
}
