/*
 * Describes one product read from JSON by Gson; Batch and Good nest it under the "product" key,
 * and its four final fields are set once from the keys in their @SerializedName annotations.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

public class Product {
    @SerializedName("description")
    private final String Description;
    @SerializedName("id")
    private final int Id;
    @SerializedName("name")
    private final String Name;
    @SerializedName("note")
    private final String Note;

    /**
     * Name, Description and Note are all Strings, so callers must keep their order.
     */
    public Product(int Id, String Name, String Description, String Note) {
        this.Id = Id;
        this.Name = Name;
        this.Description = Description;
        this.Note = Note;
    }

    public int getId() {
        return this.Id;
    }

    public String getName() {
        return this.Name;
    }

    public String getDescription() {
        return this.Description;
    }

    public String getNote() {
        return this.Note;
    }
}
