// Stand-in for the HTTP client's callback type (an outside library); used with do_, which hands on to Retrofit 2.9.0.
package unnamed;

/**
 * Answer of a do_ call, given on the main thread.
 */
public interface fo<T> {

    /** The server answered (any HTTP status). */
    void a(do_<T> call, xo<T> response);

    /** The call failed (no connection, bad body, ...). */
    void a(do_<T> call, Throwable t);
}
