package com.ibm.ac.si.selections;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;

/**
 * This class represents an IU Group selection objects directly
 * corresponding to Features defined in the IUDD. It is used when returning
 * results to the user from the SI.
 */
public class FeatureSelection {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final LogUtil log = LogUtil.getDefaultInstance("si");

    private SelectionID sid;
    private boolean isSelected;  // default is false

    /**
     * A selection built from an ID alone starts out unselected.
     */
    public FeatureSelection(SelectionID sid) {
        this(sid, false);
    }

    public FeatureSelection(SelectionID sid, boolean isSelected) {
        this.sid = sid;
        this.isSelected = isSelected;
    }

    public FeatureSelection(Feature feature) {
    	this(feature, false);
    }

    /**
     * The Feature is turned into a SelectionID, which throws a runtime exception when the Feature
     * is null.
     */
    public FeatureSelection(Feature feature, boolean isSelected) {
    	this(new SelectionID(feature), isSelected);
    }

    public SelectionID getSelectionID() { return sid; }

	public boolean isSelected() {
		return isSelected;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("FeatureSelection[").append(isSelected).append(",").append(sid).append("]");
		return sb.toString();
	}
	
	/**
	 * This overloads equals rather than overriding equals(Object), so hash collections that
	 * compare through Object only ever see identity equality.
	 */
	public boolean equals(FeatureSelection fs) {
		if (fs != null) {
			if (sid!=null && sid.equals(fs.getSelectionID()) && isSelected == fs.isSelected()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The hash is taken from toString, so it changes whenever the selected state or the ID text
	 * changes.
	 */
	public int hashCode() {
		return toString().hashCode();
	}
}
