/*
 * Retrofit GET on relative path products, returning the Product list as a Call.
 */
package com.welnevio.comp.service;

import com.welnevio.comp.data.Product;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ProductService {
	
	@GET("products")
    Call<List<Product>> findAll();
	

}
