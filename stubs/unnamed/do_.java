// Stand-in for the HTTP client's call type (an outside library); hands on to Retrofit 2.9.0.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One API call: wraps a retrofit2.Call and answers its callback on the main thread.
 */
public class do_<T> {

    private final Call<T> call;

    public do_(Call<T> call) {
        this.call = call;
    }

    /**
     * Enqueues the call; the answer or the failure is posted to the main looper.
     */
    public void a(final fo<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, final Response<T> response) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(do_.this, new xo<T>(response));
                    }
                });
            }

            @Override
            public void onFailure(Call<T> c, final Throwable t) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(do_.this, t);
                    }
                });
            }
        });
    }

    /**
     * Makes Retrofit return do_&lt;T&gt; for service methods declared so.
     */
    public static final class Factory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != do_.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("do_ needs a type argument, as do_<Foo>");
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, do_<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public do_<Object> adapt(Call<Object> call) {
                    return new do_<Object>(call);
                }
            };
        }
    }
}
