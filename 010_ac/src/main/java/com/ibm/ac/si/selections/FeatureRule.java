package com.ibm.ac.si.selections;

/**
 * The feature selection rules that the feature selection processor applies. A violated rule is
 * reported in a <code>FeatureRuleViolation</code>.
 */
public class FeatureRule {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";

	/** A required feature cannot be deselected. */
	public static final FeatureRule REQUIRED_FEATURE = new FeatureRule("Required_Feature");
	/** A feature needs some content to be selected. */
	public static final FeatureRule FEATURE_REQUIRES_CONTENT = new FeatureRule("Feature_Requires_Content");
	/** A child feature is selected when its parent is selected. */
	public static final FeatureRule CHILD_SELECT_IF_SELECTED_PARENT = new FeatureRule("Child_Select_If_Selected_Parent");
	/** A parent feature is deselected when its children are deselected. */
	public static final FeatureRule PARENT_DESELECT_IF_DESELECTED_CHILD = new FeatureRule("Parent_Deselect_If_Deselected_Child");
	/** selectIfSelected rule of the descriptor */
	public static final FeatureRule SELECT_IF_SELECTED = new FeatureRule("Select_If_Selected");
	/** selectIfDeselected rule of the descriptor */
	public static final FeatureRule SELECT_IF_DESELECTED = new FeatureRule("Select_If_Deselected");
	/** deselectIfSelected rule of the descriptor */
	public static final FeatureRule DESELECT_IF_SELECTED = new FeatureRule("Deselect_If_Selected");
	/** deselectIfDeselected rule of the descriptor */
	public static final FeatureRule DESELECT_IF_DESELECTED = new FeatureRule("Deselect_If_Deselected");
	/** A referenced feature is selected when the referencing feature is selected. */
	public static final FeatureRule SELECT_IF_SELECTED_REFERENCED = new FeatureRule("Select_If_Selected_Referenced");
	/** A referenced feature is deselected when the referencing feature is deselected. */
	public static final FeatureRule DESELECT_IF_DESELECTED_REFERENCED = new FeatureRule("Deselect_If_Deselected_Referenced");
	/** An incremental feature add cannot deselect an installed feature. */
	public static final FeatureRule INCREMENTAL_FEATURE_ADD_CANNOT_DESELECT_INSTALLED_FEATURE = new FeatureRule("Incremental_Feature_Add_Cannot_Deselect_Installed_Feature");
	/** An incremental feature remove cannot select a feature that is not installed. */
	public static final FeatureRule INCREMENTAL_FEATURE_REMOVE_CANNOT_SELECT_UNINSTALLED_FEATURE = new FeatureRule("Incremental_Feature_Remove_Cannot_Select_Uninstalled_Feature");

	/**
	 * Final, so a rule's name never changes. getName and toString both return it, e.g.
	 * "Required_Feature" for REQUIRED_FEATURE.
	 */
	private final String name;

	/**
	 * Private, so the constants above are the only instances, and rules can be compared with ==. A
	 * new rule must be added here as a constant.
	 */
	private FeatureRule(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
