/*
 * A store id and name read from JSON by Gson; Stock nests it under "store", and both fields are
 * final.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

public class Store {
    @SerializedName("id")
    private final int Id;
    @SerializedName("name")
    private final String Name;

    public Store(int Id, String Name) {
        this.Id = Id;
        this.Name = Name;
    }

    public int getId() {
        return this.Id;
    }

    public String getName() {
        return this.Name;
    }
}
