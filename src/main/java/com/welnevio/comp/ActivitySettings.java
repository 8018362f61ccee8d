/*
 * Edits the service base URL stored under the preference key "URL": the field starts with the
 * saved value or the default, and Save stores the text and closes the screen.
 */
package com.welnevio.comp;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class ActivitySettings extends AppCompatActivity {

    EditText editURL;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        editURL = findViewById(R.id.editURL);

        LoadPreferences();
    }

    public void onClickSave(View v){
        // Stored exactly as typed; the list and task screens read it the next time they build
        // their client.
        ClassSettings.SavePreferences(getApplicationContext(),"URL",editURL.getText().toString());
        this.finish();
    }

    private void LoadPreferences()
    {
        editURL.setText(ClassSettings.LoadPreferences(getApplicationContext(),"URL",ClassSettings.URL_SERVICE) );
    }

}
