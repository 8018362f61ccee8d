/*
 * Acts as a menu screen: its four click handlers each start one list screen on top of it
 * (ActivityContracts, ActivityBills, ActivityPayOrders or ActivityCustOrders).
 */
package com.welnevio.comp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityFinance extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
    }

    /**
     * A public void method that takes the clicked View has the shape a layout's android:onClick
     * attribute requires.
     */
    public void onClickContracts(View v){
        startActivity(new Intent(this, ActivityContracts.class));
    }
    public void onClickBills(View v){
        startActivity(new Intent(this, ActivityBills.class));
    }
    public void onClickPayOrders(View v){
        startActivity(new Intent(this, ActivityPayOrders.class));
    }
    public void onClickCustOrders(View v){
        startActivity(new Intent(this, ActivityCustOrders.class));
    }
}
