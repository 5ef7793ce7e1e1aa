/*
 * Holds one child from the parent's StudentsList answer. Global.gettingStudentsList builds one
 * instance per element of the Students array and calls every setter with the JSON value of the key
 * of the same name. It passes the whole ArrayList to the screen with the call id "studentslist".
 * Each field is a plain string with no checks; a getter returns what was last set, and null before
 * that.
 */
package Objects;

/**
 * One of a parent's children, as the server's StudentsList gives it.
 */
public class MultipleStudentsObject {
    /**
     * Unlike LoginParentdata, this keeps SchoolName and ChildName, has no FatherLastname, and
     * keeps the server's spelling Sectionid. Photo is stored exactly as the server sends it,
     * without the "../../" rewriting that the login path applies. Because the parser uses
     * getString, a child missing any of these keys fails the whole list.
     */
    private String ParentID, StudentID, FirstName, LastName, ChildName, FatherFirstname, MotherFirstname, MotherLastname, SUIDAI, PUIDAI, SchoolID, SchoolName, SchoolShortName, Sectionid, SectionName, ClassID, Photo;

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getChildName() {
        return ChildName;
    }

    public void setChildName(String childName) {
        ChildName = childName;
    }

    public String getFatherFirstname() {
        return FatherFirstname;
    }

    public void setFatherFirstname(String fatherFirstname) {
        FatherFirstname = fatherFirstname;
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

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolShortName() {
        return SchoolShortName;
    }

    public void setSchoolShortName(String schoolShortName) {
        SchoolShortName = schoolShortName;
    }

    public String getSectionid() {
        return Sectionid;
    }

    public void setSectionid(String sectionid) {
        Sectionid = sectionid;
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
