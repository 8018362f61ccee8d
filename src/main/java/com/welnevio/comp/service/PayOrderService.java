/*
 * Retrofit GET on relative path payorders, returning a list of PayOrder objects as a Call.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.PayOrder;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PayOrderService {
	
	@GET("payorders")
	Call<List<PayOrder>> findAll();
	
}
