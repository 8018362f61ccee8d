/*
 * Holds one batch record as read from JSON by Gson: each @SerializedName gives the JSON key that
 * fills the field, and the nested "product" object becomes a Product. Every field is final, so a
 * Batch does not change once built.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Batch {
    @SerializedName("data")
    private final Date Data;
    @SerializedName("dateP")
    private final Date DateP;
    @SerializedName("id")
    private final int Id;
    @SerializedName("note")
    private final String Note;
    @SerializedName("num")
    private final String Num;
    @SerializedName("product")
    private final Product Product;
    @SerializedName("qty")
    private final int Qty;
    @SerializedName("stateName")
    private final String StateName;

    /**
     * Arguments follow the order Id, Num, Data, Qty, DateP, Note, StateName, Product rather than
     * the field declaration order, so two Date or String arguments swapped here would still
     * compile.
     */
    public Batch(int Id, String Num, Date Data, int Qty, Date DateP, String Note, String StateName, Product Product) {
        this.Id = Id;
        this.Num = Num;
        this.Data = Data;
        this.Qty = Qty;
        this.DateP = DateP;
        this.Note = Note;
        this.StateName = StateName;
        this.Product = Product;
    }

    public int getId() {
        return this.Id;
    }

    public String getNum() {
        return this.Num;
    }

    public Date getData() {
        return this.Data;
    }

    public int getQty() {
        return this.Qty;
    }

    public Date getDateP() {
        return this.DateP;
    }

    public String getNote() {
        return this.Note;
    }

    public String getStateName() {
        return this.StateName;
    }

    public Product getProduct() {
        return this.Product;
    }
}
