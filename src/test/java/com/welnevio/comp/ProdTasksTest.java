/*
 * Tests the production task list and the single-task screen against the local service. tapTask
 * opens the list from the factory menu, checks row 0 in full, taps a row, and returns the intent
 * that the tap started. The task screen is then built from that intent. The state that Start,
 * Pause and Finish leave on the service is read back by storedState, a separate synchronous
 * Retrofit call, because the PUT reply carries no body.
 */
package com.welnevio.comp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.ProdTaskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ProdTasksTest extends AppTestSupport {

    /** Factory → Production tasks, then a tap on row position. */
    private Intent tapTask(int position) {
        ActivityProdTasks tasks = open(ActivityFactory.class, "Производственные задания", ActivityProdTasks.class);
        ListView list = loadedList(tasks);
        assertEquals(2, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"06.03.2024", "П-101", "БП-12", "Блок питания 12 В", "010", "Монтаж плат",
                        "50", "20", "4.5", "2.0", "Сформировано", "Смена 1"},
                texts(list, 0, R.id.txtData, R.id.txtBatch, R.id.txtProductDes, R.id.txtProductName, R.id.txtOperationNum,
                        R.id.txtOperationName, R.id.txtQty, R.id.txtMadeQty, R.id.txtDurationPlan, R.id.txtDurationFact,
                        R.id.txtState, R.id.txtNote));
        // A row tap must start ActivityProdTask and carry the task's id in the "id" extra.
        shadowOf(list).performItemClick(position);
        Intent intent = shadowOf(tasks).getNextStartedActivity();
        assertEquals(ActivityProdTask.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void listShowsTasksAndTapOpensThatTask() {
        // The extra for row 1 must be 8.
        assertEquals(8, tapTask(1).getIntExtra("id", 0));
    }

    /** The state that the service now holds for task 7, by a new GET. */
    private int storedState() {
        try {
            // execute runs on the test thread and returns the reply directly, so no looper idling
            // is involved.
            return APIClient.getClient(url).create(ProdTaskService.class).find(7).execute().body().getState();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void startPauseFinishAreStoredAndTimerCountsWhileRunning() throws InterruptedException {
        ActivityController<ActivityProdTask> controller = Robolectric.buildActivity(ActivityProdTask.class, tapTask(0)).setup();
        ActivityProdTask task = controller.get();
        TextView txtState = task.findViewById(R.id.txtState);
        TextView txtDuration = task.findViewById(R.id.txtDuration);
        // The screen loads its task with its own call, and the date field filling in marks that
        // the reply has been shown.
        waitFor(() -> text(task.findViewById(R.id.txtData)).equals("06.03.2024"));
        assertEquals("Блок питания 12 В", text(task.findViewById(R.id.txtProductName)));
        assertEquals("Сформировано", text(txtState));

        click(task, "Старт");
        // The state text must change at once on the click, without idling. The stored state is
        // awaited separately.
        assertEquals("Выполняется", text(txtState));
        // After Start the service must hold state 2. Pause and Finish below expect 3 and 4.
        waitFor(() -> storedState() == 2);
        // waitFor sleeps in real time and idles the main looper between checks, which lets the
        // running timer reach 0:00:02.
        waitFor(() -> text(txtDuration).equals("0:00:02"));

        click(task, "Пауза");
        assertEquals("Приостановлено", text(txtState));
        waitFor(() -> storedState() == 3);
        String paused = text(txtDuration);
        // About 1.5 seconds of real time with the looper idled. The shown duration must stay put
        // while paused.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(paused, text(txtDuration));

        click(task, "Завершить");
        assertEquals("Выполнено", text(txtState));
        waitFor(() -> storedState() == 4);
        // Destroying the activity ends its lifecycle before the service is stopped after the test.
        controller.destroy();
    }
}
