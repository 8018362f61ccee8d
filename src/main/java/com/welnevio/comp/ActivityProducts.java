/*
 * Fetches all products from the service and lists each product's name, description and note.
 * onCreate shows the progress bar and enqueues findAll with the base URL saved in preferences. The
 * reply hides the bar and, if it succeeded, binds the body through an ArrayAdapter whose getView
 * fills each row. The list has no click handling.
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

import com.welnevio.comp.data.Product;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.ProductService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityProducts extends AppCompatActivity {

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

        // The base URL comes from the "URL" preference, or the default in ClassSettings.
        APIClient.getClient(ClassSettings.LoadPreferences(getApplicationContext(),"URL",ClassSettings.URL_SERVICE))
                .create(ProductService.class).findAll()
                .enqueue(new Callback<List<Product>>() {
                    @Override
                    public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
                        progressBar.setVisibility(View.GONE);
                        // isSuccessful accepts any 2xx status, while ActivityProdTasks needs
                        // exactly 200; any other reply leaves the list empty with no message.
                        if (!response.isSuccessful()) return;
                        // The body is final so getView can read it.
                        final List<Product> list = response.body();
                        // R.id.txtDes is the view that ArrayAdapter fills with the item's
                        // toString; getView then overwrites it with the name.
                        ArrayAdapter<Product> adapter = new ArrayAdapter<Product>(ActivityProducts.this, R.layout.row_products,R.id.txtDes,list) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent)
                            {
                                // The returned row may be a reused view, so all three fields are
                                // set on every call.
                                View row = super.getView(position, convertView, parent);

                                final TextView txtDes = row.findViewById(R.id.txtDes);
                                final TextView txtName = row.findViewById(R.id.txtName);
                                final TextView txtNote = row.findViewById(R.id.txtNote);

                                Product rs = list.get(position);
                                // The name goes into txtDes and the description into txtName, the
                                // same pairing as the product fields on the task screens.
                                txtDes.setText(rs.getName());
                                txtName.setText(rs.getDescription());
                                txtNote.setText(rs.getNote());

                                return row;
                            }
                        };
                        listView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(Call<List<Product>> call, Throwable t) {
                        // The bar is hidden on failure too, and the error message is shown as a
                        // toast.
                        progressBar.setVisibility(View.GONE);
                        (Toast.makeText(ActivityProducts.this,t.getMessage(),Toast.LENGTH_SHORT)).show();
                    }
                });

    }

}
