package com.ibm.ac.si.util;

import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.namespaces.autonomic.solutioninstall.base.BaseIUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FullType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType1;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.DataValue;

public class EMFUtil {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	private static final String CLASSNAME = "EMFUtil";

	private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);

	/**
	 * Find elements of the given type ClassName in the tree starting from 
	 * root.
	 * 
	 * @param root 
	 * @param className
	 * @return List of elements
	 */
	static public List findEObjects(EObject root, String className) {

		if (root == null || className == null || className.length() == 0) {
			return Collections.EMPTY_LIST;
		}

		List result = new ArrayList();

		Iterator iter = root.eAllContents();
		while (iter.hasNext()) {
			EObject eObject = (EObject) iter.next();
			// The object's own EClass plus all supertypes are tested, so a className naming a base
			// type also matches subclasses. If the same instance class name appears more than once
			// in that list, the object is added once per match, so results can hold duplicates.
			List typeList = new ArrayList(); 
			typeList.add(eObject.eClass());
			typeList.addAll(eObject.eClass().getEAllSuperTypes());
			for (Iterator it = typeList.iterator(); it.hasNext();) {
				EClass eClass = (EClass) it.next();
				// getInstanceClassName() is compared to the fully qualified Java class name;
				// className is expected in that form.
				if (eClass.getInstanceClassName().equals(className)) {
					result.add(eObject);
				}
			}			
		}

		if (result == null) {
			result = Collections.EMPTY_LIST;
		}

		return result;

	}

	/**
	 * Find elements of the given type ClassName in the tree starting from 
	 * root whose attribute attrName equals attrValue.
	 * 
	 * @param root 
	 * @param className
	 * @param attrName
	 * @param attrValue
	 * @return List of elements
	 */
	static public List findEObjects(EObject root, String className, String attrName, String attrValue) {

		if (root == null || className == null || className.length() == 0 || attrName == null || attrName.length() == 0 || attrValue == null) {
			return Collections.EMPTY_LIST;
		}

		// The list is created lazily; when nothing matches, the shared immutable EMPTY_LIST is
		// returned, so callers must not add to the result.
		List result = null;

		Iterator iter = root.eAllContents();
		while (iter.hasNext()) {
			EObject eObject = (EObject) iter.next();
			List typeList = new ArrayList(); 
			typeList.add(eObject.eClass());
			typeList.addAll(eObject.eClass().getEAllSuperTypes());
			for (Iterator it = typeList.iterator(); it.hasNext();) {
				EClass eClass = (EClass) it.next();
				if (eClass.getInstanceClassName().equals(className)) {
					// The attribute is looked up on the EClass that matched, so attrName must be a
					// feature of that class or one it inherits; otherwise the object never
					// matches.
					if (attributeMatches(eObject, eClass, attrName, attrValue)) {
						if (result == null) {
							result = new ArrayList();
						}
						result.add(eObject);
					}										
				}
			}			
		}

		if (result == null) {
			result = Collections.EMPTY_LIST;
		}

		return result;

	}

	/*
	 * findEObjectsInUnit returns a list of all of the eObjects of the type className in the provided unit.
	 */
	static public List findEObjectsInUnit(EObject unit, String className)
	{
		List result = new ArrayList();

		// Unlike findEObjects there is no null check here; a null unit throws
		// NullPointerException.
		for (TreeIterator i = unit.eAllContents(); i.hasNext();) {
			final EObject eobj = (EObject) i.next();
			if (eobj instanceof InstallableUnit || eobj instanceof ConfigurationUnit)
			{
				// prune() stops the walk from descending into nested InstallableUnit or
				// ConfigurationUnit subtrees, so only objects owned by this unit are returned. The
				// nested unit itself is also skipped, not matched.
				i.prune();
			}
			else
			{
				List typeList = new ArrayList(); 
				typeList.add(eobj.eClass());
				typeList.addAll(eobj.eClass().getEAllSuperTypes());
				for (Iterator it = typeList.iterator(); it.hasNext();) {
					EClass eClass = (EClass) it.next();
					if (eClass.getInstanceClassName().equals(className)) {
						result.add(eobj);
					}
				}				
			}
		}

		if (result == null) {
			result = Collections.EMPTY_LIST;
		}
		return result;
	}

	/**
	 * The method will check if the attribute with the given name in given
	 * object is equal to the given value
	 * @param EObject - object to run the comparison against
	 * @param EClass - eClass of the specified EObject
	 * @param String - feature name to be checked
	 * @param Object - value to be used for comparison
	 * 
	 * @return boolean - if equal return true or false otherwise
	 */
	private static boolean attributeMatches(EObject eObject, EClass eClass, String attributeName, Object value) {
		if (eClass == null) {
			eClass = eObject.eClass();
		}
		EStructuralFeature feature = getFeature(eClass, attributeName);
		return attributeMatches(eObject,feature, value);			
	}

	/**
	 * The method will check if the given attribute in given object is
	 * equal to the given value
	 * @param EObject - object to run the comparison against
	 * @param EStructuralFeature - feature to be checked
	 * @param Object - value to be used for comparison
	 * 
	 * @return boolean - if equal return true or false otherwise
	 */
	private static boolean attributeMatches(EObject eObject, EStructuralFeature feature, Object value) 
	{
		// A missing feature or null value counts as no match rather than an error.
		if (feature != null && value != null) {
			// Comparison uses equals() against the raw eGet value, so a String value only matches
			// attributes whose value is a String with identical text.
			return value.equals(eObject.eGet(feature));
		}
		return false;
	}

	private static EStructuralFeature getFeature(EClass eClass, String attrName) {
		return eClass.getEStructuralFeature(attrName);
	}

	static public DeploymentDescriptor getDD(EObject eObj) {
		// The root is the nearest RootIU or RootCU ancestor, or the topmost container when neither
		// exists, so the descriptor is built from whichever tree holds eObj.
		return DeploymentDescriptorFactory.createDeploymentDescriptor(getRoot(eObj));
	}
	
	static public CUDeploymentDescriptor getCUDD(EObject eObj) {
		// The cast throws ClassCastException when the factory returns a descriptor of another
		// kind.
		return (CUDeploymentDescriptor)getDD(eObj);
	}
	
	static public IUDeploymentDescriptor getIUDD(EObject eObj) {
		return (IUDeploymentDescriptor) getDD(eObj);
	}	
	
	static public RootIU getRootIU(EObject eObj) {
		if (eObj == null)
			return null;
		while (!(eObj instanceof RootIU)) {
			if (eObj.eContainer() == null)
				return null;
			eObj = eObj.eContainer();
		}
		return (RootIU) eObj;
	}
	
	static public RootCU getRootCU(EObject eObj) {
		if (eObj == null)
			return null;
		while (!(eObj instanceof RootCU)) {
			if (eObj.eContainer() == null)
				return null;
			eObj = eObj.eContainer();
		}
		return (RootCU) eObj;
	}
	
	static public EObject getRoot(EObject eObj) {
		if (eObj == null)
			return null;
		// Stops at the first RootIU or RootCU on the way up, so an object inside a nested root
		// resolves to that inner root, not the outermost one.
		while (!((eObj instanceof RootIU) || (eObj instanceof RootCU))) {
			// topmost container when no RootIU or RootCU is found
			if (eObj.eContainer() == null)
				return eObj;
			eObj = eObj.eContainer();
		}
		return eObj;
	}
	
	static public InstallableUnit getIU(EObject eObj) {
		final String METHOD = "getIU";
		log.traceEntry(CLASSNAME,METHOD,eObj);
		if (eObj == null) {
			log.traceExit(CLASSNAME,METHOD,"null");
			return null;
		}
			
		// Walks containers upward, so eObj itself is returned when it is already an
		// InstallableUnit.
		while (!(eObj instanceof InstallableUnit)) {
			if (eObj.eContainer() == null){
				log.traceExit(CLASSNAME,METHOD,"null");
				return null;
			}
			eObj = eObj.eContainer();
		}
		log.traceExit(CLASSNAME,METHOD,eObj+"");
		return (InstallableUnit) eObj;
	}
	
	/**
	 * Get a proper name given an IDREF.
	 * 
	 * @param eObj the eObject to convert
	 * @return an identifier based on the object's URI, null if it cannot be resolved.
	 */
	static public String resolveIDREF(EObject eObj) {
		final String METHOD = "resolveIDREF";
		log.traceEntry(CLASSNAME,METHOD,eObj);
		String ref = null;
		if(eObj != null){
			try {
				// Any exception while building or trimming the URI is traced and null is returned
				// instead.
				URI uri = EcoreUtil.getURI(eObj);
				if (uri != null) {
					ref = uri.toString();
					ref = resolveIDREF(ref);
				}
			}
			catch (Exception e) {				
				log.traceException(CLASSNAME,METHOD, e);
			}
		}
		log.traceExit(CLASSNAME,METHOD, ref);
		return ref;
	}
	
	/**
	 * Get a proper name given an IDREF.
	 * 
	 * @param s the reference to convert
	 * @return an identifier
	 */
	static public String resolveIDREF(String s) {
		final String METHOD = "resolveIDREF";
		log.traceEntry(CLASSNAME,METHOD,s);
		String ref = s;
		if(ref != null){
			int slashIndex = ref.lastIndexOf('/');
			int poundIndex = ref.lastIndexOf('#');
			// Whichever separator occurs last wins, so a fragment after '#' is preferred over the
			// path only when it follows the last '/'.
			int trimIndex = Math.max(slashIndex, poundIndex);
			// The bounds check keeps a trailing separator from producing an empty result: "a/b/"
			// and "x#" come back unchanged, while "file.xml#//@iu.0" becomes "@iu.0". Input with
			// no '/' or '#' is returned as is.
			if (trimIndex != -1 && trimIndex < ref.length()-1) {
				ref = ref.substring(trimIndex+1, ref.length());
			}			
		}
		log.traceExit(CLASSNAME,METHOD, ref);
		return ref;
	}

	static public BaseIUIdentity getIdentity(InstallableUnit iu){
	      final String METHOD = "getIdentity";
	      log.traceEntry(CLASSNAME,METHOD,iu);
		  BaseIUIdentity id = null;
		  Object identity;
		  // An IU carries either a normal identity or a fix identity; the fix identity is used
		  // only when the normal one is null.
		  if (iu.getIdentity() != null){
			  log.trace2(CLASSNAME, METHOD, "Node is a IU node");
			  identity = iu.getIdentity();
		  }else{
			  log.trace2(CLASSNAME, METHOD, "Node is a Fix IU node");
			  identity = iu.getFixIdentity();
		  }
	     log.traceExit(CLASSNAME,METHOD,identity);
		  return (BaseIUIdentity)identity;
	}
	
	static public RequiredBase getRequiredBase(InstallableUnit iu){
	      final String METHOD = "getRequiredBase";
	      log.traceEntry(CLASSNAME,METHOD,new Object[] {iu});
		  RequiredBase rb = null;
		  FullType full;
		  IncrementalType incr;
		  
		  if (iu.getIdentity() != null){
			  log.trace2(CLASSNAME, METHOD, "Node is a IU node");
			  IUIdentity iui = iu.getIdentity();
			  full = iui.getFull();
			  incr = iui.getIncremental();
			  
			  // A full update takes precedence over an incremental one when both are set; a
			  // non-update IU yields null.
			  if (full != null){
				  log.trace2(CLASSNAME, METHOD, "IU is a full update");
				  rb = full.getUpgradeBase();
			  }else if (incr != null){
				  log.trace2(CLASSNAME, METHOD, "IU is an incremental update");
				  rb = incr.getRequiredBase();
			  }else{
				  log.trace2(CLASSNAME, METHOD, "IU is not an update IU");
			  }
		  }else{
			  log.trace2(CLASSNAME, METHOD, "Node is a Fix IU node");
			  FixIdentity fi = iu.getFixIdentity();
			  // For a fix IU the fix identity and its incremental part must both be non-null, or a
			  // NullPointerException follows.
			  IncrementalType1 incr1 = fi.getIncremental();
			  rb = incr1.getRequiredBase();
		  }
	     log.traceExit(CLASSNAME,METHOD,rb);
		  return rb;
	}

	static public String getUUID(InstallableUnit iu){
    	  final String METHOD = "getUUID";
        log.traceEntry(CLASSNAME,METHOD,iu);
		  // Throws NullPointerException when the IU has neither identity; a null UUID gives a null
		  // string.
		  String uuid = convertUUIDByteArrayToString(getIdentity(iu).getUUID());
        log.traceExit(CLASSNAME,METHOD,uuid);
		  return uuid;
	}
	
	static public String getName(InstallableUnit iu){
    	  final String METHOD = "getName";
      	log.traceEntry(CLASSNAME,METHOD,iu);
		  String name = getIdentity(iu).getName();
      	log.traceExit(CLASSNAME,METHOD,name);
		  return name;
	}
	
	/**
	 * The UUID is returned in schema as a byte[].  We need to convert 
	 * it to a hex representation and return that as a string.
	 * @param uuidByteArray
	 * @return uuidString
	 */
	static public String convertUUIDByteArrayToString(byte[] uuidByteArray) 
	{
		String uuidString = null;
		if (uuidByteArray != null) {
			// Each byte becomes two hex characters, so a 16-byte UUID yields a 32-character
			// string.
			uuidString = DataValue.HexBin.encode(uuidByteArray);
		}
		return uuidString;
	}
	
	static public RequiredHostedResource getRequiredHostedResource(InstallableUnit iu){
		  final String METHOD = "getRequiredHostedResource";
		  log.traceEntry(CLASSNAME,METHOD,iu);
	        DeploymentDescriptor dd;
		  // Null input returns null before tracing the exit.
		  if (iu == null)
			  return null;
		  String resourceID = null;
		  RequiredBase rb = null;
		  // Here the incremental base is checked before the full upgrade base, the reverse of
		  // getRequiredBase, so the two methods can disagree when both are set.
		  if (iu.getIdentity() != null){
			  if ((iu.getIdentity().getIncremental()) != null){
				  rb = iu.getIdentity().getIncremental().getRequiredBase();
			  }else if ((iu.getIdentity().getFull()) != null){
				  rb = iu.getIdentity().getFull().getUpgradeBase();
			  }
		  }else{
			  rb = iu.getFixIdentity().getIncremental().getRequiredBase();
		  }
			  
		  if (rb != null)
			  resourceID = rb.getBackingResource();
		  
	        RequiredHostedResource reqResource = null;
	        // A backing resource that cannot be found in the descriptor is treated as a malformed
	        // descriptor and raised as a RuntimeException rather than returned as null.
	        if(resourceID != null) {
	        	dd = DeploymentDescriptorFactory.createDeploymentDescriptor(iu);
	        	reqResource = dd.getRequiredHostedResource(resourceID);
	        	if(reqResource == null) {        		
	        		throw new RuntimeException("Invalid schema.  Required hosted resource " + resourceID + " does not exist.");
	        	}
	        }
	        log.traceExit(CLASSNAME,METHOD,reqResource);
	        return reqResource;
	}
	
	static public ResultingHostedResource getResultingHostedResource(InstallableUnit iu){
		  final String METHOD = "getResultingHostedResource";
		  log.traceEntry(CLASSNAME,METHOD,iu);
		  String resourceID = null;
		  // Fix IUs have no backing resource here, so they always yield null without consulting
		  // the descriptor.
		  if (iu.getIdentity() != null){
			  log.trace2(CLASSNAME, METHOD, "IU is not a fix.");
			  resourceID = iu.getIdentity().getBackingResource();
		  }else
			  log.trace2(CLASSNAME, METHOD, iu +" is a fix, so backingResource is null.");
		  log.trace2(CLASSNAME, METHOD, "resourceID = "+resourceID);
		  DeploymentDescriptor dd;
	        ResultingHostedResource resResource = null;
	        if(resourceID != null) {
	        	dd = DeploymentDescriptorFactory.createDeploymentDescriptor(iu);
	        	resResource = dd.getResultingHostedResource(resourceID);
	        	if(resResource == null) {        		
	        		throw new RuntimeException("Invalid schema.  Resulting hosted resource " + resourceID + " does not exist.");
	        	}
	        }
	        log.traceExit(CLASSNAME,METHOD,resResource);
	        return resResource;
	}
	
	/**
	 * resolveLogicalTarget takes in an EObject, and checks if the target is specified within it.  If so, it returns
	 * the target name, if not it looks up the containment tree for a target.
	 * A target is read from a ConditionedIU, RootIU, ConditionedCU, or RootCU.  If obj is null, it returns null.
	 * If no target is found in obj or any of its containers, then null is returned.
	 * @param obj the object to resolve the logical target for.
	 * @return the logical target specified or null if none is found.
	 */
	static public String resolveLogicalTarget(EObject obj){
		final String METHOD = "resolveLogicalTarget";
		log.traceEntry3(CLASSNAME, METHOD, obj);
		
		String target = null;
		
		if (obj != null) {
			if (obj instanceof ConditionedIU) {
				log.trace2(CLASSNAME, METHOD, "obj is a ConditionedIU");
				ConditionedIU condIU = (ConditionedIU)obj;
				target = condIU.getTargetRef();
			}
			
			if (obj instanceof RootIU) {
				log.trace2(CLASSNAME, METHOD, "obj is a RootIU");
				RootIU rIU = (RootIU)obj;
				target = rIU.getTargetRef();
			}
			
			if (obj instanceof ConditionedCU) {
				log.trace2(CLASSNAME, METHOD, "obj is a ConditionedCU");
				ConditionedCU condCU = (ConditionedCU)obj;
				target = condCU.getTargetRef();
			}
			
			// Checks run in this order and each overwrites the last, so if an object implemented
			// several of these types, the last matching one decides.
			if (obj instanceof RootCU) {
				log.trace2(CLASSNAME, METHOD, "obj is a RootCU");
				RootCU rCU = (RootCU)obj;
				target = rCU.getTargetRef();
			}
			
			// Recursion up the containment chain ends at the top, where eContainer() is null and
			// the call returns null.
			if(target == null){ //still haven't found a target
				target = resolveLogicalTarget(obj.eContainer()); //look up the tree for a target
			}
		}
		
		log.traceExit3(CLASSNAME, METHOD, target);
		
		return target;
	}
}
