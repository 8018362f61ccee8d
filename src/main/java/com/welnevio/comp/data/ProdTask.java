/*
 * Holds one production task read from JSON by Gson, nesting the Batch it belongs to and the OpTP
 * operation step. State is the only mutable field: setState changes it and getStateName turns the
 * current code into a display label, so the label always follows the latest setState call.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProdTask {
    @SerializedName("batch")
    private final Batch Batch;
    @SerializedName("data")
    private final Date Data;
    @SerializedName("durationFact")
    private final float DurationFact;
    @SerializedName("durationPlan")
    private final float DurationPlan;
    @SerializedName("id")
    private final int Id;
    @SerializedName("madeQty")
    private final int MadeQty;
    @SerializedName("note")
    private final String Note;
    @SerializedName("opTP")
    private final OpTP OpTP;
    @SerializedName("qty")
    private final int Qty;
    /**
     * Unlike every other field this one is not final, so setState can update it on the same
     * instance.
     */
    @SerializedName("state")
    private int State;

    public ProdTask(int Id, Date Data, int Qty, int MadeQty, int State, float DurationPlan, float DurationFact, String Note, Batch Batch, OpTP OpTP) {
        this.Id = Id;
        this.Data = Data;
        this.Qty = Qty;
        this.MadeQty = MadeQty;
        this.DurationPlan = DurationPlan;
        this.DurationFact = DurationFact;
        this.State = State;
        this.Note = Note;
        this.Batch = Batch;
        this.OpTP = OpTP;
    }

    public int getId() {
        return this.Id;
    }

    public Date getData() {
        return this.Data;
    }

    public int getQty() {
        return this.Qty;
    }

    public int getMadeQty() {
        return this.MadeQty;
    }

    public float getDurationPlan() {
        return this.DurationPlan;
    }

    public float getDurationFact() {
        return this.DurationFact;
    }

    public int getState() {
        return this.State;
    }

    public void setState(int state) {
        this.State = state;
    }

    public String getNote() {
        return this.Note;
    }

    public Batch getBatch() {
        return this.Batch;
    }

    public OpTP getOpTP() {
        return this.OpTP;
    }

    /**
     * Maps state codes 1 to 4 to fixed labels, e.g. State 2 gives "Выполняется" and State 4 gives
     * "Выполнено"; 0, a negative code or any code above 4 yields an empty string.
     */
    public String getStateName() {
        return State == 1 ? "Сформировано" : State == 2 ? "Выполняется" : State == 3 ? "Приостановлено" : State == 4 ? "Выполнено" : "";
    }
}
