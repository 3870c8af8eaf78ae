/*
 * Builds a single shared ApiService lazily on the first getInstance call and hands it to every
 * caller. Retrofit converts bodies with the shared Gson and posts each callback to the main
 * looper.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the hospital's API. Its address is a setting: the system property
 * api.base.url, else this machine's port 8080. Callbacks run on the main thread.
 */
public class ApiClient {
    public static String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8080/");
    /**
     * Derived once when the class loads, so a later change to BASE_URL does not reach it.
     */
    public static String SIDUMAS_PHOTO_URL = BASE_URL + "photo/sidumas/";

    /** Reads and writes the models under the JSON names their SerializedName annotations give. */
    public static final Gson GSON = new Gson();

    private static ApiClient instance;
    private final ApiService service;

    private ApiClient() {
        Handler main = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .callbackExecutor(main::post)
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized keeps two threads from building two clients; the client's base URL is fixed
     * from BASE_URL at this first call.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
