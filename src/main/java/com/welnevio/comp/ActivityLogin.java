/*
 * Sends the typed login and password to LoginService. On a 2xx reply it saves the reply's
 * Set-Cookie header, which the list screens send with their requests, and then closes. onClickOK
 * builds a new Retrofit client on each press and enqueues the call. A rejected login or a network
 * failure only shows a toast and leaves the form open for another try.
 */
package com.welnevio.comp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welnevio.comp.data.Login;
import com.welnevio.comp.service.APIClient;
import com.welnevio.comp.service.LoginService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivityLogin extends AppCompatActivity {
    private EditText editLogin;
    private EditText editPassword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        editLogin = findViewById(R.id.editLogin);
        editPassword = findViewById(R.id.editPassword);
    }

    /**
     * Reads the fields at the moment of the click, so empty fields are sent as empty strings.
     */
    public void onClickOK(View v) {
        Retrofit retrofit = APIClient.getClient(
                ClassSettings.LoadPreferences(getApplicationContext(),
                        "URL", ClassSettings.URL_SERVICE));
        LoginService loginService = retrofit.create(LoginService.class);
        loginService.login(new Login(editLogin.getText().toString(), editPassword.getText().toString()))
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // The two checks cover opposite cases, so each reply produces exactly one
                        // of the two toasts.
                        if (!response.isSuccessful()){
                            Toast.makeText(ActivityLogin.this, "Вход не выполнен", Toast.LENGTH_SHORT).show();
                        }
                        if (response.isSuccessful()) {
                            Toast.makeText(ActivityLogin.this, "Вход выполнен", Toast.LENGTH_SHORT).show();
                            // Session cookie is kept for later authorized requests
                            String cookie = response.headers().get("Set-Cookie");
                            // OkHttp's Headers.get returns the last Set-Cookie value when there
                            // are several. A missing or empty header leaves any cookie stored
                            // earlier in place.
                            if (cookie != null && !cookie.isEmpty()) {
                                SharedPreferences.Editor ed = getApplicationContext().
                                        getSharedPreferences("cookie", MODE_PRIVATE).edit();
                                ed.putString("cookie", cookie);
                                // commit writes synchronously, so the cookie is stored before
                                // finish() closes this screen.
                                ed.commit();
                            }
                            // Closing returns to the screen beneath in the back stack, whether or
                            // not a cookie was saved.
                            finish();
                        }
                    }
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Toast.makeText(ActivityLogin.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
