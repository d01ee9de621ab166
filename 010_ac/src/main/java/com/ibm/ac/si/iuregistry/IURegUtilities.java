package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.DependencyCheckerImpl;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InlineIUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipMember;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.SoftwareCheck;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SolutionModule;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckItemType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.RequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class IURegUtilities {
	
	final static String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	private static final String CLASS_NAME = "IURegUtilities";
	
	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
    
	public static String[] iuClassName = { 
	    ContainerInstallableUnit.class.getName(),
	    SmallestInstallableUnit.class.getName(),
	    SolutionModule.class.getName() };

	/**
	 * Retrieves the IU obj (RootIU, ContainerInstallableUnit, SmallestInstallableUnit or SolutionModule) 
	 * corresponding to the IUTypeID from the IUDeploymentDescriptor  
	 * @param iuDeploymentDescriptor
	 * @param iuTypeID
	 * @return the IU obj (RootIU, ContainerInstallableUnit, SmallestInstallableUnit or SolutionModule)
	 * @throws InstallableUnitDescriptorNotFoundException
	 */
	public static EObject retrieveIUObjFromDD(IUDeploymentDescriptor iuDeploymentDescriptor,
			IUTypeID iuTypeID) throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "retrieveIUObjFromDD";
	    if (log.isLogggingEntry_Exit())  {
	        log.traceEntry(CLASS_NAME, METHOD, new Object[] {iuDeploymentDescriptor, iuTypeID} );
	    }
		// go through each element of deployment descriptor object, if class matches
		//   IUTypeID.class then create IUTypeID from object  if matches the iuTypeID 
		//   given then return the corresponding obj else throw an IUDescriptorNotFound
		//   execption.
		EObject installableUnit = null;

		// The root IU is matched first; only when it does not match is the ID treated as an inline
		// or nested unit, whose root part must equal this descriptor's root before any nested unit
		// is searched.
		if (getRootIUID(iuDeploymentDescriptor.getRootIU()).equals(iuTypeID)) {
			installableUnit = iuDeploymentDescriptor.getRootIU();
		} else {
			// prepare for inline request
			RootIUTypeID rootIUTypeID = null;
			if (iuTypeID instanceof InlineIUTypeID) {
				InlineIUTypeID inLine = (InlineIUTypeID) iuTypeID;
				rootIUTypeID = (RootIUTypeID) inLine.getRootTypeID();
			} else {
				// A non-inline ID that is not a RootIUTypeID makes this cast throw
				// ClassCastException instead of the not-found exception.
				rootIUTypeID = (RootIUTypeID) iuTypeID;
			}
			// Inline IDs carry their root ID, so a mismatch here means the unit belongs to another
			// deployment descriptor and the search ends with installableUnit still null.
			if (getRootIUID(iuDeploymentDescriptor.getRootIU()).equals(rootIUTypeID)) {
				List allInstallableUnit = retrieveAllIUObjFromDD(iuDeploymentDescriptor);
				for (int i = 0; (allInstallableUnit != null && i < allInstallableUnit.size()); i++) {
					EObject iuObj = (EObject) allInstallableUnit.get(i);
					IUTypeID objTypeID = getIUTypeIDFromIUObj(iuObj);
					if (iuTypeID.equals(objTypeID)) {
						installableUnit = iuObj;
						break;
					}
				} // end for
			} // else rootIds are not equal, don't bother checking further.
		}

		// Reached both when the root IDs differ and when no nested unit matches, so callers see
		// the same exception either way.
		if (installableUnit == null) {
			log.trace1(CLASS_NAME, METHOD, "Unable to retrieve IUObject From DD deployment descriptor for,"+iuTypeID.getRootTypeID());			
			throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME, METHOD, "", "CheckerInstallableUnitDescriptorNotFound1");
		}
	    log.traceExit(CLASS_NAME, METHOD, installableUnit);
		return installableUnit;
	}
	
	
	/**
	 * returns the IUTypeID of the given RootIU
	 * @param rootIU
	 * @return the RootIUTypeID created from the RootIU
	 * @throws InstallableUnitDescriptorNotFoundException
	 */
	public static RootIUTypeID getRootIUID(RootIU rootIU)
		throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "getRootIUID";
		log.traceEntry(CLASS_NAME, METHOD, rootIU);
		RootIUTypeID rootIUID = null;
		// Create IUTypeID from the rootIU 
		rootIUID = IUTypeIDFactory.createRootIUTypeID(rootIU);
		log.traceExit(CLASS_NAME, METHOD, rootIUID);
		return rootIUID;
	}
	
    /**
     * Retrieves all the IU obj (ContainerInstallableUnit, SmallestInstallableUnit or SolutionModule) 
     * from the IUDeploymentDescriptor  
     * @param iuDD
     * @return List list of IU objs
     * @throws InstallableUnitDescriptorNotFoundException
     */
    public static List retrieveAllIUObjFromDD(IUDeploymentDescriptor iuDD)
    throws InstallableUnitDescriptorNotFoundException {
        final String METHOD = "retrieveAllIUObjFromDD";
        log.traceEntry(CLASS_NAME, METHOD, iuDD);
        List result = null;
        // eAllContents walks the whole containment tree depth first, so nested units are collected
        // in document order and the root itself is not included.
        for (TreeIterator iter = iuDD.getRootIU().eAllContents(); iter.hasNext();) {
            EObject eObject = (EObject) iter.next();
            // Matching is on the exact instance class name, so a subclass of one of the
            // iuClassName types is not collected.
            String instanceName = eObject.eClass().getInstanceClass().getName();
            for (int j = 0; j < iuClassName.length; j++) {
                if (instanceName.equals(iuClassName[j])) {
                    if (result == null) {
                        result = new ArrayList(); 
                    }
                    result.add(eObject);
                }
            }
        }
        // An IU tree with no nested units is reported as not found rather than returned as an
        // empty list; retrieveAllIUObjFromDD never returns null or an empty list.
        if (result == null) { 
            log.trace1(CLASS_NAME, METHOD, "Unable to retrieve "+" IU Objects From DD deployment descriptor.");            
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME, METHOD, "", "CheckerInstallableUnitDescriptorNotFound1");
        }
        log.traceExit(CLASS_NAME, METHOD, result);
        return result;
    }
    
	/**
	 * Traverses up eObj from the given IU object,till the root of the IU is reached. 
	 * @param iuObj IU object
	 * @return RootIU (rootObj) 
	 */
	public static RootIU getIURootObj(EObject iuObj) {
		final String METHOD = "getIURootObj";
		log.traceEntry(CLASS_NAME, METHOD, iuObj);
		EObject ret = iuObj;
		int i = 0;
		// The loop assumes the object sits under a RootIU; a detached object reaches a null
		// container and fails with NullPointerException. The counter i is only incremented.
		while (!(ret instanceof RootIU)) {
			ret = ret.eContainer();
			i++;
		}
		log.traceExit(CLASS_NAME, METHOD, ret);
		return (RootIU) ret;
	}
	

	/**
	 * creates IUTypeID classes corresponding to the IU objects.
	 * @param iuObj IU obj  (RootIU, ContainerInstallableUnit, SmallestInstallableUnit or SolutionModule)
	 * @return IUTypeID (RootIUTypeID, SoftwareIUTypeID)
	 * @throws InstallableUnitDescriptorNotFoundException
	 */
	public static IUTypeID getIUTypeIDFromIUObj(EObject iuObj) throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "getIUTypeIDFromIUObj";
		log.traceEntry(CLASS_NAME, METHOD, iuObj);
		IUTypeID ret  = null;
		// Anything that is neither a RootIU nor an InstallableUnit, including null, yields null
		// rather than an exception.
		if (iuObj instanceof RootIU) {
		    ret = getRootIUID((RootIU)iuObj);
		} else if (iuObj instanceof InstallableUnit) {
			String uuid = EMFUtil.convertUUIDByteArrayToString(((InstallableUnit)iuObj).getIdentity().getUUID());
			String name = ((InstallableUnit)iuObj).getIdentity().getName();
			String version = ((InstallableUnit)iuObj).getIdentity().getVersion();
			// The software ID embeds the ID of its enclosing root, which is why
			// retrieveIUObjFromDD can compare it directly with an inline request ID.
			RootIU rootObj = getIURootObj(iuObj);
			ret =  new SoftwareIUTypeID(uuid, name, version, getRootIUID(rootObj));
        }	    
		log.traceExit(CLASS_NAME, METHOD, ret);
		return ret;
	}
	
	/**
	 * Retrieves the RequirementsType Obj from the IU Obj.
	 * @param iuObj IU obj (RootIU, ContainerInstallableUnit, SmallestInstallableUnit or SolutionModule)
	 * @return RequirementsType of the IU, or null for a SolutionModule or any other object
	 */
	public static RequirementsType getRequirementsFromIUObj(EObject iuObj) {
		final String METHOD = "getRequirementsFromIUObj";
		log.traceEntry(CLASS_NAME, METHOD, iuObj);
		RequirementsType ret = null;
		if (iuObj instanceof ContainerInstallableUnit) {
			ret = ((ContainerInstallableUnit)iuObj).getRequirements();				
		} else if (iuObj instanceof SmallestInstallableUnit) {
		    ret = ((SmallestInstallableUnit)iuObj).getRequirements();
		} else if (iuObj instanceof SolutionModule) {
			ret = null;
		}
		log.traceExit(CLASS_NAME, METHOD, ret);
		return ret;
	}

	/**
     * Returns all SotwareChecks from any root IU given as input 
	 * @param rootIU
	 * @return list of SoftwareCheck objects, empty if none are found
	 */
	public static List getSoftwareCheckFromRoot(RootIU rootIU) {
		final String METHOD = "getSoftwareCheckFromRoot";
		log.traceEntry(CLASS_NAME, METHOD, rootIU);
		List result = null;
		// This name is compared with each element's instance class name, so only elements whose
		// class has exactly this name are returned.
		String className = SoftwareCheck.class.getName();
		for (TreeIterator iter = rootIU.eAllContents(); iter.hasNext();) {
			EObject eObject = (EObject) iter.next();
			String instanceName = eObject.eClass().getInstanceClass().getName();
			if (instanceName.equals(className)) {
			    if (result == null) {
			        result = new ArrayList();
			    }
			    result.add(eObject);
			}	
		}
        // Callers get the shared immutable empty list when nothing matches, so adding to the
        // result throws UnsupportedOperationException.
        if (result == null) {
          result = Collections.EMPTY_LIST;
        }
        log.traceExit(CLASS_NAME, METHOD, result);
		return result;
	}
	
	/**
	 * Builds one "Uses" relationship for each SoftwareCheck whose check ID equals the check item's
	 * reference, and only when the item's test value is true; the source and sink members carry
	 * null values and iuObj is not used.
	 */
	public static List getRelFromAlternative(RootIU rootIU, Object alternativeContent, EObject iuObj) {
		final String METHOD = "getRelFromAlternative";
		if (log.isLogggingEntry_Exit())  {
	        log.traceEntry(CLASS_NAME, METHOD, new Object[] {rootIU, alternativeContent, iuObj});
	    }
		List relList = new ArrayList();
		// The whole root is scanned again for every alternative content item, so the cost grows
		// with the number of alternatives times the size of the tree.
		List softwareChecks = getSoftwareCheckFromRoot(rootIU);
		CheckItemType checkItem;

		if (alternativeContent instanceof CheckItemType) {
		    checkItem = (CheckItemType) alternativeContent; 
		    if (checkItem.isTestValue()) {
				for (int i = 0; i < softwareChecks.size(); i++) {
					SoftwareCheck swCheck = (SoftwareCheck) softwareChecks.get(i);
					if (swCheck.getCheckId().equals(checkItem.getCheckIdRef().toString())) {
						RelationshipMember sourceMember =
								new RelationshipMember(RelationshipRole.SOURCE, null, null);
						RelationshipMember sinkMember =
								new RelationshipMember(RelationshipRole.SINK, null, null);
						Relationship relationship =
								new Relationship("Uses", sourceMember, sinkMember);
						relList.add(relationship);
					}
				}
			}
		}
		log.traceExit(CLASS_NAME, METHOD, relList);
		return relList;
	}
	
	/**
	 * True only when the exact instance class name is one of iuClassName; a RootIU or null gives
	 * false.
	 */
	public static boolean isIUObj(EObject iuObj) {
		boolean ret = false;
		final String METHOD = "isIUObj";
		log.traceEntry(CLASS_NAME, METHOD, iuObj);
		if (iuObj != null) 
			for (int i=0; i<iuClassName.length; i++) {
				ret = iuClassName[i].equals(iuObj.eClass().getInstanceClassName());
				if (ret) 
					break;
			}
		log.traceExit(CLASS_NAME, METHOD, String.valueOf(ret));
			
		return ret;
	}
	
	/**
	 * Gets all the relationship associated with the requirements
	 * @param iuDeploymentDescriptor
	 * @param requirements
     * @param iuObj
	 * @return relationship list
	 */
	public static List retrieveUseRelList(IUDeploymentDescriptor iuDeploymentDescriptor, RequirementsType requirements, EObject iuObj) {
		final String METHOD = "retrieveUseRelList";
		if (log.isLogggingEntry_Exit()) {
		    log.traceEntry(CLASS_NAME, METHOD, new Object[] {iuDeploymentDescriptor, requirements, iuObj});
		}
		ArrayList ret = new ArrayList();
		if (requirements!=null) {
			EList reqList = requirements.getRequirement();
			int reqSize = reqList.size();
			for (int i = 0; i < reqSize; i++) {
				Requirement requirement = (Requirement) reqList.get(i);
				EList alternatives = requirement.getAlternative();
				// make sure we don't bomb if there are no alternatives
				for (int j = 0; j < alternatives.size(); j++) {
					EList alternContents = ((AlternativeType) alternatives.get(j)).eContents();
					for (int k = 0; k < alternContents.size(); k++) {
						// Contents that are not CheckItemType produce an empty list here, so only
						// check items contribute relationships.
						List relList = getRelFromAlternative(iuDeploymentDescriptor.getRootIU(), alternContents.get(k), iuObj); 
						for (int h = 0; h < relList.size(); h++) {
							Relationship rel =(Relationship)relList.get(h);
							ret.add(rel);
						}
					}	
				}	
			}
		}
		log.traceExit(CLASS_NAME, METHOD, ret);
		return ret;
	}
	
	
	/**
	 * Replace single quotes within the string with two single quotes
	 * @param instr
	 * @return outstr
	 */
	public static String  fixQuotes(String instr)	{
		final String METHOD = "fixQuotes";
		log.traceEntry(CLASS_NAME, METHOD, instr);		
		String outstr = "";
		String tempstr = "";
		
		// The != comparison checks reference identity, so an empty string built at run time is not
		// caught here; it still falls through to the no-quote branch and yields an empty result.
		if (instr != null && instr != "") {
			int i = instr.indexOf("'");
			if (i != -1) {
				tempstr = instr;
				// Each pass copies the text before the next quote, appends two quotes, and
				// continues after that quote; for example "it's" becomes "it''s".
				while (i != -1) {
					i = tempstr.indexOf("'");
					if ( i != -1) {
						outstr = outstr.concat(tempstr.substring(0,i));
						// add two single quotes to the output string
						outstr = outstr.concat("''");
						tempstr = tempstr.substring(i+1,tempstr.length());
					}
					else {
						// Appends the remaining tail after the last quote; the loop then ends
						// because i is -1.
						outstr += tempstr;
					}
				}
			}	//	if ( i!= -1)
			else
				outstr = instr;
		}
		else
			outstr = "";
		log.traceExit(CLASS_NAME, METHOD, outstr);
		return outstr;
	}
	
   
	/**
	 * Convert the list to a delimited comma separated string list to be used as constraints
	 * within a where clause of an SQL statement.  Example ( item1, item2, item3 )  
	 * @param items
	 * @return String delimited list
	 */
	public static String buildListDelimitedList(List items) {
	    return buildListDelimitedListWithQuotes(items,false);
	}
	
	/**
	 * With quotes each item is wrapped in single quotes, for example items a and b give "( 'a',
	 * 'b' )"; without them "( a, b )". Items are not escaped, so fixQuotes must be applied first
	 * where quotes can occur. An empty list gives "(  )" or "( ' )".
	 */
	public static String buildListDelimitedListWithQuotes(List items, boolean with_quotes) {
		StringBuffer newBuffer = new StringBuffer();
		newBuffer.append("( ");
		for (int i = 0; i < items.size(); i++) {
			if ( i != 0 ) {
				if ( with_quotes )
					newBuffer.append("', ");
				else
					newBuffer.append(", ");
			}
			if ( with_quotes )
				newBuffer.append("'");
			newBuffer.append(items.get(i)); 
		}
		if ( with_quotes )
			newBuffer.append("' )");
		else
			newBuffer.append(" )");	
		return newBuffer.toString();		
	}
	
    /**
     * Places the individual constraints into the searchstring
     * (String)
     * @param constraints
     * @param Fieldname
     * @param oper
     * @return String
     */
    public static String addToWhereClause(List constraints, String Fieldname, String oper) {
        StringBuffer newBuffer = new StringBuffer();
        for (int i = 0; i < constraints.size(); i++) {
  			if ( i != 0 ) 
  				newBuffer.append(oper);
            newBuffer.append(" ").append(Fieldname).append("='");
            newBuffer.append(constraints.get(i).toString()).append("' ");
        }
        return newBuffer.toString();
    }
    
    /**
     * Places a parameter placeholder for each constraint into the searchstring
     * (String)
     * @param constraints
     * @param Fieldname
     * @param oper
     * @return String
     */
    public static String preparedAddToWhereClause(List constraints, String Fieldname, String oper) {
        StringBuffer newBuffer = new StringBuffer();
        for (int i = 0; i < constraints.size(); i++) {
  			if ( i != 0 ) 
  				newBuffer.append(oper);
            newBuffer.append(" ").append(Fieldname).append(" = ? ");
        }
        return newBuffer.toString();
    }
    


    /**
     * @param iuTypeIDList
     * @param iuTypeDB
     * @param rt
     * @return iuDDList, List of iuDeploymentDescriptor from iuTypeIDList or all the iuDeploymentDescriptor in DB.
     * @throws IOException
     */
    public static List getIUDeploymentDescriptors(List iuTypeIDList, IUTypeDatabase iuTypeDB, SIRuntimeInternal rt) throws IOException {
        final String METHOD = "getIUDeploymentDescriptors";
        log.traceEntry(CLASS_NAME, METHOD, iuTypeIDList);
        List iuDDList = new ArrayList();
        if (iuTypeIDList != null) {
          log.trace2(CLASS_NAME, METHOD, "Processing IU TypeID list.");
            for (int iu = 0; iu < iuTypeIDList.size(); iu++) {
                try {
                    RootTypeID rid = ((IUTypeID)iuTypeIDList.get(iu)).getRootTypeID();
                    // create a media reader for this IUTypeID
                    IMediaReader mr = new IURegistryMediaReaderImpl(new MediaInfo("iuregistry://"+rid), rt);
                    DependencyCheckerImpl dc = (DependencyCheckerImpl) DependencyCheckerFactory.createDependencyChecker(rt);
                    DeploymentDescriptor dd = dc.parseDD(mr);
                    iuDDList.add(dd);
                } catch( MediaReaderException e) {
                	if (log.isLogging(LogUtil.DEBUG_MAX)) {
	                	log.trace3(CLASS_NAME, METHOD, "MediaReaderException detected, empty IUDDs returned.");
	                	log.traceException(CLASS_NAME, METHOD, e);
                	}
                    // This IUTypeID is skipped and processing continues.
                } catch (SIException e) {
                  log.traceException(CLASS_NAME, METHOD, e);
                  log.trace1(CLASS_NAME, METHOD, "SIException detected.  "+e.getClass().getName());
                  throw new RuntimeException(e);
                }
            }
        }else {
            // Now go out to the database and extract all the IUDeploymentDescriptors
            List rootsXMLDD = iuTypeDB.readAllRootXMLFromROOTSTable();
            if ( rootsXMLDD != null ) {
              log.trace2(CLASS_NAME, METHOD, "Getting all of the available root IUs in the database.");
                for (int r = 0; r < rootsXMLDD.size(); r++) {
                    String xmlDescriptor = (String) rootsXMLDD.get(r);
                    // getBytes uses the platform default charset, so the stored XML is expected to
                    // decode with that charset.
                    RootIU rootIU = ((DocumentRoot) DatabaseMgr.deserializeFromBytes(xmlDescriptor.getBytes())).getRootIU();
                    iuDDList.add(IUDeploymentDescriptor.getInstance(rootIU));
                }
            }
        }
        
        log.traceExit(CLASS_NAME, METHOD, iuDDList);
        return iuDDList;
    }

}
