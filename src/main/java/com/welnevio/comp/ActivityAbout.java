/*
 * Shows the About screen and fills its version field with the fixed prefix "Версия" followed by
 * BuildConfig.VERSION_NAME, the version name of the build.
 */
package com.welnevio.comp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the text about the app and its version.
 */
public class ActivityAbout extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView txtVersion = findViewById(R.id.txtVersion);
        txtVersion.setText("Версия " + BuildConfig.VERSION_NAME);
    }
}
