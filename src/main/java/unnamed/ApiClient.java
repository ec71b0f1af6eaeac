package unnamed;

import android.content.Context;

import com.telrevan.activity.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API service once, against the server address in R.string.api_base_url.
 */
public final class ApiClient {

    private static ApiService service;

    private ApiClient() {
    }

    public static synchronized ApiService getInstance(Context context) {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new do_.Factory())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
