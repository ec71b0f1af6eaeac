/*
 * Gives Robolectric tests a local HTTP server for the app to call, plus helpers that drive and
 * read the UI. The server lives in static fields across tests. startServer runs before each test
 * and restarts it after a test that switched to errors; stopServer or serveErrors change it for
 * the rest of a test. waitFor lets the main looper and real network threads advance together.
 * shownTexts, shows and tap read and act on the view tree by text.
 */
package com.telrevan.activity;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the API server of stubs/ on the port of R.string.api_base_url, and lets
 * it wait, with the main looper running, for what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Shared by the stub server and the error server, so only one of them can hold the port at a
     * time.
     */
    static final int PORT = 8089;
    private static HttpServer server;
    /**
     * True while the error server from serveErrors is running; the next startServer replaces it
     * with the stub server.
     */
    private static boolean failing;

    @Before
    public void startServer() throws IOException {
        // Removes the error server left by the previous test so that the stub server can bind the
        // port again.
        if (failing) {
            stopServer();
        }
        // A server kept from an earlier test is reused, so the stub data loads once per JVM unless
        // a test stops the server.
        if (server == null) {
            try {
                // If another process holds the port, BindException leaves server null. Every later
                // test then tries to bind again, and the app talks to that other server meanwhile.
                server = ApiServer.start(PORT, "stubs/server/data.json");
            } catch (BindException alreadyRunning) {
                // The README's server answers on the same port.
            }
        }
    }

    /** Stops the server, so that the next requests fail; the next test starts it again. */
    protected static void stopServer() {
        if (server != null) {
            // stop(0) closes at once without waiting for exchanges in progress, so later requests
            // fail to connect.
            server.stop(0);
            server = null;
        }
        // Also reset here, so stopping after serveErrors leaves no error state behind.
        failing = false;
    }

    /** Puts a server in its place that answers every request with 500, until the next test. */
    protected static void serveErrors() throws IOException {
        stopServer();
        // Bound to loopback on the same port, so the app's requests reach it exactly as they reach
        // the stub server.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            // The Connection: close header and a -1 length (no body) end each exchange at once.
            // The client neither waits for a body nor reuses the connection.
            exchange.getResponseHeaders().add("Connection", "close");
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        failing = true;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected static void waitFor(BooleanSupplier condition) {
        // Uses a wall-clock deadline, because idleFor advances only the looper's own clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each pass runs main-looper tasks due within the next 50 ms of looper time, such as
            // Retrofit callbacks posted by ApiClient. It then sleeps 20 ms of real time so the
            // network threads can deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting the loop run on.
                throw new AssertionError(e);
            }
        }
    }

    /** Stops the activity and gives the state it saved, as a new process reads it back. */
    protected static Bundle savedAcrossProcessDeath(ActivityController<?> controller) {
        Bundle saved = new Bundle();
        // Pauses and stops first, in the system's order, and only then fills the bundle through
        // saveInstanceState.
        controller.pause().stop().saveInstanceState(saved);
        // The round trip through a Parcel keeps only what can be parceled, so anything held only
        // in memory is lost, as it would be.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        // The test's class loader lets parceled app and support-library classes be found when
        // reading back.
        Bundle restored = parcel.readBundle(AppTestBase.class.getClassLoader());
        parcel.recycle();
        return restored;
    }

    /** The texts of the visible text views under root, in layout order. */
    protected static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Skips INVISIBLE and GONE views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add nothing. Buttons and other TextView subclasses count as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    protected static boolean shows(View root, String text) {
        // Needs an exact match of the whole text, among visible views only.
        return shownTexts(root).contains(text);
    }

    /** Taps the view showing text: the nearest ancestor of its text view that takes clicks. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // The message lists the visible texts, to show what was there instead.
            throw new AssertionError("not shown: " + text + " in " + shownTexts(root));
        }
        // Climbs from the text view to the first ancestor with a click listener, such as the row
        // around a title. If no view above the text has one, the climb ends in an exception
        // instead of a tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares with any CharSequence, so spanned text matches on its characters.
        // Unlike collect, this search also looks into hidden views.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
