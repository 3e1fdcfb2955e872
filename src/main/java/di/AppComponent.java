package di;

import app.holder.ApiRepository;

import dagger.Component;

import modules.AppModule;

import topup.TopUpDao;

/**
 * The app-wide component: hands out the local session (the catalogue DAO) and the remote
 * repository. Dagger generates DaggerAppComponent from it.
 */
@Component(modules = AppModule.class)
public interface AppComponent {

    TopUpDao getSession();

    ApiRepository getRepository();
}
