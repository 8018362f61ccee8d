/*
 * Storage menu: one handler opens the stock list and the other opens the goods screen, each by
 * starting a new activity on top of this one.
 */
package com.welnevio.comp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityStorage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);
    }

    public void onClickStocks(View v) {
        startActivity(new Intent(this,ActivityStocks.class));
    }
    public void onClickGoods(View v) {
        startActivity(new Intent(this,ActivityGoods.class));
    }

}
