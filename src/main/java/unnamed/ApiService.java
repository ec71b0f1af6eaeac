/*
 * Declares the GET requests the app sends. Each path is relative to the base URL, and the
 * arguments become query parameters. Each method returns a Call that can run once, synchronously
 * or through enqueue, and Gson parses the body into the named answer class.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's HTTP API. Retrofit leaves out query parameters passed as null.
 */
public interface ApiService {

    /**
     * limit is an int, so it is always sent, even when it is 0; only null objects are left out.
     */
    @GET("home")
    Call<CategoryProvider> getHomeData(@Query("id") String id, @Query("type") String type,
                                       @Query("limit") int limit, @Query("platform") String platform);

    @GET("categories")
    Call<CategoryProvider> fetchCategories(@Query("id") String id, @Query("type") String type,
                                           @Query("limit") int limit, @Query("platform") String platform);

    @GET("detail")
    Call<VideoInfo> getDetail(@Query("id") String id, @Query("type") String type,
                              @Query("platform") String platform, @Query("token") String token);

    /**
     * Neither argument has a default, so a null date sends the request with no date parameter at
     * all.
     */
    @GET("schedules")
    Call<ScheduleResponse> getSchedules(@Query("id") String id, @Query("date") String date);

    /**
     * page is a String, so a null page drops the parameter from the query instead of sending a
     * number.
     */
    @GET("search")
    Call<SearchResponse> search(@Query("category_id") String categoryId, @Query("keyword") String keyword,
                                @Query("page") String page, @Query("platform") String platform);
}
