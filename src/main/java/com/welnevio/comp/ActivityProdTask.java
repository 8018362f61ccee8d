/*
 * Shows one production task loaded by the id passed in the intent, and runs a seconds counter that
 * counts only while the task is marked running. onCreate reads the id and starts a Timer whose
 * tick posts doTask to the UI thread once a second. It then asks the service for the task; a
 * successful reply fills the views and keeps the task in _ProdTask. The Start, Pause and Finish
 * handlers set Running, change the state label and call Send, which writes a state code into the
 * loaded task and sends it back as an update. onDestroy cancels the timer.
 */
package com.welnevio.comp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welnevio.comp.data.ProdTask;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.ProdTaskService;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityProdTask extends AppCompatActivity {

    /**
     * Null until the find reply succeeds; Send checks it and sends nothing before then.
     */
    private ProdTask _ProdTask;
    private TextView txtState;
    private TextView txtDuration;

    private ProdTaskService service;
    private String URL;

    /**
     * Written by the click handlers and read by doTask, all on the UI thread; true only between a
     * Start click and a later Pause or Finish click.
     */
    private boolean Running;
    /**
     * Counted seconds of running time; pausing does not reset it, so a later Start continues from
     * the same count.
     */
    private int Duration=0;

    /**
     * Runs on the UI thread once per tick; it adds a second only while Running, but redraws the
     * label on every tick.
     */
    Runnable doTask = new Runnable() {
        public void run() {

            if (Running)
                Duration++;

            // For example, 3725 seconds gives 1 hour with a remainder of 125, which is 2 minutes
            // and 5 seconds, shown as "1:02:05"; hours are not padded.
            int hours = Duration / 3600; // Calculate the total hours
            int remainder = Duration % 3600;
            int minutes = remainder / 60; // Calculate the remaining minutes
            int seconds = remainder % 60; // Calculate the remaining seconds
            String timeString = String.format(Locale.getDefault(),"%d:%02d:%02d", hours, minutes, seconds);

            txtDuration.setText(timeString);

        }
    };

    private Timer myTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodtask);

        final TextView txtData = findViewById(R.id.txtData);
        final TextView txtBatch = findViewById(R.id.txtBatch);
        final TextView txtProductDes = findViewById(R.id.txtProductDes);
        final TextView txtProductName = findViewById(R.id.txtProductName);
        final TextView txtQty = findViewById(R.id.txtQty);
        final TextView txtMadeQty = findViewById(R.id.txtMadeQty);
        final TextView txtNote = findViewById(R.id.txtNote);
        this.txtState = findViewById(R.id.txtState);
        this.txtDuration = findViewById(R.id.txtDuration);

        final Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent.
        final int id = extras.getInt("id");

        //Declare the timer
        myTimer = new Timer();
        //Set the schedule function, delay and period
        myTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // The Timer runs this on its own thread, first one second after scheduling and
                // then every second, until onDestroy cancels it.
                timerTick();
            }

        }, 1000, 1000);

        // Uses the "URL" preference saved by ActivitySettings, or ClassSettings.URL_SERVICE if
        // none was saved.
        URL = ClassSettings.LoadPreferences(getApplicationContext(),"URL",ClassSettings.URL_SERVICE);
        service = APIClient.getClient(URL).create(ProdTaskService.class);
        service.find(id).enqueue(new Callback<ProdTask>() {
            @Override
            public void onResponse(Call<ProdTask> call, Response<ProdTask> response) {
                // Any status other than 200 leaves the views empty and _ProdTask null, so the
                // buttons then send nothing.
                if (response.code()!=HttpURLConnection.HTTP_OK) return;
                ProdTask ProdTask = response.body();

                // Date
                txtData.setText(new SimpleDateFormat("dd.MM.yyyy").format(ProdTask.getData()));
                // Batch
                txtBatch.setText(ProdTask.getBatch().getNum());
                // Product
                txtProductDes.setText(ProdTask.getBatch().getProduct().getName());
                txtProductName.setText(ProdTask.getBatch().getProduct().getDescription());
                // Note
                txtNote.setText( ProdTask.getNote());
                // State
                txtState.setText(ProdTask.getStateName());
                // Quantity
                txtQty.setText(String.valueOf(ProdTask.getQty()));
                // Quantity made
                txtMadeQty.setText(String.valueOf(ProdTask.getMadeQty()));

                // Stored only after the views are filled; from here on Send can update this
                // object.
                _ProdTask = ProdTask;

            }

            @Override
            public void onFailure(Call<ProdTask> call, Throwable t) {
                (Toast.makeText(ActivityProdTask.this, t.getMessage(),Toast.LENGTH_SHORT)).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so doTask no longer runs once the activity is gone.
        if (myTimer != null) {
            myTimer.cancel();
            myTimer = null;
        }
    }

    /**
     * Called on the Timer thread, which may not touch views, so the work is handed to the main
     * thread.
     */
    private void timerTick() {
        runOnUiThread(doTask);
    }

    /**
     * The label changes even when Send skips the update because the task has not loaded yet.
     */
    public void onClickStart(View v)
    {
        Running = true;
        txtState.setText("Выполняется");
        Send(2);
    }

    public void onClickPause(View v)
    {
        Running = false;
        txtState.setText("Приостановлено");
        Send(3);
    }

    public void onClickFinish(View v)
    {
        Running = false;
        txtState.setText("Выполнено");
        Send(4);
    }

    private void Send(int statecode)
    {
        // The task has not been loaded yet
        if (_ProdTask == null) return;
        // The state is set on the stored object itself, so the whole task goes back with the new
        // code, and the code stays there even if the update fails.
        _ProdTask.setState(statecode);
        service.update(_ProdTask).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any non-2xx reply shows a short "Failure" toast; a successful reply shows
                // nothing.
                if (!response.isSuccessful()) (Toast.makeText(ActivityProdTask.this, "Failure", Toast.LENGTH_SHORT)).show();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                (Toast.makeText(ActivityProdTask.this, t.getMessage(), Toast.LENGTH_SHORT)).show();
            }
        });
    }

}
