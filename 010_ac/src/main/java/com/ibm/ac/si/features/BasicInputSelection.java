package com.ibm.ac.si.features;

/**
 * This provides a very simple implementation of the InputSelection interface and can be used
 * where it is desired to create a very basic implementation of selections.
 */
public class BasicInputSelection extends AbstractInputSelection
{

  static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
  private static final String CLASSNAME = "BasicInputSelection";

  /**
   * Construct a BasicInputSelection with the specified ID value and initial selected state.
   * 
   * @param id The selection's ID.
   * @param isSelected true if the selection is currently selected, false otherwise.
   */
  BasicInputSelection(String id, boolean isSelected)
  {
    selectionID = id;
    selected = isSelected;
    // We always return the "user" selection method
    selectionMethod = SelectionMethod.METHOD_USER;
    // These assignments do not affect the getters below; isInstalled and isStateChangeable ignore
    // the fields.
    installed = false;
    stateChangeable = false;
  }

  /**
   * @return false Installation state is always false for BasicInputSelection objects.
   */
  public boolean isInstalled() {
    return false;
  }

  /**
   * @return true State is always changeable for BasicInputSelection objects.
   */
  public boolean isStateChangeable() {
    // Returns true even though the constructor stores false in stateChangeable.
    return true;
  }

  public String toString()
  /// dump value of InputSelection
  {
    StringBuffer strbuf = new StringBuffer();
    // Example output: BasicInputSelection[id=a, state=selected].
    strbuf.append("BasicInputSelection[id=" + this.getSelectionID() + ", ");
    if (this.isSelected()) {
      strbuf.append("state=selected");
    } else {
      strbuf.append("state=deselected");
    }
    strbuf.append("]");
    return(strbuf.toString());
  }

}
