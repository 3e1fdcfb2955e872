package app.di;

import android.content.Context;

/**
 * Each get() reads both providers again and builds a new Service.
 */
public final class ServiceFactory implements h2.b_2<Service> {
   private final m9.a_2<Context> contextProvider;
   private final m9.a_2<CacheService> dependencyProvider;

   public ServiceFactory(m9.a_2<Context> contextProvider, m9.a_2<CacheService> dependencyProvider) {
      this.contextProvider = contextProvider;
      this.dependencyProvider = dependencyProvider;
   }

   public static ServiceFactory create(m9.a_2<Context> contextProvider, m9.a_2<CacheService> dependencyProvider) {
      return new ServiceFactory(contextProvider, dependencyProvider);
   }

   public static Service newInstance(Context context, Object dependency) {
      // The dependency arrives as Object. Anything other than a CacheService fails here with
      // ClassCastException.
      return new Service(context, (CacheService) dependency);
   }

   @Override
   public Service get() {
      return newInstance(this.contextProvider.get(), this.dependencyProvider.get());
   }
}
