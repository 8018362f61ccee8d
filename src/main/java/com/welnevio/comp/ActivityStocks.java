/*
 * Fetches stock records from the service and lists each one with its component's name, code, part
 * number and description, its quantity and its store's name. onCreate shows the progress bar and
 * enqueues findAll with the base URL saved in preferences. The reply hides the bar and, if it
 * succeeded, binds the body through an ArrayAdapter whose getView fills each row from the record's
 * nested component and store. Rows have no click handling.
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

import com.welnevio.comp.data.Stock;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.StockService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityStocks extends AppCompatActivity {

    private ListView listView;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        setContentView(R.layout.activity_items);
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        this.listView = findViewById(R.id.listItems);

        progressBar.setVisibility(View.VISIBLE);

        // The base URL comes from the "URL" preference, or ClassSettings.URL_SERVICE when none was
        // saved.
        APIClient.getClient(ClassSettings.LoadPreferences(getApplicationContext(),"URL",ClassSettings.URL_SERVICE))
                .create(StockService.class).findAll()
                .enqueue(new Callback<List<Stock>>() {
                    @Override
                    public void onResponse(Call<List<Stock>> call, Response<List<Stock>> response) {
                        // Hidden first, so the bar goes away whatever the reply; an error reply
                        // leaves the list empty.
                        progressBar.setVisibility(View.GONE);
                        // Any non-2xx reply returns here without an adapter and without a toast.
                        if (!response.isSuccessful()) return;
                        final List<Stock> list = response.body();
                        // R.id.txtQty is the view ArrayAdapter fills with the item's toString;
                        // getView then overwrites it with the quantity.
                        ArrayAdapter<Stock> adapter = new ArrayAdapter<Stock>(ActivityStocks.this, R.layout.row_stocks,R.id.txtQty,list) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent)
                            {
                                // The row may be reused from an earlier position, so every field
                                // is set again below.
                                View row = super.getView(position, convertView, parent);

                                final TextView txtName = row.findViewById(R.id.txtName);
                                final TextView txtCode = row.findViewById(R.id.txtCode);
                                final TextView txtPartNumber = row.findViewById(R.id.txtPartNumber);
                                final TextView txtQty = row.findViewById(R.id.txtQty);
                                final TextView txtStore = row.findViewById(R.id.txtStore);
                                final TextView txtNote = row.findViewById(R.id.txtNote);

                                // Most of the columns come from the nested component, one from the
                                // store, and only the quantity from the stock record itself.
                                final Stock rs = list.get(position);
                                txtName.setText(rs.getComponent().getName());
                                txtCode.setText(rs.getComponent().getCode());
                                txtPartNumber.setText(rs.getComponent().getPartNumber());
                                // String.valueOf turns the quantity into text; if an int were
                                // passed straight to setText, TextView would read it as a string
                                // resource id.
                                txtQty.setText(String.valueOf(rs.getQty()));
                                txtStore.setText(rs.getStore().getName());
                                // The note column shows the component's description.
                                txtNote.setText(rs.getComponent().getDescription());

                                return row;
                            }
                        };
                        listView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(Call<List<Stock>> call, Throwable t) {
                        // Hides the bar on failure as well and shows the error message as a toast.
                        progressBar.setVisibility(View.GONE);
                        (Toast.makeText(ActivityStocks.this,t.getMessage(),Toast.LENGTH_SHORT)).show();
                    }
                });

    }

}
