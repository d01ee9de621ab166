package com.ibm.ac.si.validator;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeaturesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.GroupsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectableContentType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.HostedResourcesType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 *
 * This class provides a framework within which a set of Rules are driven
 * against a SolutionModule or SolutionModule Fragment. Clients create an
 * instance of a concrete subclass, supply it with the EObject for this module or
 * fragment and then invoke the 'execute()' method to validate the module or
 * fragment.
 *
 */
public abstract class AbstractValidator {
        
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);
    private static final String CLASS_NAME = "AbstractValidator";
    
    /**
     * The properties that define the attributes for the validation rules
     */
    
    public static final String ENABLE_BEST_PRACTICE = "ENABLE_BEST_PRACTICE";
    public static final String ENABLE_RELEASE_RESTRICTION = "ENABLE_RELEASE_RESTRICTION";
    public static final String ENABLE_CROSS_PACKAGE = "ENABLE_CROSS_PACKAGE";
    public static final String ENABLE_WARNING = "ENABLE_WARNING";
    public static final String ENABLE_MAX_ERROR_COUNT = "ENABLE_MAX_ERROR_COUNT";
    public static final String MAX_ERROR_COUNT = "MAX_ERROR_COUNT";
    public static final int DEFAULT_MAX_ERROR_COUNT = 50;
    
     /**
     * The maximum number of errors after which validation stops
     */
    
    protected int maxErrorCount = DEFAULT_MAX_ERROR_COUNT;
    
    /**
     * The rule digest used to obtain rules for evaluation
     */
    
    protected AbstractRuleDigest digest;
    
    /**
     * rule level
     */
    
    protected boolean enableBestPractice;
    protected boolean enableReleaseRestriction;
    protected boolean enableCrossPackage;
    protected boolean enableWarning;
    protected boolean enableMaxErrorCount = true;
    
    /**
     * The root object of this class is the RootIU model
     */
    
    private EObject rootObject;
    
    /**
     * selectable content of this Root IU object.
     */
    private SelectableContentType selectableContent;
    
    /**
     * Features block of this root IU
     */
    private FeaturesType features;
    
    /**
     * The topology block of this IU.
     */
    private TopologyType topology;
    
    /**
     * The groups or package sets of this IU
     */
    private GroupsType groups;
    
    /**
     * targetIDs is a <code>List</code> that will contain only the target_ids for this IU.
     */
    private List targetIDs;
    
    /**
     * targets is a <code>List</code> that contains target objects
     */
    private List targets;
    
    /**
     * requiredHostedResourceIDs is a <code>List</code> that will contain only the ids of required
     * hostedResource requirements in this IU.
     */
    private List requiredHostedResourceIDs;
    
    /**
     * resultingHostedResourceIDs is a <code>List</code> that will contain only the ids of resulting
     * hostedResource requirements in this IU.
     */
    private List resultingHostedResourceIDs;
    
    /**
     * iunames contains the names of all the conditionedIU elements 
     */
    private List iunames;
    
    /**
     * Sets the values of the validation rule attributes from the supplied
     * options and returns the matching rules
     */
    
    protected ValidationRule[] obtainValidationRules(Properties executeOptions) {
        final String METHOD = "obtainValidationRules";
        log.traceEntry(CLASS_NAME, METHOD);
        
        // process the properties supplied for the validation rule attributes
        List reqdRuleAttributes = new ArrayList();
        // "Error" rules are always requested, whatever options are given.
        reqdRuleAttributes.add("Error");
        String[] attributes;
        String temp;
        
        // Any non-empty option set replaces the defaults completely, so options that hold only
        // MAX_ERROR_COUNT yield just "Error" without "Release_Restriction".
        if (!executeOptions.isEmpty()) {         
            // Iteration order over the keys is unspecified, but each key sets only its own flag
            // and attribute, so the result does not depend on it.
            Iterator itr = executeOptions.keySet().iterator(); 
            while (itr.hasNext()) {
                temp = (String) itr.next();          	            	
	 if (temp.equals(ENABLE_BEST_PRACTICE)) {	 
                	// Any value other than "true" (case ignored) leaves the flag at its current
                	// value; it never resets it to false.
                	if (((String) executeOptions.get(ENABLE_BEST_PRACTICE)).equalsIgnoreCase("true")) {	            	    
	          if (!reqdRuleAttributes.contains("Best_Practice")) {
	          	   reqdRuleAttributes.add("Best_Practice");
	          }	          
	          enableBestPractice = true;	          
                	}
                } else if (temp.equals(ENABLE_RELEASE_RESTRICTION)) {
                	if (((String) executeOptions.get(ENABLE_RELEASE_RESTRICTION)).equalsIgnoreCase("true")) {
	          if (!reqdRuleAttributes.contains("Release_Restriction")) {
	          	   reqdRuleAttributes.add("Release_Restriction");
	          }
	          enableReleaseRestriction = true;
                	}
                } else if (temp.equals(ENABLE_CROSS_PACKAGE)) {
                	if (((String) executeOptions.get(ENABLE_CROSS_PACKAGE)).equalsIgnoreCase("true")) {
	          if (!reqdRuleAttributes.contains("Cross_Package")) {
	          	reqdRuleAttributes.add("Cross_Package");
	          }
	          enableCrossPackage = true;
                	}
                } else if (temp.equals(ENABLE_WARNING)) {
                    	if (((String) executeOptions.get(ENABLE_WARNING)).equalsIgnoreCase("true")) {
	          if (!reqdRuleAttributes.contains("Warning")) {
	          	reqdRuleAttributes.add("Warning");
	          }
	          enableWarning = true;
                   }
                } else if (temp.equals(MAX_ERROR_COUNT)) {                	
	    // A non-numeric value makes parseInt throw NumberFormatException out of this method.
	    // Values are read with get() and cast to String, so a non-String value stored in the
	    // Properties throws ClassCastException.
	    maxErrorCount = Integer.parseInt(executeOptions.getProperty(MAX_ERROR_COUNT));	    
	    // enableMaxErrorCount already starts as true, so this line changes nothing on a fresh
	    // instance.
	    enableMaxErrorCount = true;
                } 
            }	
	     	
            attributes = (String[]) reqdRuleAttributes.toArray (new String[reqdRuleAttributes.size()]);
        }
        else {
            // set the default properties
            log.trace3(CLASS_NAME, METHOD, "setting to default attributes");
            attributes = setDefaults();
        }
        
        log.traceExit(CLASS_NAME, METHOD);
        // digest has to be set before this call, otherwise it throws NullPointerException.
        return digest.getValidationRules(attributes);
    }
    
    /**
     * Returns only "Release_Restriction" and resets maxErrorCount to 50. The enable flags are not
     * changed.
     */
    public String[] setDefaults() {
        List reqdRuleAttributes = new ArrayList();
        reqdRuleAttributes.add("Release_Restriction");
        maxErrorCount = DEFAULT_MAX_ERROR_COUNT;
        return (String[]) reqdRuleAttributes.toArray (new String[reqdRuleAttributes.size()]);
    }
    
    /**
     * Create an instance with the given EObject
     *
     * @param rootObject The root EObject being validated
     */
    
    public AbstractValidator(EObject rootObject) {
        // rootObject must be a RootIU that has a topology; populateMembers casts it and reads its
        // target list.
        this.rootObject = rootObject;
        populateMembers();
    }
    
    /**
     * Execute the properties supplied
     *
     * @param executeOptions  The set of properties supplied for control of the
     *                        validation operations
     */
    
    public abstract ValidationResult execute(Properties executeOptions);
    
    /** the 'populateMembers' method ensures that the variables
     * iunames, selectableContent, features, topology, groups,targetIDs,targets,requiredHostedResourceIDs
     * and resultingHostedResourceIDs are populated correctly.
     */
    
    private void populateMembers()
    {
        final String METHOD = "populateMembers";
        log.traceEntry(CLASS_NAME, METHOD);
        
        // Runs while the object is still being built, so a subclass's own fields are not yet set
        // when these lists are computed.
        iunames = extractIUNames();
        selectableContent = ((RootIU)rootObject).getSelectableContent();
        features = ((RootIU)rootObject).getFeatures();
        topology = ((RootIU)rootObject).getTopology();
        groups = ((RootIU)rootObject).getGroups();
        targetIDs = extractTargetIDs();
        targets = extractTargets();
        requiredHostedResourceIDs = extractRequiredHostedResourceIDs();
        resultingHostedResourceIDs = extractResultingHostedResourceIDs();
        log.traceExit(CLASS_NAME, METHOD);
    }
    
    /**
     * Returns the root EObject
     *
     * @return The root EObject being validated
     */
    
    protected EObject getRootObject() {
        
        return rootObject;
    }
    
    /**
     * returns the selectableContent of this IU object
     */
    protected SelectableContentType getSelectableContent()
    {
        return selectableContent;
        
    }
    /**
     * returns the features block of this IU object
     */
    
    protected FeaturesType getFeatures()
    {
        return features;
    }
    
    /**
     * returns the topology block of this IU object
     */
    protected TopologyType getTopology()
    {
        return topology;
    }
    
    /**
     * returns the groups block of this IU object
     */
    
    protected GroupsType getGroups()
    {
        return groups;
    }
    /**
     * returns the List of ids of only the required hosted resource requirements
     */
    
    protected List getRequiredHostedResourceIDs()
    {
        return requiredHostedResourceIDs;
    }
    /**
     * returns a list containing the ids of only the resulting hosted resource requirements
     */
    protected List getResultingHostedResourceIDs()
    {
        return resultingHostedResourceIDs;
    }
    /**
     * returns a list of ids of all targets for this IU
     */
    
    protected List getTargetIDs()
    {
        return targetIDs;
    }
    
    /**
     * returns a list of all target objects of this IU
     */
    
    protected List getTargets()
    {
        return targets;
    }
    
    /**
     * returns a list containing all IUNames
     */
    
    protected List getIUNames()
    {
        return iunames;
    }
    
    /**
     * this method returns the name of the IU in the supplied Conditionediu object. 
     */
    
    protected String getName(ConditionedIU condiu)
    {
        final String METHOD = "getName";
        String name;
        // Branches are tried in a fixed order; if every accessor returns null, the final branch
        // throws NullPointerException.
        if (condiu.getCIU() != null) //if condiu is an object of base type ConditionedIUType.
            name = condiu.getCIU().getIUName();
        else if (condiu.getSIU() != null) //if condiu is an object of base type SIUType
            name = condiu.getSIU().getIUName();
        else if (condiu.getSCU() != null) 
            name = condiu.getSCU().getCUName();
        else if (condiu.getSolutionModule() != null)  //if condiu is a SolutionModule object
            name = condiu.getSolutionModule().getIUName();
        else if (condiu.getContainedCIU() != null) //if condiu is a contained IU
            name = condiu.getContainedCIU().getIUName();
        else if (condiu.getContainedIU() != null)
            name = condiu.getContainedIU().getIUName();
        else if (condiu.getContainedCU() != null)
            name = condiu.getContainedCU().getCUName();
        else if (condiu.getFederatedCIU() != null) //if IU is a federated IU
            name = condiu.getFederatedCIU().getIUName();
        else //can only be a federatedIU object
            name = condiu.getFederatedIU().getIUName();
        
        log.trace3(CLASS_NAME, METHOD, "Name is : '"+name+"'");
        
        return name;
    }
    
    
    /**
     * Retrieve a List of feature IDs for this module
     *
     * @return The feature IDs found in this module
     */
    
    protected List getFeatureIDs() {
        // Retrieve a list of Feature instances and return a list of feature
        // IDs for all of the Features instances found
        List featureIDs = new ArrayList();
        List features = EMFUtil.findEObjects(rootObject, Feature.class.getName());
        Iterator featuresItr = features.iterator();
        while (featuresItr.hasNext()){
            Feature afeature = (Feature)featuresItr.next();
            // IDs are returned in first-seen order, each ID only once.
            if(!featureIDs.contains(afeature.getFeatureID()))
            {
                featureIDs.add(afeature.getFeatureID());
            }
        }
        
        return featureIDs;
    }    
    
    /**
     * has a target flag is used to determine whether the conditionediu object has a target or not.
     */
    
    protected boolean hasTarget(ConditionedIU condiu)
    {
        final String METHOD = "hasTarget"; 
        log.traceEntry3(CLASS_NAME,METHOD);
        // Returns true when the IU's own targetRef, or the first one inherited from an enclosing
        // ConditionedIU or the RootIU, names a target in this topology.
        boolean status = true;
        
        List targetIDs = this.getTargetIDs();
        
        String targetRef = condiu.getTargetRef();
        
        if(targetRef == null)
        {
            boolean found = false;
            
            while( !found )
            {
                // With no container there is nothing to inherit from, so the search ends unfound.
                if(condiu.eContainer() == null) // essentially not contained
                {
                    break;
                }
                else if( condiu.eContainer() instanceof RootIU
                         || condiu.eContainer().eContainer() instanceof RootIU ) // found the root, directly or through its selectable content? No Inheritance
                {
                    EObject root = (condiu.eContainer() instanceof RootIU) ? condiu.eContainer() : condiu.eContainer().eContainer();
                    String rootTarget = ((RootIU)root).getTargetRef();
                    
                    // A root with an empty or missing targetRef means there is no target to
                    // inherit.
                    if( (rootTarget == null) || rootTarget.equals(""))
                    {
                        status = false;
                    }
                    else
                    {
                        if (!targetIDs.contains(rootTarget))
                        {
                            status = false;
                        }
                        else
                        {
                            found = true;
                            
                        }
                        
                        // Logged even when the root's target is not among the known ids.
                        log.trace3(CLASS_NAME, METHOD, "found an inherited targetRef for "+getName(condiu)+" at the root level");
                    }
                    
                    log.trace3(CLASS_NAME, METHOD , "reached the root.");
                    break;
                }
                else if( condiu.eContainer().eContainer() instanceof ConditionedIU )
                {
                    String parentTarget = ((ConditionedIU)condiu.eContainer().eContainer()).getTargetRef();
                    if( parentTarget == null )
                    {
                        // The parent has no target of its own, so the result comes from repeating
                        // the search from the parent.
                        status = hasTarget((ConditionedIU)condiu.eContainer().eContainer());
                        break;
                    }
                    else if ( !targetIDs.contains(parentTarget) )
                    {
                        status = false;
                        break;
                    }
                    else // we now have a useable target
                    {
                        // condiu does not change here, so the loop ends only because found is now
                        // true.
                        found = true;
                    }
                }
                else // no enclosing IU or root to inherit a target from
                {
                    break;
                }
            }
            
            if( !found )
            {
                status = false;
            }
            
        }
        else if (!targetIDs.contains(targetRef))
        {
            status = false;
        }
        
        log.traceExit3(CLASS_NAME,METHOD,""+(status ? "true" : "false"));
        
        return status;
    } 
    
    /**the extractIUNames method obtains the names of all the ConditionedIU elements
     *and stores only unique occurences of these names.
     *
     */
    private List extractIUNames()
    {
        final String METHOD = "extractIUNames";
        log.traceEntry3(CLASS_NAME, METHOD);
        
        List iunames= new ArrayList();
        List condiuList = EMFUtil.findEObjects(rootObject, ConditionedIU.class.getName());
        
        Iterator condiuListItr = condiuList.iterator();
        while(condiuListItr.hasNext())
        {
            ConditionedIU condiu = (ConditionedIU)condiuListItr.next();
            String iuname = getName(condiu);
            // Duplicate names are skipped, so two IUs that share a name produce one entry.
            if(!iunames.contains(iuname))
                iunames.add(getName(condiu));
        }
        log.traceExit3(CLASS_NAME, METHOD);
        return iunames;
    }
    
    /** the extractTargets method obtains all the target instances for this in the root node and stores them in a List 
     *@return returns a List containing all the targets of this IU object
     */
    
    private List extractTargets()
    {
        final String METHOD = "extractTargets";
        log.traceEntry3(CLASS_NAME, METHOD);
        
        List targets = new ArrayList();
        targets = EMFUtil.findEObjects(rootObject, Target.class.getName());
        log.traceExit3(CLASS_NAME,METHOD);
        return targets;
    }
    /**  
     *
     *the extractTargetIDs method obtains all the target ids for this in the root node and stores them in a List 
     *which is then returned.
     *@return returns a List containing all the targetIDs for this IU object
     */
    private List extractTargetIDs()
    {
        
        final String METHOD = "extractTargetIDs";
        log.traceEntry3(CLASS_NAME, METHOD);
        
        List targetIds = new ArrayList();
        // Throws NullPointerException if the root has no topology.
        EList targetList = ((RootIU)rootObject).getTopology().getTarget();
        
        Iterator targetListItr = targetList.iterator();
        while(targetListItr.hasNext())
        {
            Target atarget = (Target)targetListItr.next();
            // Duplicate target ids are stored once; order follows the topology.
            if(!targetIds.contains(atarget.getId()))
            {
                targetIds.add(atarget.getId());
            }
        }
        
        log.traceExit3(CLASS_NAME,METHOD);
        return targetIds;
    }
    
    /** 
     *
     *the extractRequiredHostedResourceIDs method obtains the required hostedResource id for this in the root node and stores them in a List 
     *which is then returned.
     *@return returns a List containing all the requiredhostedResourceIDs for this IU object
     */
    
    //hostedResources/required/hostedResourceRequirement/id
    
    private List extractRequiredHostedResourceIDs()
    {
        final String METHOD = "extractRequiredHostedResourceIDs";
        log.traceEntry3(CLASS_NAME, METHOD);
        List resourceids = new ArrayList();
        // Every HostedResourcesType anywhere under the topology is included. Unlike the target
        // ids, these ids are not deduplicated.
        List hostedresources = EMFUtil.findEObjects(((RootIU)rootObject).getTopology(),HostedResourcesType.class.getName());
        
        Iterator hrItr = hostedresources.iterator();
        
        while (hrItr.hasNext())
        {
            HostedResourcesType hrType = (HostedResourcesType)hrItr.next();
            EList reqhrList = hrType.getRequired();
            Iterator reqhrListItr = reqhrList.iterator();
            
            while(reqhrListItr.hasNext())
            {
                RequiredHostedResource reqhr = (RequiredHostedResource)reqhrListItr.next();
                String id = reqhr.getId();
                // Null and empty ids are left out.
                if(id!=null && !(id.equals("")))
                    resourceids.add(id);
            }
        }
        log.traceExit3(CLASS_NAME, METHOD);
        return resourceids;
    }
    /**
     *
     * the extractResultingHostedResourceIDs method obtains the resulting hostedResource ids for this in the root node and stores them in a List 
     *which is then returned.
     *@return returns a List containing all the resultinghostedResourceIDs for this IU object
     */
    
    //hostedResources/resulting/hostedResourceRequirement/id 
    
    private List extractResultingHostedResourceIDs()
    {
        // METHOD is named after the required-resource method, so trace entries from both methods
        // look the same.
        final String METHOD = "extractRequiredHostedResourceIDs";
        log.traceEntry3(CLASS_NAME, METHOD);
        List resourceids = new ArrayList();
        List hostedresources = EMFUtil.findEObjects(((RootIU)rootObject).getTopology(),HostedResourcesType.class.getName());
        
        Iterator hrItr = hostedresources.iterator();
        while (hrItr.hasNext())
        {
            HostedResourcesType hrType = (HostedResourcesType)hrItr.next();
            EList reshrList = hrType.getResulting();
            Iterator reshrListItr = reshrList.iterator();
            
            while(reshrListItr.hasNext())
            {
                ResultingHostedResource reshr = (ResultingHostedResource)reshrListItr.next();
                String id = reshr.getId();
                // Null and empty ids are left out, the same rule as for required ids.
                if(id!=null && !(id.equals("")))
                    resourceids.add(id);
            }
        }
        log.traceExit3(CLASS_NAME, METHOD);
        return resourceids;
    }
    
}
