/*
 * Holds one flat set of admission lookup values, all as Strings, mostly in pairs of an ID and its
 * display text. Every field is public and also has a getter and setter that read or write that
 * same field, so direct access and the accessors share one state. Nothing here validates, converts
 * or copies a value, and an unset field reads as null.
 */
package com.welderio.school.geetanjali.admissions;

public class GetAdmissionStudentDetails {

    /**
     * Each field starts as null and keeps whatever String a setter or a direct assignment last
     * stored. Nothing ties an ID to its paired name, so CountryID and CountryName can be set
     * independently and may disagree.
     */
    public String CountryID;
    public String CountryName;
    public String StateName;
    public String State_ID;
    public String City_ID;
    public String CityName;
    /**
     * District, DistrictName and District_ID are three separate fields with their own accessors.
     * Setting one leaves the other two untouched.
     */
    public String District;
    public String DistrictName;
    public String District_ID;
    public String BoardID;
    public String Board;
    public String LanguageID;
    public String Language;
    public String NationalityID;
    public String Nationality;
    public String ReligionID;
    public String Religion;
    public String CasteID;
    public String Caste;
    public String StudentTypeID;
    public String StudentType;
    public String ClassID;
    public String ClassName;
    public String MediumID;
    public String Medium;
    public String MotherTongueID;
    public String MotherTongue;
    /**
     * OccupationId ends in a lower-case d, so its accessors are getOccupationId and
     * setOccupationId, unlike the ...ID pattern of the other fields.
     */
    public String OccupationId;
    public String Occupation;
    public String SectionID;
    public String Section;
    public String ParentTypeID;
    public String ParentType;
    public String PassedTypeID;
    public String PassedType;
    public String AcademicYearID;
    public String AcademicYear;

    /**
     * Getters return the stored reference as is, including null when nothing was ever set.
     */
    public String getCountryID() {
        return CountryID;
    }

    /**
     * Setters accept any value, null or empty included, and overwrite the previous one without
     * checks.
     */
    public void setCountryID(String countryID) {
        this.CountryID = countryID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        this.CountryName = countryName;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        this.StateName = stateName;
    }

    /**
     * Accessor names keep the field's underscore, giving getState_ID and setState_ID rather than
     * getStateID.
     */
    public String getState_ID() {
        return State_ID;
    }

    public void setState_ID(String state_ID) {
        this.State_ID = state_ID;
    }

    public String getCity_ID() {
        return City_ID;
    }

    public void setCity_ID(String city_ID) {
        this.City_ID = city_ID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        this.CityName = cityName;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        this.District = district;
    }

    /**
     * getDistrictName reads only DistrictName. Callers that need the other district values must
     * use getDistrict or getDistrict_ID.
     */
    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        this.DistrictName = districtName;
    }

    public String getDistrict_ID() {
        return District_ID;
    }

    public void setDistrict_ID(String district_ID) {
        this.District_ID = district_ID;
    }

    public String getBoardID() {
        return BoardID;
    }

    public void setBoardID(String boardID) {
        this.BoardID = boardID;
    }

    public String getBoard() {
        return Board;
    }

    public void setBoard(String board) {
        this.Board = board;
    }

    public String getLanguageID() {
        return LanguageID;
    }

    public void setLanguageID(String languageID) {
        this.LanguageID = languageID;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        this.Language = language;
    }

    public String getNationalityID() {
        return NationalityID;
    }

    public void setNationalityID(String nationalityID) {
        this.NationalityID = nationalityID;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        this.Nationality = nationality;
    }

    public String getReligionID() {
        return ReligionID;
    }

    public void setReligionID(String religionID) {
        this.ReligionID = religionID;
    }

    public String getReligion() {
        return Religion;
    }

    public void setReligion(String religion) {
        this.Religion = religion;
    }

    public String getCasteID() {
        return CasteID;
    }

    public void setCasteID(String casteID) {
        this.CasteID = casteID;
    }

    public String getCaste() {
        return Caste;
    }

    public void setCaste(String caste) {
        this.Caste = caste;
    }

    public String getStudentTypeID() {
        return StudentTypeID;
    }

    public void setStudentTypeID(String studentTypeID) {
        this.StudentTypeID = studentTypeID;
    }

    public String getStudentType() {
        return StudentType;
    }

    public void setStudentType(String studentType) {
        this.StudentType = studentType;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        this.ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public String getMediumID() {
        return MediumID;
    }

    public void setMediumID(String mediumID) {
        this.MediumID = mediumID;
    }

    public String getMedium() {
        return Medium;
    }

    public void setMedium(String medium) {
        this.Medium = medium;
    }

    public String getMotherTongueID() {
        return MotherTongueID;
    }

    public void setMotherTongueID(String motherTongueID) {
        this.MotherTongueID = motherTongueID;
    }

    public String getMotherTongue() {
        return MotherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.MotherTongue = motherTongue;
    }

    public String getOccupationId() {
        return OccupationId;
    }

    public void setOccupationId(String occupationId) {
        this.OccupationId = occupationId;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        this.Occupation = occupation;
    }

    /**
     * SectionID and Section are kept apart from ClassID, so changing the class does not change or
     * clear the section.
     */
    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        this.SectionID = sectionID;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        this.Section = section;
    }

    /**
     * The ParentTypeID and ParentType pair mirrors ParentTypeObject, which keeps the same two
     * values in private fields. Nothing here converts between the classes, so values must be
     * copied field by field.
     */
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

    public String getPassedTypeID() {
        return PassedTypeID;
    }

    public void setPassedTypeID(String passedTypeID) {
        this.PassedTypeID = passedTypeID;
    }

    public String getPassedType() {
        return PassedType;
    }

    public void setPassedType(String passedType) {
        this.PassedType = passedType;
    }

    /**
     * AcademicYearID and AcademicYear mirror the pair held by YearList. The two classes share no
     * code, so moving a year between them means calling each setter.
     */
    public String getAcademicYearID() {
        return AcademicYearID;
    }

    public void setAcademicYearID(String academicYearID) {
        this.AcademicYearID = academicYearID;
    }

    public String getAcademicYear() {
        return AcademicYear;
    }

    public void setAcademicYear(String academicYear) {
        this.AcademicYear = academicYear;
    }
}
