package com.ibm.ac.si.cm.workflow;

/**
 * This is a simple java-bean class used for storing the required attributes by which we invoke the operations supported by the Host WSDL. 
 */

public class HostsWsdlAttributes {

	//Declarations
	private static final String sccsId =
	"%R% %L% %I% %W% %G% %U%";

	/**
	 * Every attribute starts as null and no setter checks its input, so any getter can return null
	 * when the flow using this bean never set that value.
	 */
	private static final String COPYRIGHT_NOTICE =
	"(C)Copyright Example Vendor 2003, 2004";

  /**
   * This is Managed Resource Name
   * Variable which stores the MRID Name
   */
   private String mrid = null;

  /**
   * This is physical target
   * Variable which stores the physical target details.
   * e.g G6<SystemName>
   */
   private String physicalTarget = null;

  /**
   * This is requestID or trackingID
   */
   private String requestID = null;

  /**
   * This is resourceID
   */
   private String resourceID = null;

  	/**
  	 * Variable which stores the artifact is required for the creation flow
  	 */
  	private String artifact = null;

  	/**
  	 * Variable which stores the artifactType is required for the creation flow
  	 */
  	private String artifactType = null;

  	/**
  	 * Variable which stores the variables is required for the creation and config flow
  	 */
  	private String variables = null;

   /**
   * This is the operation to be performed on the Managed Resource
   */
   private String operation = null;

   /**
   * This is the iutypeid 
   */
   private String iutypeid = null;

    /**
   * This is the instanceID 
   */
   private String instanceID = null;

 /**
   * This is the life cycle operation to be performed on the Managed Resource
   */
   private String lifeCycleOperation = null;
   
   /**
    * Specifies if this instance node is undoable or not 
    * valid values true/false
    */
   private String undoable = null;
   
  /**
   *  Specifies the name of the standard WSDL Artifact file which will be called to perform the 
   *  undo operation.
   */
   private String rollbackArtifact = null;
   
   /**
    * Specifies the name of the operation that will be called on the host WSDL to perform an 
    * undo action
    */
    private String rollbackOperation =null;
    
    /**
     * Specifies the JSTL representation of the variables to be passed as an input to the host WSDL
     */
    private String rollbackExpressionStr = null;
    
  	/**
  	 * getter for Artifact to be passed in the creation flow
  	 */
  	public String getArtifact() {
  		// The artifact and artifactType pair are set separately. Nothing here makes sure both are
  		// present together.
  		return artifact;
  	}

  	/**
  	 * getter for ArtifactType to be passed in the creation flow
  	 */
  	public String getArtifactType() {
  		return artifactType;
  	}

  	/**
  	 * getter for MRID which is to be passed to the host WSDL
  	 */
  	public String getMrid() {
  		return mrid;
  	}

  	/**
  	 * getter for Physical Target which is to be passed to the host WSDL
  	 */
  	public String getPhysicalTarget() {
  		return physicalTarget;
  	}

  	/**
  	 * getter for requestID which is to be passed to the host WSDL
  	 */
  	public String getRequestID() {
  		return requestID;
  	}

  	/**
  	 * getter for variables which is to be passed to the host WSDL
  	 */
  	public String getVariables() {
  		// The variables value is one String. Any structure inside it is left to the code that
  		// builds or reads it.
  		return variables;
  	}

  	/**
  	 * setter for Artifact to be passed into the creation flow.
  	 * @param artifact
  	 */
  	public void setArtifact(String artifact) {
  		this.artifact = artifact;
  	}

  	/**
  	 * setter for ArtifactType to be passed into the creation flow.
  	 * @param artifactType
  	 */
  	public void setArtifactType(String artifactType) {
  		this.artifactType = artifactType;
  	}

  	/**
  	 * setter for Managed Resource which is to be passed into the host WSDL
  	 * @param mrid
  	 */
  	public void setMrid(String mrid) {
  		this.mrid = mrid;
  	}


  	/**
  	 * setter for Physical Target is to be passed to the host WSDL
  	 * @param physicalTarget
  	 */
  	public void setPhysicalTarget(String physicalTarget) {
  		this.physicalTarget = physicalTarget;
  	}

  	/**
  	 * setter for requestID which is to be passed to the host WSDL
  	 * @param requestID
  	 */
  	public void setRequestID(String requestID) {
  		this.requestID = requestID;
  	}

  	/**
  	 * setter for variables which is to be passed to the host WSDL
  	 * @param variables
  	 */
  	public void setVariables(String variables) {
  		this.variables = variables;
  	}
   /**
   * Used by creation flow&config flow to retrieve the Operation name on the host WSDL, which is to be passed to the host WSDL
   */
  	public String getOperation() {
  		// The operation and lifeCycleOperation are independent fields. Setting one leaves the
  		// other untouched.
  		return operation;
  	}
   /**
   * Used by creation flow&config flow to specify the Operation name on the host WSDL, which is to be passed to the host WSDL
   */
  	public void setOperation(String operation) {
  		this.operation = operation;
  	}
  	/**
  	 * getter for ResourceID which is to be passed to the host WSDL
     * @return String
  	 */
    public String getResourceID() {
       return  resourceID;
    }
    /**
  	 * setter for ResourceID which is to be passed to the host WSDL in the delete flow
     * @param String
  	 */
    public void setResourceID(String resourceID) {
       // The resourceID, iutypeid and instanceID values are each set on their own. No setter fills
       // in the others.
       this.resourceID=resourceID;
    }
  	/**
  	 * getter for IUTYPEID which is to be passed to the host WSDL in the delete flow
     * @return String
  	 */
    public String getIUTypeID() {
       // The accessor names use IUTypeID while the field is iutypeid. Bean-style tools that match
       // on property names will see a property named IUTypeID.
       return  this.iutypeid;
    }
  	/**
  	 * setter for IUTYPEID which is to be passed to the host WSDL in the delete flow
     * @param String
  	 */
    public void setIUTypeID( String iutypeid) {
       // Stored as given. No trimming or empty check is done, so an empty string is kept apart
       // from null.
       this.iutypeid=iutypeid ;
    }
  	/**
  	 * getter for instanceID which is to be passed to the host WSDL in the delete flow
     * @return String
  	 */
     public String getInstanceID() {
         return this.instanceID;
     }
   	/**
  	 * setter for instanceID which is to be passed to the host WSDL in the delete flow
     * @param String
  	 */
     public void setInstanceID(String instanceID) {
        this.instanceID=instanceID;
     }
     
     /**
      * @return Returns the lifeCycleOperation.
      */
     public String getLifeCycleOperation() {
         return lifeCycleOperation;
     }
     /**
      * @param lifeCycleOperation The lifeCycleOperation to set.
      */
     public void setLifeCycleOperation(String lifeCycleOperation) {
         this.lifeCycleOperation = lifeCycleOperation;
     }
     
     /**
      * @return Returns the undoable.
      */
     public String getUndoable() {
         return undoable;
     }
     /**
      * @param undoable The undoable to set.
      */
     public void setUndoable(String undoable) {
         // The value is stored as given, with no check that it is true or false. Callers comparing
         // it should allow for other text and for null.
         this.undoable = undoable;
     }
     
     /**
      * @return Returns the rollbackArtifact.
      */
     public String getRollbackArtifact() {
         // The three rollback values are separate fields. Setting one does not fill in or clear
         // the others, so a partial rollback set is possible.
         return rollbackArtifact;
     }
     /**
      * @return Returns the rollbackOperation.
      */
     public String getRollbackOperation() {
         return rollbackOperation;
     }
     /**
      * @param rollbackArtifact The rollbackArtifact to set.
      */
     public void setRollbackArtifact(String rollbackArtifact) {
         this.rollbackArtifact = rollbackArtifact;
     }
     /**
      * @param rollbackOperation The rollbackOperation to set.
      */
     public void setRollbackOperation(String rollbackOperation) {
         this.rollbackOperation = rollbackOperation;
     }
     
     /**
      * @return Returns the rollbackExpressionStr.
      */
   public String getRollbackExpressionStr() {
       // Returns the expression text exactly as stored. Nothing here parses or evaluates it.
       return rollbackExpressionStr;
   }
   	/**
   	* setter for rollbackExpressionStr 
      * @param rollbackExpressionStr to set.
   	*/
   public void setRollbackExpressionStr(String rollbackExpressionStr) {
       // Stored as plain text. A malformed expression is accepted here and only fails wherever it
       // is later evaluated.
       this.rollbackExpressionStr = rollbackExpressionStr;
   }
     
}
