/*
 * Records how much of one Component is held in one Store, read from JSON by Gson with both nested
 * objects built from their own keys.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

public class Stock {
    @SerializedName("component")
    private final Component Component;
    @SerializedName("id")
    private final int Id;
    /**
     * The quantity comes from the JSON key "num", not "qty", and is a float, so fractional amounts
     * are kept.
     */
    @SerializedName("num")
    private final float Qty;
    @SerializedName("store")
    private final Store Store;

    public Stock(int Id, float Qty, Component Component, Store Store) {
        this.Id = Id;
        this.Qty = Qty;
        this.Component = Component;
        this.Store = Store;
    }

    public int getId() {
        return this.Id;
    }

    public float getQty() {
        return this.Qty;
    }

    public Component getComponent() {
        return this.Component;
    }

    public Store getStore() {
        return this.Store;
    }
}
