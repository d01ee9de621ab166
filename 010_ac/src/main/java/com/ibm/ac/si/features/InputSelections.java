package com.ibm.ac.si.features;

/**
 * InputSelections is the set of feature selections given to the feature selection processor,
 * keyed by selection identifier (feature identifier).
 */
public interface InputSelections {

    /**
     * copyright notice
     */
    String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Returns all selections
     * @return InputSelection[]
     */
    InputSelection[] getSelections();

    /**
     * Returns whether the selection with the given ID is selected
     * @param id the selection ID
     * @return boolean
     * @throws InvalidSelectionIDException if the ID is null or unknown
     */
    boolean isSelected(String id) throws InvalidSelectionIDException;

    /**
     * Returns true if a selection with the given ID exists
     * @param id the selection ID
     * @return boolean
     */
    boolean selectionExists(String id);

    /**
     * Returns the method of the selection with the given ID
     * @param id the selection ID
     * @return SelectionMethod
     * @throws InvalidSelectionIDException if the ID is null or unknown
     */
    SelectionMethod getSelectionMethod(String id) throws InvalidSelectionIDException;

    /**
     * Returns the selection with the given ID
     * @param id the selection ID
     * @return InputSelection
     * @throws InvalidSelectionIDException if the ID is null or unknown
     */
    InputSelection getSelection(String id) throws InvalidSelectionIDException;
}
