/*
 * Holds one bill read from JSON by Gson, with each field filled from the key in its
 * @SerializedName; all fields are final, so a Bill is read-only after construction.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Bill {
    @SerializedName("amount")
    private final float Amount;
    @SerializedName("data")
    private final Date Data;
    @SerializedName("id")
    private final int Id;
    @SerializedName("note")
    private final String Note;
    @SerializedName("num")
    private final String Num;

    /**
     * Num and Note are both Strings, so swapping them in a call still compiles; callers must keep
     * the Id, Num, Data, Amount, Note order.
     */
    public Bill(int Id, String Num, Date Data, float Amount, String Note) {
        this.Id = Id;
        this.Num = Num;
        this.Data = Data;
        this.Amount = Amount;
        this.Note = Note;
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

    public float getAmount() {
        return this.Amount;
    }

    public String getNote() {
        return this.Note;
    }
}
