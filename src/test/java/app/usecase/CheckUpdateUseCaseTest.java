package app.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.data.model.UpdateModel;
import com.app.data.repository.app.ApiAppService;

import org.junit.Test;

import app.data.ServerTestBase;
import app.input.UpdateAppInput;
import app.repository.AppRepository;
import app.viewmodel.UpdateAppViewModel;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The start's two jobs: the cache refresh recounts the stored packages, then the update check asks
 * the update server. The update service is built as NetworkModule builds it, on the stand-in
 * server's own port instead of 443.
 */
public class CheckUpdateUseCaseTest extends ServerTestBase {

    @Test
    public void theStartRecountsThePackagesThenTheUpdateCheckAnswersTheServersVersion() throws Exception {
        ApiAppService service = new Retrofit.Builder().baseUrl("https://" + server.host() + "/update_package/")
                .client(component.okHttpProvider.get()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiAppService.class);
        UpdateAppViewModel start = new UpdateAppViewModel(new CheckUpdateUseCase(new AppRepository(service)), graph.cacheRefreshTaskProvider.get());

        prefs.setHasPackage(true);
        next(start.getStateLiveData(), start::initCache);
        assertFalse(prefs.hasPackage());

        UpdateModel update = next(start.getUpdateLiveData(), () -> start.updateApp(new UpdateAppInput("")));
        assertEquals(1L, update.getVersionCode());
        assertEquals("https://" + server.host() + "/update_package/app-1.1.apk", update.getLinkApp());
    }
}
