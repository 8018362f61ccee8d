/*
 * Retrofit GET on relative path stocks, returning the Stock list as a Call.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.Stock;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StockService {
	
	@GET("stocks")
    Call<List<Stock>> findAll();
	
	
}
