/*
 * Holds one customer order read from JSON by Gson; its fields are final and filled from the keys
 * in their @SerializedName annotations, and the contract is kept only as a String, not as a
 * Contract object.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CustOrder {
    @SerializedName("contract")
    private final String Contract;
    @SerializedName("data")
    private final Date Data;
    @SerializedName("deliveryData")
    private final Date DeliveryData;
    @SerializedName("id")
    private final int Id;
    @SerializedName("note")
    private final String Note;
    /**
     * The JSON key is "number" while the field and getter use Num, so changing the key here
     * changes which JSON value is read.
     */
    @SerializedName("number")
    private final String Num;

    public CustOrder(int Id, String Num, Date Data, Date DeliveryData, String Contract, String Note) {
        this.Id = Id;
        this.Num = Num;
        this.Data = Data;
        this.DeliveryData = DeliveryData;
        this.Contract = Contract;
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

    public Date getDeliveryData() {
        return this.DeliveryData;
    }

    public String getContract() {
        return this.Contract;
    }

    public String getNote() {
        return this.Note;
    }
}
