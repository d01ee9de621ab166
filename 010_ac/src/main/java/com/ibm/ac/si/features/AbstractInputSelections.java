package com.ibm.ac.si.features;

import java.util.HashMap;
import java.util.Map;

/**
 * This is an abstract base implementation of the InputSelections interface.  Programs 
 * are not required to subclass this class so long as they implement the InputSelections
 * interface fully.  This class is provided as a convenience.
 */
public abstract class AbstractInputSelections implements InputSelections
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

  private static final String CLASSNAME = "AbstractInputSelections";

  /**
   * Keyed by selection ID; a later addSelection with the same ID replaces the earlier entry.
   */
  Map selectionMap = new HashMap();

  // This is an implementation of the method defined in the
  // InputSelections interface
  public InputSelection[] getSelections()
  {
    // Order follows HashMap iteration, not insertion order, so callers must not rely on position.
    // An empty map yields a zero-length array.
    return (InputSelection[])selectionMap.values().toArray(new InputSelection[0]);
  }


  // This is an implementation of the method defined in the
  // InputSelections interface
  public boolean isSelected(String id) throws InvalidSelectionIDException
  {
    final String METHOD  = "isSelected";

    // A null ID is rejected before lookup, with a key distinct from the unknown-ID case so callers
    // can tell the two apart.
    if(id == null)
      throw new InvalidSelectionIDException(CLASSNAME, METHOD, "selection id is null", "null_selection_id");
    // containsKey is checked rather than testing get for null, so an ID mapped to a null selection
    // passes here and the following call throws NullPointerException.
    if(selectionMap.containsKey(id))
      return ((InputSelection)selectionMap.get(id)).isSelected();
    else
      throw new InvalidSelectionIDException(CLASSNAME, METHOD, "selection id does not exist", "invalid_feature_id");
  }

  // This is an implementation of the method defined in the
  // InputSelections interface
  public boolean selectionExists(String id)
  {
    // Unlike the other lookups, a null ID here answers false instead of throwing.
    if(id == null)
      return false;
    return selectionMap.containsKey(id);
  }
  
  // This is an implementation of the method defined in the
  // InputSelections interface
  public SelectionMethod getSelectionMethod(String id) throws InvalidSelectionIDException
  {
    final String METHOD  = "getSelectionMethod";

    if(id == null)
      throw new InvalidSelectionIDException(CLASSNAME, METHOD, "selection id is null", "null_selection_id");
    if(selectionMap.containsKey(id))
      return ((InputSelection)selectionMap.get(id)).getSelectionMethod();
    else
      throw new InvalidSelectionIDException(CLASSNAME, METHOD, "selection id does not exist", "invalid_feature_id");
  }
  
  // This is an implementation of the method defined in the
  // InputSelections interface
  public InputSelection getSelection(String id) throws InvalidSelectionIDException
  {
    final String METHOD  = "getSelection";

    if(id == null)
      throw new InvalidSelectionIDException(CLASSNAME, METHOD, "selection id is null", "null_selection_id");
    if(selectionMap.containsKey(id))
      return (InputSelection)selectionMap.get(id);
    else
      throw new InvalidSelectionIDException(CLASSNAME, METHOD, "selection id does not exist", "invalid_feature_id");
  }
  
  // clears out the entire list of selections
  protected void clear()
  {
      selectionMap.clear();
  }

  // adds the specified selection to the selection list
  protected void addSelection(String id, InputSelection selection) 
  {
    final String METHOD  = "addSelection";

	// Null IDs are silently ignored, so every stored key is non-null; a null selection is still
	// stored.
	if (id != null) {
            selectionMap.put(id, selection);
	}
  }
    
  // removes the specified selection from the selection list
  protected void removeSelection(String id) 
  {
      // Removing an ID that is not present does nothing.
      selectionMap.remove(id);
  }

}
