/*
 * Lists all production tasks from the service and opens the detail screen for the task that is
 * tapped. onCreate shows the progress bar, sets the item click listener and enqueues findAll. The
 * reply hides the bar and, on status 200, keeps the body in lst and binds it through an
 * ArrayAdapter whose getView fills each row with date, batch, product, operation, quantities,
 * durations, state and note. A tap reads the task at the tapped position from lst and passes its
 * id to ActivityProdTask as the "id" extra. The adapter and the click listener therefore share
 * lst.
 */
package com.welnevio.comp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welnevio.comp.data.ProdTask;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.ProdTaskService;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityProdTasks extends AppCompatActivity {

    private ListView listView;
    /**
     * Set from the reply body; rows, and so taps, exist only after the adapter built from it is
     * set, so the click listener does not see it null.
     */
    private List<ProdTask> lst;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        setContentView(R.layout.activity_items);
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        this.listView = findViewById(R.id.listItems);

        // Shown before the request starts; both callbacks hide it again.
        progressBar.setVisibility(View.VISIBLE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // The position matches the index in lst because the adapter was built from this
                // same list.
                ProdTask pt = lst.get(position);
                Intent intent = new Intent(ActivityProdTasks.this,ActivityProdTask.class);
                // The key "id" must match the one ActivityProdTask reads with getInt.
                intent.putExtra("id", pt.getId());
                startActivity(intent);
            }
        });

        // The base URL is read from preferences each time the screen is created, so a URL saved in
        // ActivitySettings applies the next time it opens. On Android, Retrofit delivers enqueue
        // callbacks on the main thread, which is why they touch views directly.
        APIClient.getClient(ClassSettings.LoadPreferences(getApplicationContext(),"URL",ClassSettings.URL_SERVICE))
                .create(ProdTaskService.class).findAll()
                .enqueue(new Callback<List<ProdTask>>() {
                    @Override
                    public void onResponse(Call<List<ProdTask>> call, Response<List<ProdTask>> response) {
                        progressBar.setVisibility(View.GONE);
                        // A reply other than 200 leaves the list without an adapter, so the screen
                        // stays empty and no message is shown; only onFailure shows a toast.
                        if (response.code()!=HttpURLConnection.HTTP_OK) return;
                        lst = response.body();
                        // The row layout and txtData id let super.getView inflate or reuse a row
                        // and put the item's toString into txtData, which the override then
                        // replaces with the formatted date.
                        ArrayAdapter<ProdTask> adapter = new ArrayAdapter<ProdTask>(ActivityProdTasks.this, R.layout.row_prodtasks,R.id.txtData,lst) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                // super.getView may hand back a reused convertView, so every field
                                // is set again on each call to avoid showing values from an
                                // earlier row.
                                View row = super.getView(position, convertView, parent);

                                final TextView txtData = row.findViewById(R.id.txtData);
                                final TextView txtBatch = row.findViewById(R.id.txtBatch);
                                final TextView txtProductDes = row.findViewById(R.id.txtProductDes);
                                final TextView txtProductName = row.findViewById(R.id.txtProductName);
                                final TextView txtOperationNum = row.findViewById(R.id.txtOperationNum);
                                final TextView txtOperationName = row.findViewById(R.id.txtOperationName);
                                final TextView txtQty = row.findViewById(R.id.txtQty);
                                final TextView txtMadeQty = row.findViewById(R.id.txtMadeQty);
                                final TextView txtDurationPlan = row.findViewById(R.id.txtDurationPlan);
                                final TextView txtDurationFact = row.findViewById(R.id.txtDurationFact);
                                final TextView txtState = row.findViewById(R.id.txtState);
                                final TextView txtNote = row.findViewById(R.id.txtNote);

                                // Read from lst, the same list the adapter holds, so it matches
                                // getItem(position).
                                ProdTask ProdTask = lst.get(position);
                                // Date
                                txtData.setText(new SimpleDateFormat("dd.MM.yyyy").format(ProdTask.getData()));
                                // Batch
                                txtBatch.setText( ProdTask.getBatch().getNum());
                                // Product
                                txtProductDes.setText( ProdTask.getBatch().getProduct().getName());
                                txtProductName.setText( ProdTask.getBatch().getProduct().getDescription());
                                // Operation
                                txtOperationNum.setText(ProdTask.getOpTP().getNum());
                                txtOperationName.setText(ProdTask.getOpTP().getOperation().getName());
                                // Quantity
                                txtQty.setText(String.valueOf(ProdTask.getQty()));
                                // Quantity made
                                txtMadeQty.setText(String.valueOf(ProdTask.getMadeQty()));
                                // Duration
                                txtDurationPlan.setText(String.valueOf(ProdTask.getDurationPlan()));
                                // Plan and fact durations are shown as their raw values, without
                                // the h:mm:ss format that ActivityProdTask uses.
                                txtDurationFact.setText(String.valueOf(ProdTask.getDurationFact()));
                                // State
                                txtState.setText( ProdTask.getStateName());
                                // Note
                                txtNote.setText( ProdTask.getNote());

                                return row;
                            }
                        };
                        // Rows appear, and taps become possible, only once this adapter is set.
                        listView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(Call<List<ProdTask>> call, Throwable t) {
                        // Called when the request cannot complete, for example a network or
                        // conversion error; the exception message is shown as a toast.
                        progressBar.setVisibility(View.GONE);
                        (Toast.makeText(ActivityProdTasks.this,t.getMessage(),Toast.LENGTH_SHORT)).show();
                    }
                });

    }

}
