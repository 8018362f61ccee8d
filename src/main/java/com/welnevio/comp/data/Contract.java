/*
 * Holds one contract read from JSON by Gson, mapping the keys account, data, id, note and num onto
 * final fields that nothing changes after construction.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Contract {
    @SerializedName("account")
    private final String Account;
    @SerializedName("data")
    private final Date Data;
    @SerializedName("id")
    private final int Id;
    @SerializedName("note")
    private final String Note;
    @SerializedName("num")
    private final String Num;

    /**
     * Num, Account and Note are all Strings, so callers must keep their positions (Num second,
     * Account fourth, Note fifth).
     */
    public Contract(int Id, String Num, Date Data, String Account, String Note) {
        this.Id = Id;
        this.Num = Num;
        this.Data = Data;
        this.Account = Account;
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

    public String getAccount() {
        return this.Account;
    }

    public String getNote() {
        return this.Note;
    }
}
