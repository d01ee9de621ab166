package com.ibm.ac.si.features;

/**
  A ValidatedInputSelection represents a single InputSelection
  that has passed the validation step
 */
public class ValidatedInputSelection extends AbstractInputSelection {
	  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	  private static final String CLASSNAME = "ValidatedInputSelection";

	  /**
	   * Constructs ValidatedInputSelection object. 
	   * @param id Selection ID
	   * @param isSelected boolean selected
	   * @param selectionMethod SelectionMethod
	   * @param isInstalled boolean wether Feature is installed
	   * @param isStateChangeable boolean wether Feature state is changeable
	   *
	   */
	  ValidatedInputSelection(String id, boolean isSelected,
	  		 SelectionMethod selectionMethod, boolean isInstalled, 
			  boolean isStateChangeable){
		  super();
		  
		  selectionID = id;
		  this.selectionMethod = selectionMethod;
		  selected = isSelected;
		  installed = isInstalled;
		  stateChangeable = isStateChangeable; 
	  }

	  /**
	   * Returns the ID of the selection
	   * @return String
	   */
	  public String getSelectionID(){
		return selectionID;
	  }
	  
	  /**
	   * Sets the ID of the object
	   * @param aString String 
	   */
   	  void setSelectionID( String aString ){
		  selectionID = aString;
	  }
	  
	  
	  /**
	   * Sets whether the feature is selected.
	   * @param aBool boolean
	   */
   	  void setSelected( boolean aBool ){
		  selected = aBool;
	  }

	  /**
	   * Sets whether the feature is already installed.
	   * @param aBool boolean
	   */
   	  void setInstalled( boolean aBool ){
		  installed = aBool;
	  }

	  /**
	   * Returns the Selection Method
	   * @return SelectionMethod
	   */
	   public SelectionMethod getSelectionMethod(){
		return selectionMethod;
	  }

	  /**
	   * Sets the Selection Method
	   * @param selectionMethod SelectionMethod
   	   */
	  void setSelectionMethod( SelectionMethod selectionMethod ){
		this.selectionMethod = selectionMethod;
	  }

	  /**
	   * Tells wether a feature can change its selection state
	   * @param aBool boolean
	   */
   	  void setStateChangeable( boolean aBool ){
		  stateChangeable = aBool;
	  }
	  
	  /**
	   * 
	   * @see java.lang.Object#toString()
	   */
	  public String toString(){
	    StringBuffer strbuf = new StringBuffer();

	    strbuf.append( "ValidatedInputSelection[id=" 
                     + getSelectionID() + ", " );
	    if ( selected ){
	      strbuf.append( "state=selected, " );
	    } else {
	      strbuf.append( "state=deselected, " );
	    }
	    if ( isStateChangeable() ){
	      strbuf.append( "changeable=true" );
	    } else {
	      strbuf.append( "changeable=false" );
	    }
	    strbuf.append( "]" );
	    return strbuf.toString();
	  }
	  
	  
}
