/*
 * Retrofit GET on relative path batches, returning the Batch list as an unexecuted Call.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.Batch;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BatchService {
	
	@GET("batches")
    Call<List<Batch>> findAll();
	
}
