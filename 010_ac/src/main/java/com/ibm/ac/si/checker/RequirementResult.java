package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.impl.StatusVariableImpl;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.tree.CMOPNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.iuregistry.IURegistryImpl;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.common.util.EList;

/**
 * Result for a instance of check Requirement class.  The result is the disjunction 
 * of zero or more objects of class AlternativeResult.
 */
public class RequirementResult implements Result {

	/** Version and copyright */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "RequirementResult";
	private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

	//the underlying Requirement for which this is a result
	private Requirement requirement;

	//cache of the actual status
	private boolean status;

	//cache of the alternative results
	private List alternativeResults;
	
	//runtime used to look up the installed instance when choosing an alternative
	private SIRuntimeInternal runtime;
	
	/**
	 * Create a RequirementResult, and recursively any descendant results.
	 *
	 */
	private RequirementResult(Requirement requirement,CheckData data){
		String METHOD = "RequirementResult";
		log.traceEntry(CLASSNAME, METHOD,new Object[] {requirement,data});
		this.requirement = requirement;
		alternativeResults = new ArrayList();
		// Notifies CheckData before the alternatives are evaluated, so nested results are built
		// while this requirement's checks are in progress.
		data.startChecks(requirement);
		EList alternatives = requirement.getAlternative();
		for(int i=0;i<alternatives.size();i++){
			AlternativeType alt = (AlternativeType) alternatives.get(i);
			AlternativeResult ar = AlternativeResult.getInstance(alt,data);
			alternativeResults.add(ar);
		}
		evaluateStatus();		
		// The result is stored in the status variable only when CheckData has caching on;
		// getInstance relies on this to return the same object later.
		if (data.getCacheStatus()){
			StatusVariableImpl v = (StatusVariableImpl) CheckerUtil.getVariable(requirement, data.getRuntime());
			v.setResult(this);
		}
		// runtime is set after the child results and status are computed, so getChosenAlternative
		// should be called only once construction has finished.
		runtime = data.getRuntime();
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Static factory to obtain instances of RequirementResult.  The
	 * result will be either a cached result, or a newly computed result, in
	 * which case the result is cached (subject to the status of caching 
	 * recorded in CheckData).
	 * @param req the check requirement object
	 * @param data information about this check run
	 * @return a RequirementResult
	 */
	public static RequirementResult getInstance(Requirement req,CheckData data){
		RequirementResult rr = null;
		Variable v = CheckerUtil.getVariable(req, data.getRuntime());
		// A cached value is reused only when it is a RequirementResult; otherwise a new result is
		// computed, and cached again if caching is on.
		if ((v instanceof StatusVariableImpl) && ((StatusVariableImpl) v).hasResult()){
			Object o=((StatusVariableImpl) v).getResult();
			if (o instanceof RequirementResult){
				rr = (RequirementResult) o;
			}
		}	
		if (rr == null){
			rr = new RequirementResult(req,data);
		}
		return rr;
	}
	/**
	 * Get the check requirement object for this result.
	 * @return the Requirement object
	 */
	public Requirement getRequirement(){
		return requirement;
	}

	/**
	 * @see com.ibm.ac.si.checker.Result#getRequirementName()
	 */
	public String getRequirementName(){
		return requirement.getName();
	}

	/**
	 * Get the status for this result, namely true if any alternative succeeded.
	 * @return status
	 */
	public boolean getStatus(){
		// Status is recomputed on each call, so alternatives added later are reflected.
		evaluateStatus();
		return status;
	}

	/**
	 * Add another alternative result entry and update status accordingly.
	 * @param altResult a related AlternativeResult
	 */
	void addAlternativeResult(AlternativeResult altResult){
		alternativeResults.add(altResult);
		evaluateStatus();
	}

	/**
	 * Find the AlternativeResult results for this check.
	 * @return the related AlternativeResult's, if any exist
	 */
	public AlternativeResult[] getAlternativeResults(){
		return (AlternativeResult[]) alternativeResults.toArray(new AlternativeResult[0]);
	}
	

	/**
	 * Get the AlternativeResult that has the alternative with the corresponding alternative name.
	 * @param altName Name of the alternative sought.
	 * @return the AlternativeResult, or null, if there is no alternative with that name.
	 */
	public AlternativeResult getAlternativeResult(String altName){
		if(altName == null)
			return null;
		for(int i=0;i<alternativeResults.size();i++){
			AlternativeResult ar = (AlternativeResult) alternativeResults.get(i);
			if (altName.equals(ar.getAlternativeName()))
				return ar;
		}
		return null;
	}

	/**
	 * Return the AlternativeResult representing the alternative that applies.
	 * @return AlternativeResult chosen, or null if no such exists
	 */
	public AlternativeResult getChosenAlternative(){
		String METHOD = "getChosenAlternative";
		AlternativeResult chosen = null;
		AlternativeResult altResults[] = getAlternativeResults();
		
		// If a prior run has selected an alternative for the installed instance,
		// the same alternative is chosen again.
		
		List priorChosenAlternatives = null;
		List priorChosenAlternativesNames = null;
		
		IUTypeID iuid = IUTypeIDFactory.createIUTypeID(requirement);
        // Walks the runtime's instance tree to find the change operation for this requirement;
        // this assumes the node exists and is a CMOPNode.
        IUInstanceTree tree = runtime.getIUProcessor().getTree(iuid.getRootTypeID());
        CMOPNode node = (CMOPNode) tree.getIUBaseNode(iuid);
        ChangeManagementOperation cmo = node.getCMO();
        
        // 1. Get the installed instance. Only if the target is an installed instance
        // is the prior selected alternative looked up.
        if(cmo.getTarget() instanceof IUInstance) {
            InstanceID instid = cmo.getTarget().getInstanceID();
            
            // 2. Check for a prior alternative selection
            try {
            	IURegistryImpl iureg = new IURegistryImpl(runtime);
            	priorChosenAlternatives = iureg.listChosenAlternativeNames(instid);
            	
            	// If there is a prior selected alternative list, try to select the same ones
            	if(priorChosenAlternatives!=null && !priorChosenAlternatives.isEmpty()) {
            		// 3. Pull out the names from that list
            		priorChosenAlternativesNames = new ArrayList();
            		for(int x=0; x<priorChosenAlternatives.size(); x++) {
            			// Each entry in the prior list is itself a list whose first element is the
            			// alternative name.
            			String name = (String) ((List)priorChosenAlternatives.get(x)).get(0);
            			priorChosenAlternativesNames.add(name);
            		}
            		// 4. Run the matching algorithm on the names
            		for(int x=0; x<altResults.length && chosen==null; x++) {
            			if(priorChosenAlternativesNames.contains(altResults[x].getAlternativeName())) {
            				log.trace2(CLASSNAME, METHOD, "Previously selected alternative matched:"+altResults[x].getAlternativeName());
            				chosen = altResults[x];
            			}
            		}
            	}
            // On failure resort to default alternative selection
            } catch(SIException e) {
            	// A registry failure is logged only, and the priority-based choice below is used
            	// instead.
            	log.trace2(CLASSNAME, METHOD, "Failed attempt to begin alternative matching: "+e);
            }
        }

        
        // If no prior alternative was matched, use the standard alternative resolution
        if (chosen == null){
			//Process successful alternatives in priority order, highest first.
			Map altMap = new TreeMap();
			for(int i=0;i<altResults.length;i++){
				// Only successful alternatives are candidates for the priority-based choice.
				if (altResults[i].getStatus() ){
					//convert the priority value to an Integer, defaulting to 0
		        	String pr = null;
		        	Integer priority= new Integer(0);    	
		        	try{
		        		if (altResults[i].getAlternative().getPriority()!= null){
		        			pr = altResults[i].getAlternative().getPriority()+"";
		        		}
		        		if (pr != null){
		        			// A priority that does not parse as an Integer is logged and treated
		        			// as 0.
		        			priority = Integer.valueOf(pr);
		        		} 
		        	} catch(NumberFormatException nfe){
		        		log.traceException(CLASSNAME, METHOD, nfe);
		        	}
		    		//Group alternatives with the same priority.
		        	List entry = (List) altMap.get(priority);
		        	if (entry == null){
		        		entry = new ArrayList();
		        	}
					entry.add(altResults[i]);
	            	altMap.put(priority, entry);           	
				}			
			}			
        	List results = new ArrayList(altMap.values());
    		Collections.reverse(results);
			if (results.size()>0){
				List l = (List)results.get(0);
				if (l.size()>0){
					// Within the highest priority group, the first successful alternative in
					// declaration order is chosen.
					chosen = (AlternativeResult) l.get(0);
				}
			}
        	 else {
			 	log.trace2(CLASSNAME, METHOD,"No successful alternative found for RequirementResult "+this);
			 }
        }
        	              
		log.trace2(CLASSNAME, METHOD, "The chosen AlternativeResult is "+chosen);
		return chosen;
	}

	/**
	 * Compute the status for this result, which is the disjunction of the
	 * statuses for the subresults.
	 */
	void evaluateStatus(){
		String METHOD = "evaluateStatus";
		log.traceEntry3(CLASSNAME, METHOD);
		status = false;
		// The loop stops at the first successful alternative; with no alternatives the status is
		// false.
		for(int i=0;!status && i<alternativeResults.size();i++){
			AlternativeResult ar = (AlternativeResult) alternativeResults.get(i);		
			if (ar.getStatus())	
				status = true;			
		}
		log.traceExit3(CLASSNAME, METHOD);
	}

	
	/**
	 * Collect all the first failing elementary checks reachable from this result and return them.
	 */
	List getFailedResults(){
		List failedResults = new ArrayList();
		// A successful requirement reports no failures, even if some of its alternatives failed.
		if (getStatus())
			return failedResults;
		for (int i=0;i<alternativeResults.size();i++){
			AlternativeResult ar = (AlternativeResult) alternativeResults.get(i);
			if (!ar.getStatus()){
				failedResults.addAll(ar.getFailedResults());
			}
		}
		return failedResults;
	}

	/**
	 * Return all the top level consumption checks for actual results contained in this result.
	 */
	CheckResult[] getConsumptionCheckResults(){
		String METHOD = "getConsumptionCheckResults";
		log.traceEntry(CLASSNAME, METHOD);
		List results = new ArrayList();
		for(Iterator i=alternativeResults.iterator();i.hasNext();){
			AlternativeResult ar = (AlternativeResult) i.next();
			// Consumption results are collected from every alternative, whether it succeeded or
			// failed.
			results.addAll(Arrays.asList(ar.getConsumptionCheckResults()));
		}
		log.traceExit(CLASSNAME, METHOD,results);
		return (CheckResult[]) results.toArray(new CheckResult[0]);
	}

	/**
	 * Make a readable version of this result.
	 * @return a readable String representation
	 */
	public String toString(){
		return "RequirementResult["+status+","+requirement+","+alternativeResults+"]";
	}

}
