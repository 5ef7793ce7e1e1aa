/*
 * Holds one parent type as an ID and display text, both private Strings reached only through plain
 * getters and setters. Unset values read as null.
 */
package com.welderio.school.geetanjali.admissions;

public class ParentTypeObject {
    private String ParentTypeID;
    private String ParentType;

    public String getParentTypeID() {
        return ParentTypeID;
    }

    public void setParentTypeID(String parentTypeID) {
        this.ParentTypeID = parentTypeID;
    }

    public String getParentType() {
        return ParentType;
    }

    public void setParentType(String parentType) {
        this.ParentType = parentType;
    }
}
