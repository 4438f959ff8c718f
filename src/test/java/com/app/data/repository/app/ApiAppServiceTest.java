package com.app.data.repository.app;

import static org.junit.Assert.assertEquals;

import java.nio.file.Paths;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.StubServer;

/**
 * The update check against the stand-in server, built the way NetworkModule builds it. The hosts
 * file given to the test JVM points media.example at this machine, where the server listens on 443.
 */
public class ApiAppServiceTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(Paths.get("stubs/catalogue.json"), 443);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void updateCheckAnswersTheStoredVersionsLink() {
        ApiAppService service = new Retrofit.Builder().baseUrl("https://media.example/update_package/").client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiAppService.class);
        assertEquals("https://media.example/update_package/app-1.1.apk", service.checkUpdate("").blockingFirst().getLinkApp());
    }
}
