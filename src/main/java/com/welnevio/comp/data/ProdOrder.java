/*
 * Holds one production order read from JSON by Gson; each final field is filled from the key in
 * its @SerializedName, and the state arrives as ready text in "stateName" rather than as a code.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProdOrder {
    @SerializedName("data")
    private final Date Data;
    /**
     * When Gson reads a record without this key, the field keeps its default of null, so
     * getDataFact may return null.
     */
    @SerializedName("dataFact")
    private final Date DataFact;
    @SerializedName("dataPlan")
    private final Date DataPlan;
    @SerializedName("description")
    private final String Description;
    @SerializedName("id")
    private final int Id;
    @SerializedName("name")
    private final String Name;
    @SerializedName("stateName")
    private final String StateName;

    /**
     * Three Date arguments in a row (Data, DataPlan, DataFact) compile in any order, so callers
     * must keep this sequence.
     */
    public ProdOrder(int Id, String Name, Date Data, Date DataPlan, Date DataFact, String StateName, String Description) {
        this.Id = Id;
        this.Name = Name;
        this.Data = Data;
        this.DataPlan = DataPlan;
        this.DataFact = DataFact;
        this.StateName = StateName;
        this.Description = Description;
    }

    public int getId() {
        return this.Id;
    }

    public String getName() {
        return this.Name;
    }

    public Date getData() {
        return this.Data;
    }

    public Date getDataPlan() {
        return this.DataPlan;
    }

    public Date getDataFact() {
        return this.DataFact;
    }

    public String getStateName() {
        return this.StateName;
    }

    public String getDescription() {
        return this.Description;
    }
}
