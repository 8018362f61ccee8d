/*
 * Retrofit GET on relative path goods, returning the Good list.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.Good;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GoodService {
	
	@GET("goods")
    Call<List<Good>> findAll();
	
}
