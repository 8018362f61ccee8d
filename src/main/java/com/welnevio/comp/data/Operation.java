/*
 * An id and name read from JSON by Gson under the keys "id" and "name"; OpTP nests it, and neither
 * field changes after construction.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

public class Operation {
    @SerializedName("id")
    private final int Id;
    @SerializedName("name")
    private final String Name;

    public Operation(int Id, String Name) {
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
