/*
 * Retrofit GET on relative path contracts, returning the Contract list as a Call.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.Contract;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ContractService {

	@GET("contracts")
    Call<List<Contract>> findAll();
	
}
