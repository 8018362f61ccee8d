package com.welnevio.comp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubs.FactoryService;

/**
 * Starts the stand-in service of stubs/ on an ephemeral port of 127.0.0.1 and points the "URL"
 * setting at it; helpers to work the screens as a user would.
 */
public abstract class AppTestSupport {

    protected FactoryService service;
    protected String url;
    private HttpServer refusing;

    @Before
    public void startService() throws IOException {
        service = new FactoryService(0, Paths.get("stubs/data.json"));
        url = "http://127.0.0.1:" + service.getPort() + "/api/";
        ClassSettings.SavePreferences(RuntimeEnvironment.getApplication(), "URL", url);
    }

    @After
    public void stopService() {
        service.stop();
        if (refusing != null) refusing.stop(0);
    }

    /** Points the "URL" setting at a server that answers every call with this status and no body. */
    protected void refuseEveryCall(int code) throws IOException {
        refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        refusing.start();
        ClassSettings.SavePreferences(RuntimeEnvironment.getApplication(), "URL",
                "http://127.0.0.1:" + refusing.getAddress().getPort() + "/api/");
    }

    /** Starts each list screen against the URL setting: the bar hides and no list is set. */
    static void assertNoList(Class<? extends Activity>... screens) {
        for (Class<? extends Activity> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertNull(screen.getSimpleName(), ((ListView) activity.findViewById(R.id.listItems)).getAdapter());
        }
    }

    /** Clicks the button that shows this text. */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    /** Clicks the button of the screen and checks that it starts that activity. */
    static Intent assertOpens(Activity activity, String button, Class<? extends Activity> screen) {
        click(activity, button);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(button, screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the menu, clicks its button and starts the screen that it asks for. */
    static <T extends Activity> T open(Class<? extends Activity> menu, String button, Class<T> screen) {
        Activity activity = Robolectric.buildActivity(menu).setup().get();
        return Robolectric.buildActivity(screen, assertOpens(activity, button, screen)).setup().get();
    }

    /** Runs the main looper until the condition holds, five seconds at the most. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The list of a list screen, once its reply has set the adapter. */
    static ListView loadedList(Activity activity) {
        ListView list = activity.findViewById(R.id.listItems);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Texts of the views of row position, as the list's adapter fills them. */
    static String[] texts(ListView list, int position, int... ids) {
        View row = list.getAdapter().getView(position, null, list);
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) texts[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
        return texts;
    }
}
