/*
 * Shows the orders from CustOrderService, fetched with the session cookie saved at login. onCreate
 * sets up the list screen, reads the cookie from the "cookie" preferences file and enqueues
 * findAll with it. The callback hides the progress bar in both outcomes. For a 2xx reply it binds
 * the order date, number, delivery date, contract and note into row_custorders, and for a failure
 * it shows the error message in a toast.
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

import com.welnevio.comp.data.CustOrder;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.CustOrderService;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivityCustOrders extends AppCompatActivity {
    private Context context;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so the preferences lookup below can go through it.
        context = this;
        setContentView(R.layout.activity_items);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        listView = findViewById(R.id.listItems);
        progressBar.setVisibility(View.VISIBLE);

        Retrofit retrofit = APIClient.getClient(
                ClassSettings.LoadPreferences(getApplicationContext(),
                        "URL", ClassSettings.URL_SERVICE));
        CustOrderService custOrderService = retrofit.create(CustOrderService.class);

        SharedPreferences sp = context.getSharedPreferences("cookie", MODE_PRIVATE);
        // An empty string is sent when no login has stored a cookie yet.
        String cookie = sp.getString("cookie", "");

        custOrderService.findAll(cookie).enqueue(new Callback(){
            @Override
            public void onResponse(Call call, Response response) {
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful()) return;
                // This is not declared final, but the anonymous adapter can still read it because
                // it is never reassigned after this line.
                List<CustOrder> resultItems = (List<CustOrder>) response.body();
                ArrayAdapter<CustOrder> itemsAdapter = new ArrayAdapter<CustOrder>(
                        ActivityCustOrders.this, R.layout.row_custorders, R.id.txtDate, resultItems)
                {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Rows can be reused for other positions, so all five fields are rewritten
                        // on every call.
                        View view = super.getView(position, convertView, parent);
                        TextView txtData = view.findViewById(R.id.txtDate);
                        TextView txtNum = view.findViewById(R.id.txtNum);
                        TextView txtDeliveryData = view.findViewById(R.id.txtDeliveryDate);
                        TextView txtContract = view.findViewById(R.id.txtContract);
                        TextView txtNote = view.findViewById(R.id.txtNote);
                        // Both dates use dd.MM.yyyy, so each value becomes a two-digit day, a
                        // two-digit month and a four-digit year joined by dots.
                        txtData.setText(new SimpleDateFormat("dd.MM.yyyy").format(resultItems.get(position).getData()));
                        txtNum.setText(resultItems.get(position).getNum());
                        txtDeliveryData.setText(new SimpleDateFormat("dd.MM.yyyy").format(resultItems.get(position).getDeliveryData()));
                        txtContract.setText(resultItems.get(position).getContract());
                        txtNote.setText(resultItems.get(position).getNote());
                        return view;
                    }
                };

                listView.setAdapter(itemsAdapter);
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivityCustOrders.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
