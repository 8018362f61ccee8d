/*
 * Checks the main menu and its submenus without a service. Every button must start the screen it
 * names. Settings must show the default URL and then the saved one, About must show the version,
 * exit must ask before finishing, and logout must drop the kept cookie. A last test scans src/main
 * for R.type.name and @type/name references and checks that each resolves to a compiled resource
 * of that type and name. The class does not extend AppTestSupport, so no service starts and the
 * URL setting begins unsaved.
 */
package com.welnevio.comp;

import static com.welnevio.comp.AppTestSupport.assertOpens;
import static com.welnevio.comp.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh main menu.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void menusOpenTheirScreens() {
        assertOpens(main, "Вход", ActivityLogin.class);
        assertOpens(main, "Настройки", ActivitySettings.class);
        assertOpens(main, "О программе", ActivityAbout.class);
        // Each submenu is built from the intent its main-menu button produced, so its own buttons
        // are checked on the screen that intent really starts.
        ActivityStorage storage = Robolectric.buildActivity(ActivityStorage.class, assertOpens(main, "Склад", ActivityStorage.class)).setup().get();
        assertOpens(storage, "Остатки", ActivityStocks.class);
        assertOpens(storage, "Готовая продукция", ActivityGoods.class);
        ActivityFactory factory = Robolectric.buildActivity(ActivityFactory.class, assertOpens(main, "Производство", ActivityFactory.class)).setup().get();
        assertOpens(factory, "Изделия", ActivityProducts.class);
        assertOpens(factory, "Производственные заказы", ActivityProdOrders.class);
        assertOpens(factory, "Партии", ActivityBatches.class);
        assertOpens(factory, "Производственные задания", ActivityProdTasks.class);
        ActivityFinance finance = Robolectric.buildActivity(ActivityFinance.class, assertOpens(main, "Финансы", ActivityFinance.class)).setup().get();
        assertOpens(finance, "Договоры", ActivityContracts.class);
        assertOpens(finance, "Счета", ActivityBills.class);
        assertOpens(finance, "Платёжные поручения", ActivityPayOrders.class);
        assertOpens(finance, "Заказы покупателей", ActivityCustOrders.class);
    }

    @Test
    public void settingsShowDefaultThenSavedUrl() {
        ActivitySettings settings = openSettings();
        EditText editURL = settings.findViewById(R.id.editURL);
        // With nothing saved yet, the field must show ClassSettings.URL_SERVICE.
        assertEquals(ClassSettings.URL_SERVICE, editURL.getText().toString());
        editURL.setText("http://127.0.0.1:8080/api/");
        click(settings, "Сохранить");
        // Saving must close the screen. A second Settings screen built afterwards must read the
        // saved value back.
        assertTrue(settings.isFinishing());
        assertEquals("http://127.0.0.1:8080/api/", ((EditText) openSettings().findViewById(R.id.editURL)).getText().toString());
    }

    private ActivitySettings openSettings() {
        return Robolectric.buildActivity(ActivitySettings.class, assertOpens(main, "Настройки", ActivitySettings.class)).setup().get();
    }

    @Test
    public void aboutShowsVersion() {
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class, assertOpens(main, "О программе", ActivityAbout.class)).setup().get();
        // The expected text ties this test to version name 1.0.4 of the build.
        assertEquals("Версия 1.0.4", ((TextView) about.findViewById(R.id.txtVersion)).getText().toString());
    }

    @Test
    public void exitAsksFirst() {
        click(main, "Завершить работу");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Завершить работу приложения?", shadowOf(dialog).getMessage().toString());
        // The negative button must leave the menu open. Idling the main looper runs any work the
        // click posted before the finishing check.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        click(main, "Завершить работу");
        // Only the positive button may finish the menu.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutRemovesCookie() {
        SharedPreferences cookie = RuntimeEnvironment.getApplication().getSharedPreferences("cookie", Context.MODE_PRIVATE);
        // commit writes synchronously, so the cookie is stored before the logout click is handled.
        cookie.edit().putString("cookie", "session=1").commit();
        click(main, "Выход");
        assertNull(cookie.getString("cookie", null));
    }

    /** Each R constant that the code, manifest and layouts name is the compiled resource of that name. */
    @Test
    public void usedRConstantsNameTheirResources() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Group 1 is the resource type and group 2 the name, which may contain dots. R. must not
        // follow a word character or dot, so qualified R classes such as android.R are skipped.
        // The @ form also accepts @+id. For example, R.id.txtVersion gives "id" and "txtVersion".
        Pattern reference = Pattern.compile("(?:(?<![\\w.])R\\.|@\\+?)(\\w+)[./]([\\w.]*\\w)");
        int checked = 0;
        try (Stream<Path> files = Files.walk(Paths.get("src/main"))) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // These files are skipped so that the generated constants and the resource
                // declarations in them are not counted as uses.
                if (file.endsWith("R.java") || file.endsWith("public.xml") || file.endsWith("ids.xml")) continue;
                Matcher m = reference.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (m.find()) {
                    // The constant sits in the nested class R$type, with dots in a name turned
                    // into underscores as in generated fields. An unknown type or name throws,
                    // which fails the test.
                    int value = Class.forName("com.welnevio.comp.R$" + m.group(1)).getField(m.group(2).replace('.', '_')).getInt(null);
                    // The resource table must map the value back to the same type/name, so each
                    // constant points at its own resource.
                    assertEquals(m.group(), m.group(1) + "/" + m.group(2),
                            resources.getResourceTypeName(value) + "/" + resources.getResourceEntryName(value));
                    checked++;
                }
            }
        }
        // Guards against a pattern or path that quietly matches next to nothing and would let the
        // test pass empty.
        assertTrue(checked > 100);
    }
}
