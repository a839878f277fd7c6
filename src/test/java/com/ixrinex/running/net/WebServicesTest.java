/*
 * Calls the Retrofit API interfaces directly, using Gson and RxJava2 adapters. Each client points
 * at a base URL taken from the settings map of a test web server that is started for every test
 * instance. The tests cover a weather forecast and its fields, an empty forecast, a closed server,
 * an update check that is answered either way, a package download, and a feedback post. stop()
 * closes the server after each test, and one test also closes it early.
 */
package com.ixrinex.running.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixrinex.running.bean.AllWeatherDataEntity;
import com.ixrinex.running.bean.FaceBackBean;
import com.ixrinex.running.net.api.ApiServiceUpdate;
import com.ixrinex.running.net.api.ApiServiceWeather;
import com.ixrinex.running.net.bean.UpdateInfoEntity;
import com.ixrinex.running.net.bean.UpdateRequestEntity;
import com.ixrinex.standin.WebServerStandIn;
import com.ixrinex.standin.WebServerStandIn.Day;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The api interfaces and beans against the server stand-in, at the addresses the settings give.
 * (ApiRetrofit, WeatherData and UpdatePresenter join once App compiles.)
 */
public class WebServicesTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own server and
     * settings.
     */
    private final WebServerStandIn server = start();
    private final Map<String, String> settings = server.settings();

    /**
     * Wraps the checked exception in an AssertionError. A field initializer of a class with only
     * the default constructor cannot throw a checked exception.
     */
    private static WebServerStandIn start() {
        try {
            return WebServerStandIn.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Builds a new client for each call. A key missing from settings gives a null base URL, which
     * Retrofit's builder rejects.
     */
    private <T> T api(Class<T> service, String key) {
        return new Retrofit.Builder().baseUrl(settings.get(key))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(service);
    }

    @Test
    public void weatherFromServerForTheLocation() {
        server.setForecast("QWeather", List.of(new Day(101, 21.5, 15, 24.8), new Day(305, 18, 12, 19)), 1);
        // blockingFirst waits for the single emitted response.
        AllWeatherDataEntity weather = api(ApiServiceWeather.class, "WEATHER_SERVICE_URL")
                .requestServiceWeather("22.54", "114.05").blockingFirst();
        assertEquals("QWeather", weather.getSource());
        assertEquals(2, weather.getData().size());
        AllWeatherDataEntity.DataDTO today = weather.getData().get(0);
        // The first day is dated today, formatted yyyy-MM-dd in Locale.US.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), today.getDate());
        assertEquals(101, today.getWeather_id());
        assertEquals(24.8, today.getTemp_max(), 0);
        assertEquals(305, weather.getData().get(1).getWeather_id());
        // The query string carries the latitude and longitude in the order they were passed.
        assertTrue(server.requests.get(0).contains("lat=22.54&lon=114.05"));
    }

    @Test
    public void emptyForecastGivesEmptyData() {
        server.setForecast("OpenWeather", Collections.emptyList(), 1);
        assertTrue(api(ApiServiceWeather.class, "WEATHER_SERVICE_URL")
                .requestServiceWeather("1.5", "2.5").blockingFirst().getData().isEmpty());
    }

    @Test
    public void serverDownFailsTheRequest() {
        // Closed before the call, so the connection is refused.
        server.close();
        try {
            api(ApiServiceWeather.class, "WEATHER_SERVICE_URL").requestServiceWeather("1.5", "2.5").blockingFirst();
            // An AssertionError is not a RuntimeException, so it escapes the catch below if an
            // answer arrives.
            throw new AssertionError("answered");
        } catch (RuntimeException e) {
            // blockingFirst wraps a checked error such as ConnectException in a RuntimeException,
            // so the real cause is read from getCause().
            assertTrue(e.getCause() instanceof ConnectException);
        }
    }

    @Test
    public void updateCheckOffersThePackageItNames() throws Exception {
        byte[] ota = {1, 2, 3, 4, 5};
        server.setUpdate("OTA", "1.0.9", ota);
        ApiServiceUpdate api = api(ApiServiceUpdate.class, "BASE_SERVICE_URL");
        UpdateRequestEntity request = new UpdateRequestEntity();
        request.setModel("196");
        request.setType("OTA");
        request.setVersion("1.0.8");

        // The body is read as a string and parsed with Gson, not through the converter.
        UpdateInfoEntity info = new Gson().fromJson(api.getUpdateInfo("prod", request).blockingFirst().string(), UpdateInfoEntity.class);
        assertEquals("CD000001", info.getCode());
        assertEquals("1.0.9", info.getBody().getUpgrade_version());
        // The download address is fetched with a plain OkHttp call and must give back the same
        // five bytes.
        byte[] file = new OkHttpClient().newCall(new Request.Builder().url(info.getBody().getDownload_address()).build())
                .execute().body().bytes();
        assertArrayEquals(ota, file);

        // The request now asks with the version the server holds, and the answer code changes to
        // CD001008.
        request.setVersion("1.0.9");
        assertEquals("CD001008", new Gson().fromJson(api.getUpdateInfo("dev", request).blockingFirst().string(), UpdateInfoEntity.class).getCode());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        String answer = api(ApiServiceUpdate.class, "BASE_SERVICE_URL")
                .feedback("abc-X1-Android_12", "步数不同步", "android", "me@example.org", "feedback@app.example")
                .blockingFirst().string();
        assertEquals("0", new Gson().fromJson(answer, FaceBackBean.class).getResult());
        // The server keeps each feedback post as a map of form fields, so the content and email
        // can be checked as they arrived.
        assertEquals("步数不同步", server.feedback.get(0).get("content"));
        assertEquals("me@example.org", server.feedback.get(0).get("email"));
    }
}
