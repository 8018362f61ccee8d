/*
 * Acts as a menu screen: its four click handlers each start one list screen on top of it
 * (ActivityProducts, ActivityProdOrders, ActivityBatches or ActivityProdTasks).
 */
package com.welnevio.comp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityFactory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory);
    }
    /**
     * A public void method that takes the clicked View has the shape a layout's android:onClick
     * attribute requires.
     */
    public void onClickProducts(View v){
        startActivity(new Intent(this, ActivityProducts.class));
    }
    public void onClickProdOrders(View v){
        startActivity(new Intent(this, ActivityProdOrders.class));
    }
    public void onClickBatches(View v){
        startActivity(new Intent(this, ActivityBatches.class));
    }
    public void onClickProdTasks(View v){
        startActivity(new Intent(this, ActivityProdTasks.class));
    }
}
