package com.ibm.ac.si.selections;

/**
 * Special input object which the selection processor
 * will recognize to know it should only select
 * Feature IUs which are marked as required.
 * 
 * setSelected does nothing, so the state of this object
 * is always selected.
 */
class RequiredFeaturesOnlySelectionInput extends SelectionInput {
	
	/**
	 * Carries no SelectionID and is always selected.
	 */
	RequiredFeaturesOnlySelectionInput() {
		super(null, true);
	}
	
	/**
	 * Left empty so that the shared REQUIRED_FEATURES_ONLY instance cannot be switched off.
	 */
	public void setSelected(boolean isSelected) {
		; // do nothing
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("RequiredFeaturesOnlySelectionInput[]");
		return sb.toString();
	}
	
	public int hashCode() {
		return toString().hashCode();
	}
}
