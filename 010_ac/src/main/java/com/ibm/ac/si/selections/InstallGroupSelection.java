package com.ibm.ac.si.selections;

import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class represents an Install Group IU type whose value was
 * derived from user selection of the Feature IUs that belong to
 * that IU Group. Using this data an RSE can then load an
 * SCD with the IU.
 */
public class InstallGroupSelection {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final LogUtil log = LogUtil.getDefaultInstance("si");

    private SelectionID groupID;
    private List selectedFeatures;

    public InstallGroupSelection(SelectionID groupID) {
        this.groupID = groupID;
        selectedFeatures = new ArrayList();
    }

    public void addFeature(FeatureSelection selection) {
        selectedFeatures.add(selection);
    }

    public SelectionID getSelectionID() { return groupID; }

    public FeatureSelection[] getFeatures() {
        return (FeatureSelection[])selectedFeatures.toArray(new FeatureSelection[0]);
    }

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("InstallGroupSelection[").append(groupID).append(",").append(selectedFeatures).append("]");
		return sb.toString();
	}
	
	public boolean equals(InstallGroupSelection igs) {
		if (igs != null) {
			// Compares the features in order, so the same features added in a different order are
			// not equal.
			if (groupID!=null && groupID.equals(igs.getSelectionID()) && sameFeatures(igs.getFeatures())) {
				return true;
			}
		}
		return false;
	}

	private boolean sameFeatures(FeatureSelection[] other) {
		if (other.length != selectedFeatures.size()) return false;
		for (int i = 0; i < other.length; i++) {
			FeatureSelection fs = (FeatureSelection)selectedFeatures.get(i);
			if (fs == null ? other[i] != null : !fs.equals(other[i])) return false;
		}
		return true;
	}
	
	/**
	 * The hash comes from toString, which includes the feature list, so it changes whenever
	 * addFeature is called.
	 */
	public int hashCode() {
		return toString().hashCode();
	}
}
