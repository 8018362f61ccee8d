/*
 * Logs in through the main menu's login screen against the local service. Each test then checks
 * the toast, the value kept under "cookie" in the "cookie" shared preferences, and whether the
 * screen closes. The right pair must match a user in stubs/data.json.
 */
package com.welnevio.comp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    private ActivityLogin logIn(String login, String password) {
        ActivityLogin activity = open(MainActivity.class, "Вход", ActivityLogin.class);
        ((EditText) activity.findViewById(R.id.editLogin)).setText(login);
        ((EditText) activity.findViewById(R.id.editPassword)).setText(password);
        click(activity, "Войти");
        // Success, refusal and connection failure all end in a toast, so waiting for one means the
        // reply or the failure has been handled.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    private static String keptCookie() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("cookie", null);
    }

    @Test
    public void rightPasswordKeepsCookieAndCloses() {
        ActivityLogin activity = logIn("master", "zavod2024");
        assertEquals("Вход выполнен", ShadowToast.getTextOfLatestToast());
        // The service answers success with a Set-Cookie header starting with session=, and the
        // screen must keep that value.
        assertTrue(keptCookie().startsWith("session="));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordKeepsNoCookie() {
        ActivityLogin activity = logIn("master", "wrong");
        assertEquals("Вход не выполнен", ShadowToast.getTextOfLatestToast());
        assertNull(keptCookie());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noServiceToastsTheError() {
        service.stop();
        logIn("master", "zavod2024");
        // With the service stopped the call cannot connect. The toast must carry the error text,
        // which names the host. The toast is also the assertion message, so a failure shows it.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertNull(keptCookie());
    }
}
