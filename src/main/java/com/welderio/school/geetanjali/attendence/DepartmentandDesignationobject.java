/*
 * Holder for either a department or a designation, held as text IDs and names. Only the pair that
 * matches its use is set; the other two fields stay null.
 */
package com.welderio.school.geetanjali.attendence;

/**
 * A department (DeptID, Department) or a designation (DesignationID, Designation) of the school.
 */
public class DepartmentandDesignationobject {
    /**
     * All four fields start null and no getter substitutes a default, so callers must handle null
     * for any pair they did not set.
     */
    private String DeptID, Department, DesignationID, Designation;

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String deptID) {
        DeptID = deptID;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getDesignationID() {
        return DesignationID;
    }

    public void setDesignationID(String designationID) {
        DesignationID = designationID;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }
}
