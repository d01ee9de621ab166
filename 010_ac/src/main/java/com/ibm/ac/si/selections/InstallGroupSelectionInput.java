package com.ibm.ac.si.selections;

import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.util.LogUtil;

/**
 * This class represents an Install Group IU type whose value was
 * derived from user selection of the Feature IUs that belong to
 * that IU Group. This input is used by the SI to designate
 * Install Groups that are already selected.
 */
public class InstallGroupSelectionInput extends SelectionInput {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final LogUtil log = LogUtil.getDefaultInstance("si");

    /**
     * The two-argument form marks the group as selected.
     */
    public InstallGroupSelectionInput(RootIUTypeID groupTypeID, String groupName) {
        this(new SelectionID(groupTypeID, groupName), true);
    }

    public InstallGroupSelectionInput(RootIUTypeID groupTypeID, String groupName, boolean isSelected) {
        this(new SelectionID(groupTypeID, groupName), isSelected);
    }

    public InstallGroupSelectionInput(SelectionID sid, boolean isSelected) {
        super(sid, isSelected);
    }
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("InstallGroupSelectionInput[").append(sid).append(",").append(isSelected).append("]");
		return sb.toString();
	}
	
	public boolean equals(InstallGroupSelectionInput igsi) {
		if (igsi != null) {
			// Unlike the other inputs there is no null check on sid here, so a null ID throws
			// NullPointerException.
			if (sid.equals(igsi.getSelectionID()) && isSelected == igsi.isSelected()) {
				return true;
			}
		}
		return false;
	}
	
	public int hashCode() {
		return toString().hashCode();
	}

}
