/*
 * Tests the storage and factory list screens, each opened from its submenu against the local
 * service. Each test checks the row count and the texts that one row shows, with expected strings
 * taken from stubs/data.json. The production-order test also checks that missing plan and fact
 * dates show as empty text, both in a fresh row and in a recycled one. The last two tests cover an
 * error status and a stopped service; in both the screen must hide its bar and set no adapter.
 */
package com.welnevio.comp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class StorageFactoryListsTest extends AppTestSupport {

    @Test
    public void stocks() {
        ListView list = loadedList(open(ActivityStorage.class, "Остатки", ActivityStocks.class));
        assertEquals(2, list.getAdapter().getCount());
        // The quantity is expected as the number's plain string, 120.5, while the note keeps its
        // own comma text unchanged.
        assertArrayEquals(new String[] {"Резистор 10 кОм", "R-010", "CF-25-10K", "120.5", "Склад комплектующих", "0,25 Вт, 5%"},
                texts(list, 0, R.id.txtName, R.id.txtCode, R.id.txtPartNumber, R.id.txtQty, R.id.txtStore, R.id.txtNote));
    }

    @Test
    public void goods() {
        ListView list = loadedList(open(ActivityStorage.class, "Готовая продукция", ActivityGoods.class));
        assertEquals(2, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"КТ-5", "Контроллер температуры", "8"},
                texts(list, 1, R.id.txtDes, R.id.txtName, R.id.txtQty));
    }

    @Test
    public void products() {
        ListView list = loadedList(open(ActivityFactory.class, "Изделия", ActivityProducts.class));
        assertEquals(2, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"БП-12", "Блок питания 12 В", "Серийное изделие"},
                texts(list, 0, R.id.txtDes, R.id.txtName, R.id.txtNote));
    }

    @Test
    public void prodOrdersLeaveMissingDatesBlank() {
        ListView list = loadedList(open(ActivityFactory.class, "Производственные заказы", ActivityProdOrders.class));
        int[] ids = {R.id.txtDate, R.id.txtName, R.id.txtDatePlan, R.id.txtDateFact, R.id.txtStateName, R.id.txtNote};
        assertEquals(2, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"01.03.2024", "Заказ на БП-12", "20.03.2024", "18.03.2024", "Выполнен", "Для заказа покупателя 17"},
                texts(list, 0, ids));
        // Row 1 has neither a plan nor a fact date, so both fields must be empty, with no
        // placeholder or default date.
        assertArrayEquals(new String[] {"02.04.2024", "Заказ на КТ-5", "", "", "Сформирован", "Опытная партия"},
                texts(list, 1, ids));
        // the row of an order with dates, handed back for one without
        View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        // The recycled row still holds row 0's dates. The adapter must clear those fields when the
        // dates are absent, not just skip them.
        assertEquals("", ((TextView) row.findViewById(R.id.txtDatePlan)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.txtDateFact)).getText().toString());
    }

    @Test
    public void batches() {
        ListView list = loadedList(open(ActivityFactory.class, "Партии", ActivityBatches.class));
        assertEquals(2, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"П-101", "05.03.2024", "50", "БП-12", "Блок питания 12 В", "15.03.2024", "Первая партия", "В работе"},
                texts(list, 0, R.id.txtNum, R.id.txtData, R.id.txtQty, R.id.txtProductDes, R.id.txtProductName,
                        R.id.txtDateP, R.id.txtNote, R.id.txtStateName));
    }

    @Test
    public void errorReplyShowsNoList() throws IOException {
        // All five screens share the check: each must hide its bar and leave the list without an
        // adapter.
        refuseEveryCall(500);
        assertNoList(ActivityStocks.class, ActivityGoods.class, ActivityProducts.class, ActivityProdOrders.class,
                ActivityBatches.class);
    }

    @Test
    public void noServiceHidesProgressAndToastsTheError() {
        // With the service stopped, the request fails to connect instead of getting a status,
        // which takes the failure path rather than the reply path.
        service.stop();
        ActivityStocks stocks = open(ActivityStorage.class, "Остатки", ActivityStocks.class);
        View progressBar = stocks.findViewById(R.id.progressBar);
        // The bar hiding is the sign that the failure has been handled.
        waitFor(() -> progressBar.getVisibility() == View.GONE);
        // Only the presence of a toast is checked, since its text depends on the connection error.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) stocks.findViewById(R.id.listItems)).getAdapter());
    }
}
