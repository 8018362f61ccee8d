/*
 * Retrofit GET on custorders; the session argument is passed through unchanged as the request's
 * Cookie header.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.CustOrder;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CustOrderService {
	
	@GET("custorders")
	Call<List<CustOrder>> findAll(@Header("Cookie") String session);

}
