/*
 * Holds one state entry as Strings: its ID and name plus the ID and name of its country. The
 * fields are private behind plain getters and setters with no checks, and unset values read as
 * null.
 */
package com.welderio.school.geetanjali.admissions;

public class StateTypeObject {
    private String State_ID;
    private String StateName;
    private String Country_ID;
    private String CountryName;

    public String getState_ID() {
        return State_ID;
    }

    public void setState_ID(String state_ID) {
        this.State_ID = state_ID;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        this.StateName = stateName;
    }

    public String getCountry_ID() {
        return Country_ID;
    }

    public void setCountry_ID(String country_ID) {
        this.Country_ID = country_ID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        this.CountryName = countryName;
    }
}
