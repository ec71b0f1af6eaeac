/*
 * Builds one Retrofit service per process, lazily. The first call reads the base URL from the
 * context's resources, and Gson parses the JSON bodies. Every later call returns that same
 * service, whatever context it passes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telrevan.activity.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API service once, against the server address in R.string.api_base_url. Answers are
 * handed to their callbacks on the main thread.
 */
public final class ApiClient {

    private static ApiService service;

    private ApiClient() {
    }

    /**
     * Synchronized so that racing first calls still build only one service.
     */
    public static synchronized ApiService getInstance(Context context) {
        if (service == null) {
            // Retrofit requires the base URL to end in a slash, and build throws if it does not.
            service = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
