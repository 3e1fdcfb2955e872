/*
 * Builds Service objects from a Context provider and a CacheService provider. get() reads both
 * providers and hands the values to newInstance, which builds the Service.
 */
package app.di;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<Service> {
   private final Provider<Context> contextProvider;
   private final Provider<CacheService> dependencyProvider;

   public ServiceFactory(Provider<Context> contextProvider, Provider<CacheService> dependencyProvider) {
      this.contextProvider = contextProvider;
      this.dependencyProvider = dependencyProvider;
   }

   public static ServiceFactory create(Provider<Context> contextProvider, Provider<CacheService> dependencyProvider) {
      return new ServiceFactory(contextProvider, dependencyProvider);
   }

   /**
    * The dependency is typed Object and then cast, so passing anything other than a CacheService
    * throws ClassCastException here.
    */
   public static Service newInstance(Context context, Object dependency) {
      return new Service(context, (CacheService) dependency);
   }

   @Override
   public Service get() {
      return newInstance(this.contextProvider.get(), this.dependencyProvider.get());
   }
}
