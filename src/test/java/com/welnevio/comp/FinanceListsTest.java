/*
 * Robolectric tests for the four finance list screens. Each screen is opened from the finance menu
 * by its button text, against the FactoryService that AppTestSupport starts before each test with
 * stubs/data.json. A list test waits for the adapter, then checks the row count and the texts the
 * adapter writes into one row's views, so the expected strings must match that data file. Two
 * tests point the URL setting at a server that answers every call with a bare status. The last
 * test feeds a BillListAdapter directly, with no service involved.
 */
package com.welnevio.comp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;

import com.welnevio.comp.adapters.BillListAdapter;
import com.welnevio.comp.data.Bill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FinanceListsTest extends AppTestSupport {

    @Test
    public void contracts() {
        // loadedList waits for the reply to set the adapter, because callbacks arrive on the main
        // looper only as waitFor idles it.
        ListView list = loadedList(open(ActivityFinance.class, "Договоры", ActivityContracts.class));
        assertEquals(2, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"Д-17/24", "15.01.2024", "40702810900000001234", "Поставка БП-12"},
                texts(list, 0, R.id.txtNum, R.id.txtData, R.id.txtAccount, R.id.txtNote));
    }

    @Test
    public void contractsRefusedToastAndShowNoList() throws IOException {
        // Every call now gets 401 with no body. The screen must turn that status into the
        // access-denied toast.
        refuseEveryCall(401);
        ActivityContracts contracts = open(ActivityFinance.class, "Договоры", ActivityContracts.class);
        // The toast is the last step of handling the reply, so waiting for it means the bar and
        // the list below are already in their final state.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Отказ в доступе", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, contracts.findViewById(R.id.progressBar).getVisibility());
        assertNull(((ListView) contracts.findViewById(R.id.listItems)).getAdapter());
    }

    @Test
    public void errorReplyShowsNoList() throws IOException {
        // A bodiless 500 is tried on all four screens. Each must hide its progress bar and leave
        // the list without an adapter.
        refuseEveryCall(500);
        assertNoList(ActivityContracts.class, ActivityBills.class, ActivityPayOrders.class, ActivityCustOrders.class);
    }

    @Test
    public void bills() {
        ListView list = loadedList(open(ActivityFinance.class, "Счета", ActivityBills.class));
        assertEquals(2, list.getAdapter().getCount());
        // The amount is expected as the double's plain string, 125000.5, with no grouping and no
        // fixed number of decimals.
        assertArrayEquals(new String[] {"С-301", "19.03.2024", "125000.5", "По договору Д-17/24"},
                texts(list, 0, R.id.txtNum, R.id.txtData, R.id.txtAmount, R.id.txtNote));
    }

    @Test
    public void payOrders() {
        ListView list = loadedList(open(ActivityFinance.class, "Платёжные поручения", ActivityPayOrders.class));
        assertEquals(2, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"ПП-56", "05.04.2024", "Аванс по С-302"},
                texts(list, 1, R.id.txtNum, R.id.txtData, R.id.txtNote));
    }

    @Test
    public void custOrders() {
        ListView list = loadedList(open(ActivityFinance.class, "Заказы покупателей", ActivityCustOrders.class));
        assertEquals(2, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"25.02.2024", "17", "25.03.2024", "Д-17/24", "50 шт. БП-12"},
                texts(list, 0, R.id.txtDate, R.id.txtNum, R.id.txtDeliveryDate, R.id.txtContract, R.id.txtNote));
    }

    @Test
    public void billListAdapterShowsARowABill() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // The adapter needs only the list of bills and a context, so this checks row binding
        // without any network call.
        list.setAdapter(new BillListAdapter(Arrays.asList(new Bill(1, "С-1", new Date(), 10, "Первый"),
                new Bill(2, "С-2", new Date(), 20, "Второй")), RuntimeEnvironment.getApplication()));
        assertEquals(2, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"С-2", "Второй"}, texts(list, 1, R.id.txtNum, R.id.txtNote));
    }
}
