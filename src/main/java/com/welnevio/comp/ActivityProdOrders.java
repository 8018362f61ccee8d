/*
 * Lists the ProdOrder records from ProdOrderService with their name, state, description and up to
 * three dates. onCreate shows the progress bar and enqueues findAll. The callback hides the bar,
 * drops non-2xx replies and shows failures in a toast. Otherwise it sets an adapter whose getView
 * fills row_prodorders from one ProdOrder per row. Each date is formatted only when it is
 * non-null.
 */
package com.welnevio.comp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welnevio.comp.data.ProdOrder;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.ProdOrderService;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivityProdOrders extends AppCompatActivity  {
    private Context context;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_items);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // Kept as a field so the callback can set the adapter once the reply arrives.
        listView = findViewById(R.id.listItems);
        progressBar.setVisibility(View.VISIBLE);
        Retrofit retrofit = APIClient.getClient(
                ClassSettings.LoadPreferences(getApplicationContext(),
                        "URL", ClassSettings.URL_SERVICE));
        ProdOrderService prodOrderService = retrofit.create(ProdOrderService.class);

        SharedPreferences sp = context.getSharedPreferences("cookie", MODE_PRIVATE);
        String cookie = sp.getString("cookie", "");

        prodOrderService.findAll().enqueue(new Callback(){
            @Override
            public void onResponse(Call call, Response response) {
                // The bar is hidden first, so neither a rejected reply nor a successful one leaves
                // it spinning.
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful()) return;
                final List<ProdOrder> resultItems = (List<ProdOrder>) response.body();
                ArrayAdapter<ProdOrder> itemsAdapter = new ArrayAdapter<ProdOrder>(
                        ActivityProdOrders.this, R.layout.row_prodorders, R.id.txtDate, resultItems)
                {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // super.getView may return a row still showing another order, which is why
                        // the plan and fact dates are cleared explicitly below.
                        View view = super.getView(position, convertView, parent);
                        TextView txtData = view.findViewById(R.id.txtDate);
                        TextView txtName = view.findViewById(R.id.txtName);
                        TextView txtDatePlan = view.findViewById(R.id.txtDatePlan);
                        TextView txtDateFact = view.findViewById(R.id.txtDateFact);
                        TextView txtStateName = view.findViewById(R.id.txtStateName);
                        TextView txtNote = view.findViewById(R.id.txtNote);
                        // The item is fetched once and reused for every field instead of calling
                        // resultItems.get each time.
                        ProdOrder prodOrder = resultItems.get(position);
                        // SimpleDateFormat.format would throw on a null date, so each date is
                        // checked before it is formatted.
                        if (prodOrder.getData() != null)
                            txtData.setText(new SimpleDateFormat("dd.MM.yyyy").format(prodOrder.getData()));
                        txtName.setText(prodOrder.getName());
                        // The else branch blanks the field so a recycled row does not keep the
                        // previous order's plan date.
                        if (prodOrder.getDataPlan() != null)
                            txtDatePlan.setText(new SimpleDateFormat("dd.MM.yyyy").format(prodOrder.getDataPlan()));
                        else
                            txtDatePlan.setText("");
                        // The fact date follows the same rule: it is formatted when present, and
                        // otherwise any text left from a reused row is cleared.
                        if (prodOrder.getDataFact() != null)
                            txtDateFact.setText(new SimpleDateFormat("dd.MM.yyyy").format(prodOrder.getDataFact()));
                        else
                            txtDateFact.setText("");
                        txtStateName.setText(prodOrder.getStateName());
                        // The row's note field shows getDescription().
                        txtNote.setText(prodOrder.getDescription());

                        return view;
                    }
                };
                listView.setAdapter(itemsAdapter);
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivityProdOrders.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
