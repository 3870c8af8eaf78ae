package app.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

import i8.JsonField;
import i8.JsonKey;
import i8.JsonName;
import i8.b_2;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the hospital's API. Its address is a setting: the system property
 * api.base.url, else this machine's port 8080. Callbacks run on the main thread.
 */
public class ApiClient {
    public static String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8080/");
    public static String SIDUMAS_PHOTO_URL = BASE_URL + "photo/sidumas/";

    /** Each model field keeps the JSON name its i8 annotation gives. */
    public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            if (f.isAnnotationPresent(b_2.class)) return f.getAnnotation(b_2.class).value();
            if (f.isAnnotationPresent(JsonKey.class)) return f.getAnnotation(JsonKey.class).value();
            if (f.isAnnotationPresent(JsonField.class)) return f.getAnnotation(JsonField.class).value();
            if (f.isAnnotationPresent(JsonName.class)) return f.getAnnotation(JsonName.class).value();
            return f.getName();
        }
    }).create();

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
