/*
 * Holds one payment order read from JSON by Gson, with final fields filled from the keys in their
 * @SerializedName annotations.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PayOrder {
    @SerializedName("data")
    private final Date Data;
    @SerializedName("id")
    private final int Id;
    @SerializedName("note")
    private final String Note;
    /**
     * Unlike Bill and Contract, which use "num", this type reads its number from the "number" key
     * and exposes it as getNumber.
     */
    @SerializedName("number")
    private final String Number;

    public PayOrder(int Id, String Number, Date Data, String Note) {
        this.Id = Id;
        this.Number = Number;
        this.Data = Data;
        this.Note = Note;
    }

    public int getId() {
        return this.Id;
    }

    public String getNumber() {
        return this.Number;
    }

    public Date getData() {
        return this.Data;
    }

    public String getNote() {
        return this.Note;
    }
}
