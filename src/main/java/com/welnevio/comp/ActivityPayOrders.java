/*
 * Lists the PayOrder records returned by PayOrderService, showing the number, date and note of
 * each in row_payorders. onCreate shows the progress bar and enqueues findAll with no arguments.
 * The callback hides the bar in both outcomes and ignores non-2xx replies. Otherwise it attaches a
 * new adapter to the local list view.
 */
package com.welnevio.comp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welnevio.comp.data.PayOrder;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.PayOrderService;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivityPayOrders extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_items);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // Kept local, since the anonymous callback may capture it as long as it is never
        // reassigned.
        ListView listView = findViewById(R.id.listItems);
        progressBar.setVisibility(View.VISIBLE);

        Retrofit retrofit = APIClient.getClient(
                ClassSettings.LoadPreferences(getApplicationContext(),
                        "URL", ClassSettings.URL_SERVICE));
        PayOrderService payOrderService = retrofit.create(PayOrderService.class);

        payOrderService.findAll().enqueue(new Callback(){
            @Override
            public void onResponse(Call call, Response response) {
                // The bar is hidden before the status check, so a rejected reply does not leave
                // the spinner running.
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful()) return;
                final List<PayOrder> resultItems = (List<PayOrder>) response.body();
                // ArrayAdapter puts each PayOrder's toString() into R.id.txtNum, and getView
                // immediately overwrites it.
                ArrayAdapter<PayOrder> itemsAdapter = new ArrayAdapter<PayOrder>(
                        ActivityPayOrders.this, R.layout.row_payorders, R.id.txtNum, resultItems)
                {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // The row may be recycled, so each field is set again for the current
                        // position.
                        View view = super.getView(position, convertView, parent);
                        TextView txtNum = view.findViewById(R.id.txtNum);
                        TextView txtData = view.findViewById(R.id.txtData);
                        TextView txtNote = view.findViewById(R.id.txtNote);
                        // The number comes from getNumber() here, where the other record types use
                        // getNum().
                        txtNum.setText(resultItems.get(position).getNumber());
                        // The pattern gives a two-digit day and month and a four-digit year,
                        // separated by dots.
                        txtData.setText(new SimpleDateFormat("dd.MM.yyyy").format(resultItems.get(position).getData()));
                        txtNote.setText(resultItems.get(position).getNote());
                        return view;
                    }
                };

                listView.setAdapter(itemsAdapter);
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivityPayOrders.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
