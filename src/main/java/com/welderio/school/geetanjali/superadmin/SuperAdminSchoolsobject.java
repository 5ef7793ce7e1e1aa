/*
 * Holder for one branch entry: Category carries the branch name and Value its school id, both as
 * text and null until set.
 */
package com.welderio.school.geetanjali.superadmin;

/**
 * One branch of a super admin: its name (category) and its school id (value).
 */
public class SuperAdminSchoolsobject {
    private String Category, Value;

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
