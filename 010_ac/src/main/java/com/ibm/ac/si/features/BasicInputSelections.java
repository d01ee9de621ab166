package com.ibm.ac.si.features;

/**
 * A simple set of user selections: each feature ID is added as selected or as deselected.
 */
public class BasicInputSelections extends AbstractInputSelections
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

  /**
   * Adds the feature with the given ID as selected.
   * @param id the feature ID
   */
  public void addSelection(String id)
  {
    // Both add methods use the feature ID as key, the same key that clearSelection hands to
    // removeSelection.
    addSelection(id, new BasicInputSelection(id, true));
  }

  /**
   * Adds the feature with the given ID as deselected.
   * @param id the feature ID
   */
  public void addDeselection(String id)
  {
    addSelection(id, new BasicInputSelection(id, false));
  }

  /**
   * Removes the selection with the given ID.
   * @param id the feature ID
   */
  public void clearSelection(String id)
  {
    removeSelection(id);
  }

  public String toString()
  {
    // Prints only the selection objects, not their IDs, in the order the map gives its values.
    return "BasicInputSelections" + selectionMap.values();
  }
}
