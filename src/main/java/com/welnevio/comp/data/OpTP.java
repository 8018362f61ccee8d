/*
 * Holds one OpTP record read from JSON by Gson: an id, a Num string and a nested Operation read
 * from the "operation" key. ProdTask embeds it under "opTP".
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

public class OpTP {
    @SerializedName("id")
    private final int Id;
    @SerializedName("num")
    private final String Num;
    @SerializedName("operation")
    private final Operation Operation;

    public OpTP(int Id, String Num, Operation Operation) {
        this.Id = Id;
        this.Num = Num;
        this.Operation = Operation;
    }

    public int getId() {
        return this.Id;
    }

    public String getNum() {
        return this.Num;
    }

    public Operation getOperation() {
        return this.Operation;
    }
}
