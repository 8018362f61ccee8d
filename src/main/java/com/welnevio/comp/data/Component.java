/*
 * Describes one component read from JSON by Gson, with each final field filled from the key named
 * in its @SerializedName; Stock embeds it under the "component" key.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

public class Component {
    @SerializedName("code")
    private final String Code;
    @SerializedName("description")
    private final String Description;
    @SerializedName("id")
    private final int Id;
    @SerializedName("name")
    private final String Name;
    @SerializedName("partNumber")
    private final String PartNumber;

    /**
     * Four of the five arguments are Strings (Name, Code, PartNumber, Description, in that order),
     * so a swap compiles unnoticed.
     */
    public Component(int Id, String Name, String Code, String PartNumber, String Description) {
        this.Id = Id;
        this.Name = Name;
        this.Code = Code;
        this.PartNumber = PartNumber;
        this.Description = Description;
    }

    public int getId() {
        return this.Id;
    }

    public String getName() {
        return this.Name;
    }

    public String getCode() {
        return this.Code;
    }

    public String getPartNumber() {
        return this.PartNumber;
    }

    public String getDescription() {
        return this.Description;
    }
}
