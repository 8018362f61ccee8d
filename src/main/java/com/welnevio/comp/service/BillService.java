/*
 * Retrofit GET on bills that sends the caller's session string as the Cookie header.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.Bill;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface BillService {
	
	@GET("bills")
    Call<List<Bill>> findAll(@Header("Cookie") String session);
	
}
