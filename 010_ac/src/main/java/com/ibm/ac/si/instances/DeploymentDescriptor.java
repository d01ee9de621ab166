package com.ibm.ac.si.instances;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.util.IuddResourceImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The Deployment Descriptor class is provides methods for working with an 
 * instance of an InstallableUnitDeployment Descriptor
 */
public abstract class DeploymentDescriptor {

  static final String COPYRIGHT_NOTICE =
    "(C)Copyright Sample Vendor 2003, 2005";

  
  // EMF class and attribute names used for lookups
  protected static final String SCU_CLASS =
    "com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit";
  protected static final String TARGET_CLASS =
    "com.ibm.namespaces.autonomic.solutioninstall.resources.Target";
  protected static final String CHECK_CLASS =
    "com.ibm.namespaces.autonomic.solutioninstall.base.Check";
  protected static final String ALTERNATIVE_CLASS =
    "com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType";
  protected static final String REF_CU_CLASS =
    "com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU";
  protected static final String REQUIRED_RES_CLASS =
    "com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource";
  protected static final String RESULTING_RES_CLASS =
    "com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource";
  protected static final String ATTR_CHECK_ID = "checkId";
  protected static final String ATTR_CU_NAME = "cUName";
  protected static final String ATTR_ID = "id";
  protected static final String ATTR_ALTERNATIVE = "name";

  // values
  protected EObject root;
  protected RootTypeID rootTypeID;
  // XML form, built on the first call to toXML() and then reused
  protected String xml;
  // targets already looked up, keyed by target id
  protected Map targetMap;

/**
 * This is the a generic constructor .  
 *
 * @param root EObject @see com.ibm.namespaces.autonomic.solutioninstall.siu
 * @throws IllegalArgumentException if any parameter is null
 */
protected DeploymentDescriptor(EObject root) {
	// The root is required because the type id is derived from it straight away.
	if ( root == null ) throw new IllegalArgumentException("root cannot be null");
	this.root = root;
	this.rootTypeID = IUTypeIDFactory.createRootTypeID(root);
	targetMap = new HashMap();
}

  /**
   * Returns the string URI location of this deployment descriptor
    *
   * @return String uri
   */
  public String getURI() {
    // Concatenating with "" gives the text "null" when the resource has a null URI.
    return "" +root.eResource().getURI();
  }

  /**
   * Returns the SmallestConfigurationUnit with the given name
   * for this Deployment Descriptor.
   *
   * @param cuName String
   * @return SmallestConfigurationUnit
   */
  public SmallestConfigurationUnit getSCU(String cuName){
  	List l = EMFUtil.findEObjects(root, SCU_CLASS);
  	// Throws NullPointerException if any SCU has a null CU name; a null cuName never matches.
  	for ( int i=0; i<l.size(); i++ ){
  		SmallestConfigurationUnit scu = (SmallestConfigurationUnit) l.get(i);
  		if ( scu.getCUName().equals(cuName) ){
  			return scu;
  		}
  	}
  	return null;
  }

  
  /**
   * Returns the Check with the given Check id
   *
   * @param checkId String
   * @return Check
   */
  public Check getCheck(String checkId){
  	// With duplicate check ids, the first match in list order is returned without an error.
  	List l = EMFUtil.findEObjects(root, CHECK_CLASS, ATTR_CHECK_ID, checkId);
  	if ( l.size() > 0){
  		return (Check) l.get(0);
  	}
  	return null;
  }

  
  public AlternativeType getAlternative(String alternativeName){
  	List l = EMFUtil.findEObjects(root, ALTERNATIVE_CLASS, ATTR_ALTERNATIVE, alternativeName);
  	if ( l.size() > 0){
  		return (AlternativeType) l.get(0);
  	}
  	return null;
	}
  
  public Target getTarget(String targetID){
    
  	Target target = null;
    
    if (targetID != null){
      
      // A miss is also cached as null, so once an id is absent it is not searched again.
      if (targetMap.containsKey(targetID)) {
        return (Target) targetMap.get(targetID);
      }
      
      // Uses the literal "id" rather than ATTR_ID, though the value is the same.
      List l = EMFUtil.findEObjects(root, TARGET_CLASS, "id", targetID);
      if ( l.size() == 1){
        target = (Target) l.get(0);
      } else if ( l.size() > 1) {
        // Nothing is cached in this case, so each later call searches again and throws again.
        throw new RuntimeException("Invalid schema - Two or more targets exist with the name '" + targetID + "'");
      }
      
      // also caches a miss as null
      targetMap.put(targetID, target);
    }
    
    return target;
  }
  /**
   * Returns the SmallestConfigurationUnit with the given type
   * for this Deployment Descriptor.
   *
   * @param cuTypeID CUTypeID
   * @return SmallestConfigurationUnit
   */
  public SmallestConfigurationUnit getSCU(CUTypeID cuTypeID){
  	List l = EMFUtil.findEObjects(root, SCU_CLASS);
  	for ( int i=0; i<l.size(); i++ ){
  		SmallestConfigurationUnit scu = (SmallestConfigurationUnit) l.get(i);
  		// A CUTypeID is built for every SCU until one matches; the cost grows with the number of
  		// SCUs.
  		CUTypeID cuid = IUTypeIDFactory.createCUTypeID(scu);
  		if ( cuid.equals(cuTypeID) ){
  			return scu;
  		}
  	}
  	return null;
  }

public EObject getRootObject() {
	  return root;
}

/**
 * Returns the resource by the given id
 *
 * @param resourceID String
 * @return RequiredHostedResource
 */
public RequiredHostedResource getRequiredHostedResource(String resourceID){
	List l = EMFUtil.findEObjects(root, REQUIRED_RES_CLASS, ATTR_ID, resourceID);
	// Unlike getCheck, duplicates are treated as a schema error instead of returning the first.
	if ( l.size() == 1 ) {
		return (RequiredHostedResource) l.get(0);
	} else if ( l.size() == 0 ) {
		return null;
	} else {
		throw new RuntimeException("Invalid schema - Two or more RequiredHostedResources exist with the id '" + resourceID + "'");
	}
}	

/**
 * Returns the resource by the given id
 *
 * @param resourceID String
 * @return ResultingHostedResource
 */
 
public ResultingHostedResource getResultingHostedResource(String resourceID){
	List l = EMFUtil.findEObjects(root, RESULTING_RES_CLASS, ATTR_ID, resourceID);
	if ( l.size() == 1 ) {
		return (ResultingHostedResource) l.get(0);
	} else if ( l.size() == 0 ) {
		return null;
	} else {
		throw new RuntimeException("Invalid schema - Two or more ResultingHostedResources exist with the id '" + resourceID + "'");
	}
}
	
	

  
  public ReferencedCU getReferencedCU(String cuName){
  	List l = EMFUtil.findEObjects(root, REF_CU_CLASS, ATTR_CU_NAME, cuName);
  	if ( l.size() == 1){
  		return (ReferencedCU) l.get(0);
  	} else if ( l.size() == 0 ) {
  		return null;
  	} else {
  		throw new RuntimeException("Invalid schema - Two or more ReferencedIUs exist with the name '" + cuName + "'");
  	}
  }
  
/**
 * Returns the name of this Deployment Descriptor
 *
 * @return String
 */
public abstract String getName();
  
  
  /**
   * The Subclass needs to know what to do in order to return the referenced 
   * Deployment Descriptors.
   * @return DeploymentDescriptor[] - of any referenced deployment descriptors
   */
  protected abstract DeploymentDescriptor[] getAllReferencedDescriptors();

  /**
   * The Subclass needs to ensure we return the schema version it obtained.
   * @return String the schema version. 
   */
  public abstract String getSchemaVersion();
/**
 * Returns the RootTypeID of this Deployment Descriptor
 *
 * @return RootTypeID
 */
public RootTypeID getRootTypeID() {
  return rootTypeID;
}


/**
 * Returns the EObject referenced by the given iuTypeID
 *
 * @param iuTypeID IUTypeID
 * @return EObject
 */
public abstract EObject getEObject(IUTypeID iuTypeID);
  /**
   * Casts the rootTypeID as a RootIUTypeID
   * @return RootIUTypeID - the RootIUTypeID of this deployment descriptor
   */
  public RootIUTypeID getRootIUTypeID(){
    // Throws ClassCastException when this descriptor's root type id is not a RootIUTypeID.
    return (RootIUTypeID) rootTypeID;
  }
 


/**
 * Returns a string that describes this object.
 *
 * @return String
 */
public abstract String toString();
public abstract int hashCode();
public abstract boolean equals(Object o);
  
  /**
   * Returns an XML representation of the Deployment Descriptor
   * @return String the XML
   */
  public String toXML(){
    // The result is built once and kept, so later model changes do not show in the XML.
    if ( xml == null ){
      try {
        // Assumes the root sits in an IuddResourceImpl; any other resource type ends up in the
        // catch.
        IuddResourceImpl res = (IuddResourceImpl) root.eResource();
        Map options = new HashMap();
        // Sets the encoding on the shared resource itself, so it also applies to later saves of
        // that resource.
        res.setEncoding("UTF-8");
        // Leaves the schema location out of the saved XML.
        options.put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.FALSE);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        res.save( bos, options);
        xml = new String(bos.toByteArray(),"UTF-8");
      } catch (Exception e){
        // A failure is cached as an <error> string and is never retried.
        xml = "<error>" + e + "</error>";
      }
    }
    return xml;
  }
}
