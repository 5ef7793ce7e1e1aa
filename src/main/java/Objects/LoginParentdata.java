/*
 * Carries one child of a signed-in parent from the login answer into the stored session.
 * LoginActivity.firstChild fills it from the first entry of the answer's Students array.
 * SessionManager.createParentSession then copies each getter into the session preferences under a
 * key named like the field. It does no checking or conversion of its own: every field is a string,
 * null until its setter runs, and a getter returns exactly what was last set.
 */
package Objects;

/**
 * The child that a parent's session is about, as SessionManager.createParentSession stores it.
 */
public class LoginParentdata {
    /**
     * Field names follow the session keys, not the server's JSON. SectionID is read from the JSON
     * key Sectionid, and StudentFirstName and StudentLastName come from FirstName and LastName.
     * Photo holds the path after firstChild has replaced "../../" with "/", so it can be appended
     * to Urls.ImageUrl, which has no trailing slash.
     */
    private String ParentID, FatherFirstname, FatherLastname, MotherFirstname, MotherLastname, StudentID, SUIDAI, PUIDAI, StudentFirstName, StudentLastName, SchoolShortName, SchoolID, SectionID, SectionName, ClassID, Photo;

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getFatherFirstname() {
        return FatherFirstname;
    }

    public void setFatherFirstname(String fatherFirstname) {
        FatherFirstname = fatherFirstname;
    }

    public String getFatherLastname() {
        return FatherLastname;
    }

    public void setFatherLastname(String fatherLastname) {
        FatherLastname = fatherLastname;
    }

    public String getMotherFirstname() {
        return MotherFirstname;
    }

    public void setMotherFirstname(String motherFirstname) {
        MotherFirstname = motherFirstname;
    }

    public String getMotherLastname() {
        return MotherLastname;
    }

    public void setMotherLastname(String motherLastname) {
        MotherLastname = motherLastname;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getSUIDAI() {
        return SUIDAI;
    }

    public void setSUIDAI(String sUIDAI) {
        SUIDAI = sUIDAI;
    }

    public String getPUIDAI() {
        return PUIDAI;
    }

    public void setPUIDAI(String pUIDAI) {
        PUIDAI = pUIDAI;
    }

    public String getStudentFirstName() {
        return StudentFirstName;
    }

    public void setStudentFirstName(String studentFirstName) {
        StudentFirstName = studentFirstName;
    }

    public String getStudentLastName() {
        return StudentLastName;
    }

    public void setStudentLastName(String studentLastName) {
        StudentLastName = studentLastName;
    }

    public String getSchoolShortName() {
        return SchoolShortName;
    }

    public void setSchoolShortName(String schoolShortName) {
        SchoolShortName = schoolShortName;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
