package com.ibm.ac.si.selections;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;

/**
 * This class represents how users can select Feature
 * IUs defined in the IUDD. It assumes that a caller to the SI
 * is capable of downloading the IUDD and interpreting it to
 * render information about the IU Groups to end users and
 * selecting particular IU Groups. 
 */
public class FeatureSelectionInput extends SelectionInput {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final LogUtil log = LogUtil.getDefaultInstance("si");

    private boolean selectAllChildren;

    /**
     * Unlike FeatureSelection, an input built from an ID alone defaults to selected, with child
     * selection left off.
     */
    public FeatureSelectionInput(SelectionID sid) {
        this(sid, true, false);
    }

    public FeatureSelectionInput(SelectionID sid, boolean selected) {
        this(sid, selected, false);
    }

    public FeatureSelectionInput(SelectionID sid, boolean isSelected, boolean selectAllChildren) {
        super(sid, isSelected);
        this.selectAllChildren = selectAllChildren;
    }

    public FeatureSelectionInput(Feature feature) {
    	this(new SelectionID(feature));
    }

    public FeatureSelectionInput(Feature feature, boolean selected) {
    	this(new SelectionID(feature), selected);
    }

    public FeatureSelectionInput(Feature feature, boolean selected, boolean selectAllChildren) {
    	this(new SelectionID(feature), selected, selectAllChildren);
    }

    public boolean getSelectAllChildren() { return selectAllChildren; }

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("FeatureSelectionInput[").append(sid).append(",").append(isSelected).append(",").append(selectAllChildren).append("]");
		return sb.toString();
	}
	
	/**
	 * Overloads equals for this type only; two inputs are equal only when all three of ID,
	 * selected flag and child flag match, and a null ID is never equal to anything.
	 */
	public boolean equals(FeatureSelectionInput fsi) {
		if (fsi != null) {
			if (sid!=null && sid.equals(fsi.getSelectionID()) &&
				isSelected == fsi.isSelected() && selectAllChildren == fsi.getSelectAllChildren()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The hash is built from the same three values that toString prints.
	 */
	public int hashCode() {
		return toString().hashCode();
	}
}
