/*
 * Retrofit GET on relative path prodorders, yielding a list of ProdOrder objects wrapped in a
 * Call.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.ProdOrder;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ProdOrderService {

    @GET("prodorders")
    Call<List<ProdOrder>> findAll();
    
}
