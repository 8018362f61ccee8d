/*
 * Retrofit client for ProdTask records: fetch one by id, fetch all, or PUT an updated one.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.ProdTask;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ProdTaskService {
	
	@GET("prodtasks/{id}")
	Call<ProdTask> find(@Path("id") int id);
	
	@GET("prodtasks")
    Call<List<ProdTask>> findAll();
	
	/**
	 * The path here is singular prodtask, unlike the plural prodtasks used by both reads.
	 */
	@PUT("prodtask")
	Call<Void> update(@Body ProdTask prodTask);
	
}
