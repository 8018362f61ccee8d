/*
 * Main menu: each click handler starts another screen, logout clears the stored "cookie" value,
 * and exit asks for confirmation before closing this activity.
 */
package com.welnevio.comp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void onClickLogin(View v) {
        startActivity(new Intent(this,ActivityLogin.class));
    }

    public void onClickLogout(View v) {
        // Logout uses its own preferences file, "cookie", separate from the "settings" file in
        // ClassSettings, and removes only the "cookie" key there.
        SharedPreferences.Editor sp_editor = getApplicationContext().getSharedPreferences("cookie", Context.MODE_PRIVATE).edit();
        sp_editor.remove("cookie");
        // commit writes to disk synchronously on the UI thread, and its success result is ignored.
        sp_editor.commit();
    }

    public void onClickStorage(View v) {
        startActivity(new Intent(this,ActivityStorage.class));
    }
    public void onClickFactory(View v) {
        startActivity(new Intent(this,ActivityFactory.class));
    }
    public void onClickFinance(View v) {
        startActivity(new Intent(this,ActivityFinance.class));
    }
    public void onClickSettings(View v) {
        startActivity(new Intent(this,ActivitySettings.class));
    }
    public void onClickAbout(View v) {
        startActivity(new Intent(this,ActivityAbout.class));
    }

    public void onClickExit(View v) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        // The negative button has no listener, so it only closes the dialog.
        dlgAlert
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Завершить работу")
                .setMessage("Завершить работу приложения?")
                .setNegativeButton("Нет",null)
                .setPositiveButton("Да", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finish ends only this activity; the app process is not stopped by it.
                        dialog.cancel();
                        MainActivity.this.finish();
                    }
                }).show();

    }

}
