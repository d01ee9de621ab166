package com.ibm.ac.si.features;

/**
 * The complete set of selections that passed the feature selection processor, for the change
 * management operation it determined.
 */
public class ValidatedInputSelections extends AbstractInputSelections
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  private static final String CLASSNAME = "ValidatedInputSelections";

  private CMOperationType operation;

  /**
   * Package-private, so only code in this package builds a validated set. The operation is fixed
   * at construction.
   */
  ValidatedInputSelections(CMOperationType operation)
  {
    this.operation = operation;
  }

  /**
   * @return the change management operation the selections were validated for
   */
  public CMOperationType getOperation()
  {
    return operation;
  }

  void addSelection(ValidatedInputSelection selection) throws InvalidSelectionIDException
  {
    final String METHOD = "addSelection";
    // The selection ID is the key passed to the inherited addSelection, so a null ID is rejected
    // before anything is stored.
    if (selection.getSelectionID() == null)
      throw new InvalidSelectionIDException(CLASSNAME, METHOD, "selection id is null", "null_selection_id");
    addSelection(selection.getSelectionID(), selection);
  }

  public String toString()
  {
    return "ValidatedInputSelections[operation=" + operation + ", " + selectionMap.values() + "]";
  }
}
