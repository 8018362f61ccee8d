/*
 * POSTs a Login object as the request body to login, discarding any response body.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.Login;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {

	@POST("login")
	Call<Void> login(@Body Login credentials);
	
}
