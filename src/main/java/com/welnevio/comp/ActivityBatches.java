/*
 * Shows each Batch that BatchService returns as a row in a scrolling list. onCreate inflates the
 * shared list screen, shows the progress bar, builds a Retrofit client and enqueues findAll. The
 * callback hides the bar, then either installs an adapter over the returned list or shows the
 * failure message in a toast. Each row formats both dates as a two-digit day, a two-digit month
 * and a four-digit year, joined by dots.
 */
package com.welnevio.comp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welnevio.comp.data.Batch;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.BatchService;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivityBatches extends AppCompatActivity {
    private Context context;
    /**
     * Kept as a field so the response callback, which runs after onCreate has returned, can attach
     * the adapter to it.
     */
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_items);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        listView = findViewById(R.id.listItems);
        progressBar.setVisibility(View.VISIBLE);

        // The client's base address comes from ClassSettings.LoadPreferences, called with the key
        // "URL" and ClassSettings.URL_SERVICE, so every opening of this screen builds a client
        // from that value.
        Retrofit retrofit = APIClient.getClient(
                ClassSettings.LoadPreferences(getApplicationContext(),
                        "URL", ClassSettings.URL_SERVICE));
        BatchService batchService = retrofit.create(BatchService.class);

        // enqueue returns at once. Retrofit on Android calls onResponse and onFailure on the main
        // thread, which is why they can change views directly.
        batchService.findAll().enqueue(new Callback(){
            @Override
            public void onResponse(Call call, Response response) {
                progressBar.setVisibility(View.GONE);
                // A non-2xx reply stops here: the bar is hidden, the list stays empty and no
                // message is shown.
                if (!response.isSuccessful()) return;
                final List<Batch> resultItems = (List<Batch>) response.body();
                // ArrayAdapter writes each item's toString() into R.id.txtNum, and getView below
                // then replaces that text with the batch number.
                ArrayAdapter<Batch> itemsAdapter = new ArrayAdapter<Batch>(
                        ActivityBatches.this, R.layout.row_batches, R.id.txtNum, resultItems)
                {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // super.getView either inflates row_batches or returns a recycled row, so
                        // every field is set on each call to keep an earlier batch's values from
                        // showing.
                        View view = super.getView(position, convertView, parent);
                        TextView txtNum = view.findViewById(R.id.txtNum);
                        TextView txtData = view.findViewById(R.id.txtData);
                        TextView txtQty = view.findViewById(R.id.txtQty);
                        TextView txtProductDes = view.findViewById(R.id.txtProductDes);
                        TextView txtProductName = view.findViewById(R.id.txtProductName);
                        TextView txtDateP = view.findViewById(R.id.txtDateP);
                        TextView txtNote = view.findViewById(R.id.txtNote);
                        TextView txtStateName = view.findViewById(R.id.txtStateName);
                        txtNum.setText(resultItems.get(position).getNum());
                        txtData.setText(new SimpleDateFormat("dd.MM.yyyy").format(resultItems.get(position).getData()));
                        txtQty.setText(String.valueOf(resultItems.get(position).getQty()));
                        txtProductDes.setText(resultItems.get(position).getProduct().getName());
                        txtProductName.setText(resultItems.get(position).getProduct().getDescription());
                        txtDateP.setText(new SimpleDateFormat("dd.MM.yyyy").format(resultItems.get(position).getDateP()));
                        txtNote.setText(resultItems.get(position).getNote());
                        txtStateName.setText(resultItems.get(position).getStateName());
                        return view;
                    }
                };

                listView.setAdapter(itemsAdapter);
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivityBatches.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
