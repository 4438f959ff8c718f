/*
 * Looks a package up through PackageApiService against a StubServer, which picks the package by
 * the host name the request is addressed to and ignores the key. lookUp builds a new client for
 * each call because the host is part of the base URL. The test asks once with the server's own
 * name and once with another name on the same port.
 */
package com.app.data.repository.pkg;

import static org.junit.Assert.assertEquals;

import com.app.data.model.PackageModel;
import com.app.domain.entity.AppResult;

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
 * The package lookup against the stand-in server, built the way PackageRemoteSource builds it:
 * the package is found by the host the request goes to (stubs/catalogue.json knows "iptv.example").
 */
public class PackageApiServiceTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(Paths.get("stubs/catalogue.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Blocks for the first emission, so the caller gets the decoded envelope whether or not a
     * package matched.
     */
    private static AppResult<PackageModel> lookUp(String host) {
        return new Retrofit.Builder().baseUrl("https://" + host + "/iptv/api/").client(new OkHttpClient.Builder().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .build().create(PackageApiService.class).getIptvApp("any-key", "com.alnorex.tv.live1", "android").blockingFirst();
    }

    @Test
    public void packageIsFoundByHost() {
        // iptv.example is known to the catalogue, so status 200 comes back with that package's
        // fields.
        AppResult<PackageModel> found = lookUp(server.host());
        assertEquals(200, found.getStatus());
        PackageModel pkg = found.firstModel();
        assertEquals("local-api-key", pkg.getApiKey());
        assertEquals("local-sha1", pkg.getSha1());
        assertEquals(3, pkg.getVersionCode());
        assertEquals("Stand-in catalogue", pkg.getName());

        // Same port, different name: the server strips the port from the Host header, finds no
        // package for media.example and answers status 404 with that name in the message.
        String otherHost = "media.example:" + server.host().split(":")[1];
        AppResult<PackageModel> missing = lookUp(otherHost);
        assertEquals(404, missing.getStatus());
        assertEquals("No package for host media.example", missing.getMsg());
    }
}
