/*
 * Exposes the root installable unit of the deployment descriptor held by the SIRoot superclass
 * (rootIU, getIudd, getDci) as API wrapper objects. Features and install groups are wrapped fresh
 * on every call. getSelectedFeatures combines those feature wrappers with the selection results
 * from getDci, pruning each kept feature's child tree to the selected children. The two
 * getParameters overloads turn declared variables that carry a parameter element into SIParameter
 * objects; the feature-aware one also scans the IUs referenced by the given features and drops
 * repeated names.
 */
package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.selections.FeatureSelection;
import com.ibm.ac.si.selections.FeatureSelectionResult;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Variable;
import com.ibm.namespaces.autonomic.solutioninstall.base.VariablesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeaturesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.GroupsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;

public abstract class SIRootIU extends SIRoot
{
	
	static final String COPYRIGHT_NOTICE =
	    "(C)Copyright IBM Corp. 2003, 2005";
	private static final String CLASSNAME = "SIRootIU";
	/** Class logger instance */
	private static LogUtil log
    	= LogUtil.getDefaultInstance( APIConstants.LOGGER_COMP );
	/**
	 * Constructor for SIRootIU
	 */
	public SIRootIU ( IUDDHandle iudd )
	{
		super( iudd );
	    
	}
	
	/**
	 * Wraps each Feature of the root IU's features element in a new SIFeature, in list order.
	 * Returns null rather than an empty array when there is no features element or it is empty.
	 * Since the wrappers are new each time, getSelectedFeatures can reset their children without
	 * changing what a later call returns.
	 */
	public SIFeature[] getFeatures()
	{
		String METHOD = "getFeatures";
		log.traceEntry (CLASSNAME, METHOD);

		SIFeature[] features=null;
		FeaturesType ft=rootIU.getFeatures();
		
		if (ft!=null) {
			EList list=ft.getFeature();
			if ((list!=null)&&(list.size()>0)) {
				features=new SIFeature[list.size()];
				for(int i=0;i<list.size();i++) {
					SIFeature sif=new SIFeature(this,(Feature)list.get(i));
					features[i]=sif;
				}				
			}
		}
		
		log.traceExit (CLASSNAME, METHOD,features);
		return features;
	}
	
	/**
	 * Selection results are fetched first, and an SIException is traced and rethrown unchanged.
	 * Each top-level result is then matched by name against getFeatures, and the matched feature's
	 * children are pruned to the result's own child results.
	 */
	public SIFeature[] getSelectedFeatures() throws SIException
	{
		String METHOD = "getSelectedFeatures";
		log.traceEntry (CLASSNAME, METHOD);
		FeatureSelectionResult[] fsrs=null;
		SIFeature[] features=null;
		int k=0;
        try {
		    fsrs=getDci().getFeatureSelections(
		    		(IUDeploymentDescriptor)getIudd(),true);
        } catch (SIException sie) {
        	log.trace1 (CLASSNAME, METHOD, "Trying to getSelectedFeatures().." );
        	log.traceException (CLASSNAME, METHOD, sie );
        	throw sie;
        }		
		//all features of the root IU
		SIFeature[] list=this.getFeatures();
		// The array is sized to the number of results, but only matched results fill it from index
		// 0. For example, three results with one marked Not_Selected leave features[0] and
		// features[1] set and features[2] null.
		features=new SIFeature[fsrs.length];
		for (int i = 0; i < fsrs.length; i++) {
			FeatureSelectionResult fsr = fsrs[i];		    
			// Only the exact string Not_Selected excludes a result here; a result whose name
			// matches no root feature is dropped at the null check below.
			if (!fsr.getSelectionMethod().equals("Not_Selected")) {		
				FeatureSelection fs=fsr.getSelection();
				SIFeature sif=getMatchedFeature(list,fs.getSelectionID().getName());
				if (sif!=null) {
					//need to remove children which are not selected
					removeNOTSelectedChild(sif,fsr.getChildren());
					features[k++]=sif;
				}
			}
		}
		log.traceExit (CLASSNAME, METHOD,features);	
		return features;
	}
	
	/**
	 * Linear scan by exact name; the first feature with that name wins and null means no match.
	 * isMatch does the same scan with its arguments swapped.
	 */
	private SIFeature getMatchedFeature(SIFeature[] list,String name) {
		for (int i = 0; i < list.length; i++) {
			if (list[i].getName().equals(name)) {
				return list[i];
			} 
		}
		return null;
	}
	private SIFeature isMatch(String name,SIFeature[] csi) {
		for (int i = 0; i < csi.length; i++) {
			if (csi[i].getName().equals(name)) {
				return csi[i];
			}
		}
		return null;
	}
	
	/**
	 * Rebuilds sif's children as those named by the results, in result order, and recurses into
	 * each kept child with that result's children. If the results or the current children are
	 * null, sif is left unchanged. For example, children A, B, C and results for C then A give
	 * children [C, A, null], since the array has one slot per result.
	 */
	private void removeNOTSelectedChild(SIFeature sif,FeatureSelectionResult[] fsrs) {		
		String METHOD = "removeNOTSelectedChild";
		log.traceEntry (CLASSNAME, METHOD,sif,fsrs);
		int j=0;
		SIFeature[] schildren=null;
		if (fsrs==null) return;
		
		SIFeature[] clist=sif.getChildren();
		if (clist==null) return;		
		schildren=new SIFeature[fsrs.length];
		for (int i=0; i < fsrs.length;i++) {
			FeatureSelectionResult c_fsr=fsrs[i];
			FeatureSelection cfs=c_fsr.getSelection();
			SIFeature cf=isMatch(cfs.getSelectionID().getName(),clist);
			if (cf!=null) {
				// keep the child that matches a selection result and filter its own children
				schildren[j++]=cf; 	
				removeNOTSelectedChild(cf,fsrs[i].getChildren());
			} else {
				//if it cannot find a match, then this children is not selected
				log.trace3 (CLASSNAME, METHOD, cfs.getSelectionID().getName() );
			}
		}
		//set the children here
		sif.setChildren(schildren);
		log.traceExit (CLASSNAME, METHOD,sif);	
	}
	
	/**
	 * Retrieves the parameters associated with the root IU,
	 * or <code>null</code> if no parameters are associated
	 * with the root IU.
	 * 
	 * @return Array of {@link SIParameter} objects.
	 */
	public SIParameter[] getParameters() {
		final String METHOD = "getParameters"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		SIParameter[] retVal = null;
		List parameters = new ArrayList();
		// eAllContents walks every VariablesType nested anywhere under the root IU, depth first.
		// Names are not checked for repeats, so one name declared in two blocks yields two
		// parameters. A description, when present, becomes a display element that carries the
		// media info.
		TreeIterator contents =
			getRootIU().eAllContents();
		if (null != contents) {
			while (contents.hasNext()) {
				Object eobj = contents.next();
				if (eobj instanceof VariablesType) {
					VariablesType vt = (VariablesType) eobj;
					List variables = vt.getVariable();
					for (int i = 0; i < variables.size(); i++) {
						Variable v =
							(Variable) variables.get(i);
						if (null != v.getParameter()) {
							SIDisplayElement side = null;
							if (null != v.getDescription()) {
								side =
									new SIDisplayElement(
										v.getDescription());
								side.setMediaInfo(getMi());
							}
							parameters.add(
								new SIParameter(
									getIUDDReference(),
									v.getName(),
									v
										.getParameter()
										.getDefaultValue(),
									side));
						}
					}
				}
			}
		}

		// An empty result gives null, not a zero-length array.
		if (0 < parameters.size()) {
			retVal = new SIParameter[parameters.size()];
			for (int i = 0; i < parameters.size(); i++) {
				retVal[i] = (SIParameter) parameters.get(i);
			}
		}

		log.traceExit(CLASSNAME, METHOD, retVal);
		return retVal;
	}

	/**
	 * Retrieves the parameters associated with the root IU,
	 * or <code>null</code> if no parameters are associated
	 * with the root IU.
	 * <br><br>
	 * A list of features may be passed in, which will return the combined
	 * set of parameters for the features requested, without duplicates.
	 * 
	 * @param features
	 * @return Array of {@link SIParameter} objects.
	 */
	public SIParameter[] getParameters(SIFeature[] features) {
		final String METHOD = "getParameters"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, features);

		SIParameter[] retVal = null;
		List parameters = new ArrayList();
		// Maps each variable name already turned into a parameter, so the first declaration of a
		// name wins. The root's own variables come first, then the features' IUs in the order
		// given.
		HashMap dups = new HashMap();
		
		// Only the root IU's direct variables element is read here, unlike the full content walk
		// in the no-argument overload.
		VariablesType vt = rootIU.getVariables();
		if(null != vt) {
			List variables = vt.getVariable();
			for (int i = 0; i < variables.size(); i++) {
				Variable v = (Variable) variables.get(i);
				
				if (null != v.getParameter() && ! dups.containsKey(v.getName())) {
					SIDisplayElement side = null;
					if (null != v.getDescription()) {
						side = new SIDisplayElement(v.getDescription());
						side.setMediaInfo(getMi());
					}
					SIParameter param = new SIParameter(
							getIUDDReference(),
							v.getName(),
							v.getParameter().getDefaultValue(), 
							side);
					parameters.add(param);
					dups.put(v.getName(), param);
				}
			}
		}

		if(null != features && features.length > 0) {
			for(int j=0;j<features.length;j++) {
				if (null == features[j]) continue;
				// The feature is resolved by name in the descriptor, then each IU named in its IU
				// name references is walked in full for variable blocks.
				Feature f = ((IUDeploymentDescriptor)getIudd()).getFeatureByName(features[j].getName());
				
				List iuNames = f.getIUNameRef();
				if(null != iuNames && iuNames.size() > 0) {
					for(int k=0; k < iuNames.size(); k++) {
						String iuName = (String) iuNames.get(k);
						TreeIterator contents =	((IUDeploymentDescriptor)getIudd()).getIU(iuName).eAllContents();
						if (null != contents) {
							while (contents.hasNext()) {
								Object eobj = contents.next();
								if (eobj instanceof VariablesType) {
									vt = (VariablesType) eobj;
									List variables = vt.getVariable();
									for (int i = 0; i < variables.size(); i++) {
										Variable v = (Variable) variables.get(i);
										// For example, if the root declares port and a referenced
										// IU also declares port, only the root's port, with its
										// default value, is returned.
										if (null != v.getParameter() && ! dups.containsKey(v.getName())) {
											SIDisplayElement side = null;
											if (null != v.getDescription()) {
												side = new SIDisplayElement(v.getDescription());
												side.setMediaInfo(getMi());
											}
											SIParameter param = new SIParameter(
													getIUDDReference(),
													v.getName(),
													v.getParameter().getDefaultValue(), 
													side);
											parameters.add(param);
											dups.put(v.getName(), param);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		if (0 < parameters.size()) {
			retVal = new SIParameter[parameters.size()];
			for (int i = 0; i < parameters.size(); i++) {
				retVal[i] = (SIParameter) parameters.get(i);
			}
		}

		log.traceExit(CLASSNAME, METHOD, retVal);
		return retVal;
	}
	
	
	/**
	 * Wraps each installation group of the root IU in a new SIInstallGroup, in order, and returns
	 * null when there is no groups element or it is empty.
	 */
	public SIInstallGroup[] getInstallGroups()
	{
		String METHOD = "getInstallGroups";
		log.traceEntry (CLASSNAME, METHOD);

		SIInstallGroup[] groups=null;
		GroupsType gt=rootIU.getGroups();
		
		if (gt!=null) {
			List gpList=gt.getGroup();
			if ((gpList!=null)&&(gpList.size()>0)) {
				groups=new SIInstallGroup[gpList.size()];
				for(int i=0;i<gpList.size();i++) {
					SIInstallGroup sig=new SIInstallGroup(this,(InstallationGroup)gpList.get(i));
					groups[i]=sig;
				}				
			}
		}
		log.traceExit (CLASSNAME, METHOD,groups);
		return groups;
	}	
	
	/**
	 * The default group name from the groups element is resolved through the descriptor. The
	 * method returns null when there is no groups element or no default name.
	 */
	public SIInstallGroup getDefaultInstallGroup()
	{
		String METHOD = "getDefaultInstallGroup";
		log.traceEntry (CLASSNAME, METHOD);

		GroupsType gt=rootIU.getGroups();
		
		if (gt!=null) {
			String gname=gt.getDefault();
			if (gname!=null) {
				InstallationGroup ig=((IUDeploymentDescriptor)getIudd()).getGroup(gname);
				SIInstallGroup group=new SIInstallGroup(this,ig);
				log.traceExit (CLASSNAME, METHOD,ig);
				return group;
			}
		}
		log.traceExit (CLASSNAME, METHOD);
		return null;
	}	
	
}
