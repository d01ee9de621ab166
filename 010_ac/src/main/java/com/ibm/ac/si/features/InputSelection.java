package com.ibm.ac.si.features;

/**
 * InputSelection represents a feature selection input to the feature selection processor.
 * It holds the unique selection identifier (feature identifier), the selection method and
 * whether the selection is selected, installed and changeable.
 */
public interface InputSelection {
    /**
     * copyright notice
     */
    String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    /**
     * Returns the selectionID
     * @return String
     */
    String getSelectionID();
    
    /**
     * Returns the method of the selection
     * @return SelectionMethod
     */
    SelectionMethod getSelectionMethod();
    
    /**
     * Returns the present state of the selection
     * @return boolean
     */
    boolean isSelected();

    /**
     * Returns true if the selection is installed
     * @return boolean
     */
    boolean isInstalled();
    
    /**
     * Return true if the selection can be changed
     * @return boolean
     */
    boolean isStateChangeable();
}
