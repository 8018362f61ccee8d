/*
 * Fetches the Good records from GoodService and lists each one with its product's name,
 * description and quantity. onCreate shows the progress bar and enqueues findAll. The callback
 * hides the bar and returns quietly on a non-2xx reply, or shows a toast on failure. Otherwise it
 * installs an adapter over the returned list, and that adapter fills one row_goods row per item.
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

import com.welnevio.comp.data.Good;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.GoodService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivityGoods extends AppCompatActivity {
    private Context context;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_items);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // Kept as a field because the callback attaches the adapter after onCreate has returned.
        listView = findViewById(R.id.listItems);
        progressBar.setVisibility(View.VISIBLE);

        Retrofit retrofit = APIClient.getClient(
                ClassSettings.LoadPreferences(getApplicationContext(),
                        "URL", ClassSettings.URL_SERVICE));
        GoodService goodService = retrofit.create(GoodService.class);

        goodService.findAll().enqueue(new Callback(){
            @Override
            public void onResponse(Call call, Response response) {
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful()) return;
                // Callback is used raw, so body() arrives as an Object and must be cast. The
                // returned list itself then serves as the adapter's data.
                final List<Good> resultItems = (List<Good>)response.body();
                ArrayAdapter<Good> itemsAdapter = new ArrayAdapter<Good>(
                        ActivityGoods.this, R.layout.row_goods, R.id.txtQty, resultItems)
                {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // A recycled row keeps its old text until it is overwritten, so all three
                        // fields are set on every call.
                        View view = super.getView(position, convertView, parent);
                        TextView txtDes = view.findViewById(R.id.txtDes);
                        TextView txtName = view.findViewById(R.id.txtName);
                        TextView txtQty = view.findViewById(R.id.txtQty);
                        // The text comes from the nested getProduct() object: txtDes receives
                        // getName() and txtName receives getDescription().
                        txtDes.setText(resultItems.get(position).getProduct().getName());
                        txtName.setText(resultItems.get(position).getProduct().getDescription());
                        // String.valueOf converts the quantity to text before it reaches setText.
                        txtQty.setText(String.valueOf(resultItems.get(position).getQty()));
                        return view;
                    }
                };
                listView.setAdapter(itemsAdapter);
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ActivityGoods.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
