package com.ibm.ac.si.selections;

import com.ibm.ac.si.util.LogUtil;

/**
 * This class directly corresponds to both Feature and Install Group IUs.
 */
public abstract class SelectionInput {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final LogUtil log = LogUtil.getDefaultInstance("SI");
  
    /** Special SelectionInput object used when selecting Feature
     * objects and asking to only include those that are required.
     */
    public static final RequiredFeaturesOnlySelectionInput REQUIRED_FEATURES_ONLY =
        new RequiredFeaturesOnlySelectionInput();
    
    protected SelectionID sid;
    protected boolean isSelected;  // default is false

    protected SelectionInput(SelectionID sid, boolean isSelected) {
        this.sid = sid;
        this.isSelected = isSelected;
    }

    public SelectionID getSelectionID() { return sid; }

	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * Subclasses must supply toString, because their hashCode methods are built from it.
	 */
	public abstract String toString();
	
	public abstract int hashCode(); 
}
