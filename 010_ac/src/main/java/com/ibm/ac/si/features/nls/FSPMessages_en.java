/*
 * Supplies the English-locale version of the feature selection message table. Its key constants
 * and CONTENTS rows match FSPMessages entry for entry. A ResourceBundle lookup for an English
 * locale prefers this class over the base bundle, so it returns the same ACUFSI1000E to 1011E
 * texts. getContents exposes CONTENTS, the array of key and text pairs.
 */
package com.ibm.ac.si.features.nls;

import java.util.ListResourceBundle;

public class FSPMessages_en extends ListResourceBundle{
  public static final String COPYRIGHT =
    "Begin Copyright ACOM-SIT" +
    " (C) COPYRIGHT IBM CORP. 2003, 2004." +
    " All Rights Reserved." +
    " US Government Users Restricted Rights -" +
    " Use, duplication or disclosure restricted" +
    " by GSA ADP Schedule Contract with IBM Corp." +
    " End Copyright";
  
  /**
   * Holds this class's own qualified name, with the _en suffix ResourceBundle appends for English
   * lookups.
   */
  public static final String CLASS_NAME = 
    "com.ibm.ac.si.features.nls.FSPMessages_en";
  
  /**
   * Each key constant equals its own name, so passing the constant or the literal string to the
   * bundle finds the same row.
   */
  public static final String test_message
      = "test_message";

  /**
   * Key for ACUFSI1001E, a required feature that was deselected, with the feature ID as its
   * parameter.
   */
  public static final String required_feature_deselected
      = "required_feature_deselected";

  /**
   * Key for ACUFSI1002E, a feature ID that is not found in the descriptor.
   */
  public static final String invalid_feature_id
      = "invalid_feature_id";

  public static final String deselecting_installed_feature_on_IncrementalFeatureAdd
      = "deselecting_installed_feature_on_IncrementalFeatureAdd";

  public static final String selecting_uninstalled_feature_on_IncrementalFeatureRemove
      = "selecting_uninstalled_feature_on_IncrementalFeatureRemove";

  /**
   * Keys for ACUFSI1005E and 1006E. They reject input selections on an update or fix, and adding
   * and removing features in one change request.
   */
  public static final String InputSelections_not_allowed_on_Update_or_Fix
      = "InputSelections_not_allowed_on_Update_or_Fix";

  public static final String Feature_Add_Remove_not_allowed_on_same_operation
      = "Feature_Add_Remove_not_allowed_on_same_operation";
  
  public static final String null_selection_id
	= "null_selection_id";

  public static final String null_InputSelection
	= "null_InputSelection";

  /**
   * Key for ACUFSI1009E, the text for when the change operation cannot be worked out from the
   * input.
   */
  public static final String cannot_determine_operation
	= "cannot_determine_operation";

  /**
   * Key for ACUFSI1010E, whose text asks for an IUDDHandle or an Instance at initialization.
   */
  public static final String null_IUDDHandle_and_Instance
	= "null_IUDDHandle_and_Instance";

  public static final String non_existing_Instance
	= "non_existing_Instance";

      
  /**
   * Hands out the CONTENTS array itself rather than a copy. The rows must keep the same keys as
   * FSPMessages for lookups to behave alike in both locales.
   */
  public Object[][] getContents() { return CONTENTS; }
  
  // static array
  private static final Object[][] CONTENTS = {

      {
      test_message,
      "ACUFSI1000E This is a test message for validaton rule x: [{0}]."
      },
      {
      required_feature_deselected,
      "ACUFSI1001E Required feature with ID '[{0}]' has been deselected."
      },
      {
      invalid_feature_id,
      "ACUFSI1002E A feature with the ID '[{0}]' does not exist in the descriptor."
      },
      {
      deselecting_installed_feature_on_IncrementalFeatureAdd,
      "ACUFSI1003E The feature with the ID '[{0} ]' is already installed and " +
      "cannot be deselected on an Incremental Feature Add operation."
      },
      {
      selecting_uninstalled_feature_on_IncrementalFeatureRemove,
      "ACUFSI1004E The feature with the ID '[{0} ]' is not installed and cannot " +
      "be selected for installation on an Incremental Feature Remove operation."
      },
      {
      InputSelections_not_allowed_on_Update_or_Fix,
      "ACUFSI1005E InputSelections cannot be specified on an update or fix operation."
      },
      {
	  Feature_Add_Remove_not_allowed_on_same_operation,
      "ACUFSI1006E Features cannot be added and removed on a single change request."
      },
      {
	  null_selection_id,
      "ACUFSI1007E Selection ID cannot be null."
      },
      {
	  null_InputSelection,
      "ACUFSI1008E InputSelection is null."
      },
      {
	  cannot_determine_operation,
      "ACUFSI1009E Feature Selection Processor is unable to determine the Change operation " +
      "from the supplied input."
      },
      {
	  null_IUDDHandle_and_Instance,
      "ACUFSI1010E Atleast an IUDDHandle or an Instance is needed for Feature Selection " +
      "Processor initialization."
      },
      {
	  non_existing_Instance,
      "ACUFSI1011E The IU Instance supplied to Feature Selection Processor does not exist."
      }
  };
}
