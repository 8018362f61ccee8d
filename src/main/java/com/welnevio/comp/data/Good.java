/*
 * Pairs a Product with a quantity for one record read from JSON by Gson; the nested "product" key
 * is read as a Product, and all fields are final.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

public class Good {
    @SerializedName("id")
    private final int Id;
    @SerializedName("product")
    private final Product Product;
    @SerializedName("qty")
    private final int Qty;

    public Good(int Id, int Qty, Product Product) {
        this.Id = Id;
        this.Qty = Qty;
        this.Product = Product;
    }

    public int getId() {
        return this.Id;
    }

    public int getQty() {
        return this.Qty;
    }

    public Product getProduct() {
        return this.Product;
    }
}
