package modules;

import android.app.Application;

import app.holder.ApiRepository;

import com.sr.raadan.dao.AppDatabase;

import dagger.Module;
import dagger.Provides;

import topup.TopUpDao;

/**
 * Provides the session over the app's database and the repository built on it.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    TopUpDao provideSession() {
        return AppDatabase.getInstance(application).getDao();
    }

    @Provides
    ApiRepository provideRepository(TopUpDao session) {
        return new ApiRepository(session);
    }
}
