// Stand-in for the HTTP client's response type (an outside library); wraps a Retrofit 2.9.0 retrofit2.Response.
package unnamed;

import retrofit2.Response;

/**
 * One HTTP answer of a do_ call.
 */
public class xo<T> {

    private final Response<T> response;

    public xo(Response<T> response) {
        this.response = response;
    }

    /** The decoded body; null on an HTTP error. */
    public T a() {
        return response.body();
    }

    /** True for a 2xx answer. */
    public boolean e() {
        return response.isSuccessful();
    }
}
