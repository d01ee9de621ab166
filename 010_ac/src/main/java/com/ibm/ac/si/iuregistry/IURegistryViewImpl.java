package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.checker.HostingEnvironmentException;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.cm.CESynchronizer;
import com.ibm.ac.si.common.InvalidModeException;
import com.ibm.ac.si.common.ModeNotAvailableException;
import com.ibm.ac.si.common.SIRuntimeProperties;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipMember;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.event.IURegistryProgressEvent;
import com.ibm.ac.si.selections.SelectionID;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.tpreg.ManageableResourceDoesNotExistException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.StandardRootUnitType;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class IURegistryViewImpl implements IURegistryView {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	static final String sccsId = "1 96 "
			+ "1.96.1.3 workspace/si/src/com/ibm/ac/si/iuregistry/IURegistryViewImpl.java, si_iur, si_121_10 8/18/05 21:01:09";

	//The is for logging method entry and exits
	private static final String CLASSNAME = "com.ibm.ac.si.iuregistry.IURegistryViewImpl";

	//The logger used for tracing in this class
	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

	private IUTypeDatabase iuTypeDB;

	private IRelationshipRegistry relRegDB;

	private SIRuntimeProperties runtimeProps = SIRuntimeProperties.instance();
	
	private SIRuntimeInternal rt;
	
	private static final int QUERY_SW_INST_DELAY = 1000;
	
	private static final int QUERY_IU_INST_DELAY = 1000;

	private static final boolean IS_DAEMON = true;
	
	/* 
	 * Properties for determining percent complete.
	 */
	// The number of completed steps
	private int completedSteps = 0;
	
	// The total number of steps.
	private int totalSteps = 0;
	
	// The percent complete as of the last completed step.
	private double percentComplete = 0.0;
	
	// The target percent complete when the next step is completed
	private double targetPercentComplete = 0.0;
	
	// The percent complete for the substeps
	private double percentIncrSubsteps = 0.0;
	
	// The percent complete for the full step
	private double percentIncrFullStep = 0.0;
	
	// The number of steps percentComplete increases when using time.
	private final int timerSteps = 100;
	
	public IURegistryViewImpl(SIRuntimeInternal rt)
			throws IURegException {
		String METHOD = "IURegistryViewImpl";
		log.traceEntry(CLASSNAME, METHOD);
		
		
		iuTypeDB = com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl.getInstance();

		try { 
			relRegDB = RelationshipRegistryFactory.
				createRelationshipRegistry(); 
		} catch (ServiceUnavailable se) {
			log.trace1(CLASSNAME, METHOD, "Database Error." +
				"A connection could not be made to the database.");
			log.traceException(CLASSNAME,METHOD,se);
			throw new IURegException(se);	
		}
		
		this.rt = rt;

		log.traceExit(CLASSNAME, METHOD);

	}

	public IURegistryViewImpl(SIRuntimeProperties props, SIRuntimeInternal rt)
			throws IURegException, InvalidModeException,
			ModeNotAvailableException {
		String METHOD = "IURegistryViewImpl";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { props });

		/* First check the mode & availability */

		if (!props.isModeValid()) {
			String[] param = { String.valueOf(props.getMode()) };
			throw new InvalidModeException(CLASSNAME, METHOD, 
				"Mode not found", "invalid_mode", param);
		}
		if (!props.isModeAvailable()) {
			String[] param = { String.valueOf(props.getMode()) };
			throw new ModeNotAvailableException(CLASSNAME, METHOD, 
				"Mode is not available", "mode_not_available", param);
		}

		runtimeProps = props;

		this.rt = rt;
		
		iuTypeDB = com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl.getInstance();

		try {
			relRegDB = RelationshipRegistryFactory.
				createRelationshipRegistry();			
		} catch (ServiceUnavailable se) {
			log.traceException(CLASSNAME,METHOD,se);
			throw new IURegException(se);
		}

		log.traceExit(CLASSNAME, METHOD);

	}

	
	public SoftwareInstanceData[] listSoftwareInstanceDataByUUID(String uuid,
			String minVersion, String maxVersion,
			List appliedFixIUTypeIDList,
			List installedFeaturesIUTypeIDList) throws RequestTimeout {
		String METHOD = "listSoftwareInstanceDataByUUID";
		log.traceEntry1(CLASSNAME, METHOD, new Object[] { uuid, minVersion, maxVersion,
				appliedFixIUTypeIDList, installedFeaturesIUTypeIDList });

		SoftwareInstanceData[] swInstancesData = null;
		boolean list_all = false;

		if (uuid == null) {
			list_all = true;
		} else {
			// For DB2 the UUID passed in needs to be in uppercase
			// as that is what is stored in the database.
			uuid = uuid.toUpperCase(); 
		}

		// The UUID-based lookup passes no name.
		swInstancesData = listSoftwareInstanceData(uuid, null, minVersion,
				maxVersion, appliedFixIUTypeIDList,
				installedFeaturesIUTypeIDList, list_all);

		log.traceExit1(CLASSNAME, METHOD, swInstancesData);

		return swInstancesData;
	}

	public SoftwareInstanceData[] listSoftwareInstanceDataByName(String iuName,
			String minVersion, String maxVersion,
			List appliedFixIUTypeIDList,
			List installedFeaturesIUTypeIDList) throws RequestTimeout{
		String METHOD = "listSoftwareInstanceDataByName";
		log.traceEntry1(CLASSNAME, METHOD, new Object[] { iuName, minVersion, maxVersion,
				appliedFixIUTypeIDList, installedFeaturesIUTypeIDList });

		SoftwareInstanceData[] swInstancesData = null;
		boolean list_all = false;

		if (iuName == null) {
			list_all = true;
		}

		// The name-based lookup passes no UUID. A null name switches to list-all.
		swInstancesData = listSoftwareInstanceData(null, iuName, minVersion,
				maxVersion, appliedFixIUTypeIDList,
				installedFeaturesIUTypeIDList, list_all);

		log.traceExit1(CLASSNAME, METHOD, swInstancesData);

		return swInstancesData;
	}

	public FeatureInstanceData[] listFeatureInstanceData(List featureGUUIDList)throws HostingEnvironmentException, RequestTimeout  {

			String METHOD = "listFeatureInstanceData";
			log.traceEntry1(CLASSNAME, METHOD, new Object[] { featureGUUIDList });
	
			List featureInstancesData = new ArrayList();
	
			// Type code 2 asks listFeatureOrFixInstanceData to keep only FeatureInstance results.
			featureInstancesData = listFeatureOrFixInstanceData(featureGUUIDList,
					null, null, IUTypeDatabase.FEATURE_TYPE);
	
			if (featureInstancesData == null) {
				featureInstancesData = Collections.EMPTY_LIST;
			}
	
			log.traceExit1(CLASSNAME, METHOD, featureInstancesData);
	
			// The toArray without a parameter will not work as documented - returns Object[]
			return (FeatureInstanceData[])featureInstancesData.toArray(new FeatureInstanceData[0]); 
		
	}

	public FixInstanceData[] listFixInstanceData(List fixGUUIDList)
			throws HostingEnvironmentException, RequestTimeout {

			String METHOD = "listFixInstanceData";
			log.traceEntry1(CLASSNAME, METHOD, new Object[] { fixGUUIDList });
	
			List fixInstancesData = new ArrayList();
			
			// Type code 3 asks listFeatureOrFixInstanceData to keep only FixInstance results.
			fixInstancesData = listFeatureOrFixInstanceData(fixGUUIDList, null,
					null, IUTypeDatabase.FIX_TYPE);
	
			if (fixInstancesData == null) {
				fixInstancesData = Collections.EMPTY_LIST;
			}
	
			log.traceExit1(CLASSNAME, METHOD, fixInstancesData);
	
			// The toArray without a parameter will not work as documented - returns Object[]
			return (FixInstanceData[])fixInstancesData.toArray(new FixInstanceData[0]); 
		
	}

	public IUInstanceData[] listUpdateIUInstanceData(String uuid,String iuddInfoType,boolean undoableIUsOnly) throws HostingEnvironmentException, RequestTimeout, InvalidType {
		
		String METHOD = "listUpdateIUInstanceData";
		log.traceEntry1(CLASSNAME, METHOD, new String[]{uuid, iuddInfoType,String.valueOf(undoableIUsOnly) });

		List iuInstancesData = new ArrayList();
		
		List iuInstancesList = new ArrayList();
		
		//Check the iuddInfoType
		//if it is not any of the 4 possible values thrown an error
		if ((iuddInfoType!=null)
			&&(!iuddInfoType.equals(StandardRootUnitType.OFFERING_LITERAL.getName()))
			&&(!iuddInfoType.equals(StandardRootUnitType.ASSEMBLY_LITERAL.getName()))
			&&(!iuddInfoType.equals(StandardRootUnitType.COMMON_COMPONENT_LITERAL.getName()))
			&&(!iuddInfoType.equals(StandardRootUnitType.LANGUAGE_COMMON_COMPONENT_LITERAL.getName()))){
					
			log.trace1(CLASSNAME, METHOD, "The type, "+iuddInfoType+ 
			" specified is not allowed. The allowed types are Offering, Assembly and CommonComponent.  If null is used all types are returned. ");
			throw new InvalidType(CLASSNAME, METHOD, "", "InvalidIUddInfoType", 
				new String[]{iuddInfoType});
		}
			
						
		//Make sure the boolean is converted to an int for the database
		int undoable_flag = 0;
		// The database query expects the flag as 1 or 0 rather than a boolean.
		if (undoableIUsOnly)
			undoable_flag = 1;
		else
			undoable_flag = 0;
		
		
		try {
			iuInstancesList = iuTypeDB.queryUpdateInstanceData(uuid,
													iuddInfoType, undoable_flag);

			/* Now we move through the result set creating either 
			 * SoftwareInstanceData objects or FixInstanceData objects */
									
			for (int l = 0; l < iuInstancesList.size(); l++) {
				// Rows that are neither software nor fix instances are traced and skipped instead
				// of failing the call.
				if (iuInstancesList.get(l) instanceof SoftwareInstance) { 

						SoftwareInstanceData swInstanceData =
							createSoftwareInstanceData((SoftwareInstance)iuInstancesList.get(l)); 
						if (swInstanceData != null) {
							iuInstancesData.add(swInstanceData);
						}
					} else if (iuInstancesList.get(l) instanceof FixInstance) { 

						FixInstanceData fixInstanceData =
							createFixInstanceData((FixInstance)iuInstancesList.get(l));
						
						if (fixInstanceData != null) {
							iuInstancesData.add(fixInstanceData);
						}
					} else {
						//This should never happen
						log.trace1(CLASSNAME, METHOD, "Internal error."
						+"  The query found an IUInstance that is of the wrong type IUInstance="
						+iuInstancesList.get(l));
					}						
			}
			
		} catch (ServiceUnavailable su) {
			log.traceException(CLASSNAME,METHOD,su);
			throw new RequestTimeout(CLASSNAME, METHOD, su, "RequestTimeout");
		} 
		
					
		if ( iuInstancesData == null ) {
			iuInstancesData = Collections.EMPTY_LIST;
		}
		
		log.traceExit1(CLASSNAME, METHOD, iuInstancesData);

		// The toArray without a parameter will not work as documented - returns Object[]
		return (IUInstanceData[])iuInstancesData.toArray(new IUInstanceData[0]); 
	
	}

	public IUInstanceData[] listUpdateIUInstanceData(String iuddInfoType,boolean undoableIUsOnly) throws HostingEnvironmentException, RequestTimeout, InvalidType {
		// Passing a null uuid lists update instances for all UUIDs.
		return listUpdateIUInstanceData(null,iuddInfoType,undoableIUsOnly);
	}



	private SoftwareInstanceData[] listSoftwareInstanceData(String uuid,
			String iuName, String minVersion, String maxVersion,
			List appliedFixIUTypeIDList,
			List installedFeaturesIUTypeIDList, boolean list_all) throws RequestTimeout{
		String METHOD = "listSoftwareInstanceData";
		if(log.isLogggingEntry_Exit()){
			log.traceEntry(CLASSNAME,METHOD, new Object[] { uuid, iuName, minVersion, maxVersion,
				appliedFixIUTypeIDList, installedFeaturesIUTypeIDList , String.valueOf(list_all)});
		}
		// At least one of uuid or iuName must be given unless everything is being listed.
		if (uuid == null && iuName == null && list_all == false) {
			throw new RuntimeException("Both uuid and iuName are NULL " +
				"and list_all is false.  The combination is not valid.");
		}

		List swInstanceDataList = new ArrayList();

		List queryInstList = null;
		List rootInstList = null;
		List iuInstList = null;
		
		// Now we set up the percent complete based on the step sizes
		try {
			
			/* 
			 * This query queries each of the IU types in one query to
			 * hopefully get a better performance.  The 100 is 
			 * an estimate and only used for step 1 to see SOMETHING
			 * going on.
			 */
			
			completedSteps = 0;
			// Progress for this query has four steps: the database query, building rows, the fix
			// filter and the feature filter.
			totalSteps = 4; 
			percentComplete = 0.0;
			// The database query gets a fixed 30 points, since its length is unknown beforehand.
			percentIncrFullStep  = 30;

			targetPercentComplete = percentComplete + percentIncrFullStep;
			
			fireProgressEvent();
			
			// Spreads this step's 30 points over 100 timer ticks, which is 0.3 points per tick.
			percentIncrSubsteps = percentIncrFullStep / 100;	
			
			// Runs on the timer thread once a second while the query blocks, so progress keeps
			// moving during a long query. Each tick adds percentIncrSubsteps. Every 101 ticks the
			// increment is halved, so the total added slows down. With a 30-point step the first
			// 100 ticks add about 30 points, the next 100 about 15, the next 100 about 7.5.
			TimerTask fireProgressEventAction = new TimerTask() {
				int i = 0;
				public void run() {
					i++;
					if (i > timerSteps) {
						i = 0;
						percentIncrSubsteps = percentIncrSubsteps / 2;
					}
					percentComplete += percentIncrSubsteps;
					fireProgressEvent();
				}
			};
			
			/* Here the progress event timer is initialized.  The 
			 * timer dynamically adjusts so we do not update the
			 * percentComplete over 100. 
			 * 
			 * The delay is just the amount of time before the
			 * first fireProgressEvent is fired.
			 * 
			 * The period is the amount of time between sprogress 
			 * events after the delay period.
			 */

			Timer timer = new Timer(IS_DAEMON);
			// The first tick fires after 1000 ms and then every 1000 ms. The timer thread is a
			// daemon, so it cannot keep the JVM alive if cancel is never reached.
			timer.schedule(fireProgressEventAction, QUERY_SW_INST_DELAY, 
					QUERY_SW_INST_DELAY);

			/*
			 * The finally clause is used to make sure that the
			 *  timer is canceled if the query throws an exception.
			 */
			try {
				queryInstList = 
					iuTypeDB.querySoftwareInstanceData(uuid, iuName,
					minVersion, maxVersion, list_all);
			} finally {
				// Cancels the timer before the step is closed, so no tick can change
				// percentComplete while the counters are reset below.
				timer.cancel();
				completedSteps++;
			// If the query returned before the timer reached the step target, progress jumps to
			// the target. If the timer overshot, the higher value is kept.
			if (percentComplete < targetPercentComplete) {
				percentComplete = targetPercentComplete;
			}
			// Splits what is left evenly over the remaining steps. For example, if percentComplete
			// is 30 after the query, (100 - 30) / (4 - 1) gives about 23.33 points for each later
			// step.
			percentIncrFullStep = (100 - percentComplete) / (totalSteps - completedSteps);
			targetPercentComplete = percentComplete + percentIncrFullStep;
			fireProgressEvent();
			}
			
			/*
			 * queryInstList returned by querySoftwareInstance has 2 lists
			 */
			iuInstList = (List)queryInstList.get(0);
			// The query result holds two lists. Index 0 holds the IU instance rows and index 1
			// holds the root instance rows. The column positions read below depend on that layout.
			rootInstList=(List)queryInstList.get(1);
			
			// The row-building step is divided over every row of both lists. For example, 23.33
			// points over 10 rows gives 2.333 per row. When there are no rows, the previous
			// increment is left unchanged.
			int steps = iuInstList.size()  + rootInstList.size();
			if(steps > 0){
				percentIncrSubsteps = percentIncrFullStep / steps;
			}
			
			for (int i = 0; iuInstList != null && i < iuInstList.size(); i++) {
				

				// Row columns as read here: 1 root UUID, 2 root version, 3 software IU version, 4
				// name, 5 hosting environment, 6 discriminant, 7 CM status, 8 IU state, 9 id, 10
				// tp key, 11 IU type name, 12 undoable flag. Index 0 is not read.
				List iuListData = (List) iuInstList.get(i);

				String rootUUID = (String) iuListData.get(1);

				String rootVersion = (String) iuListData.get(2);

				String swIUVersion = (String) iuListData.get(3);

				String name = (String) iuListData.get(4);

				String hostEnv = (String) iuListData.get(5);

				String discriminant = (String) iuListData.get(6);

				Integer cmStatusInt = (Integer) ((List) iuInstList.get(i)).get(7); 
				int cmStatus = cmStatusInt.intValue();

				Integer iuStateInt = (Integer) ((List) iuInstList.get(i)).get(8); 
				int iuState = iuStateInt.intValue();

				String id = (String) iuListData.get(9);

				String iui_si_tpkey = (String) iuListData.get(10);

				String iuTypeName = (String) iuListData.get(11);
				
				Integer iuUndoableInt = (Integer) iuListData.get(12);
				int undoable = iuUndoableInt.intValue();
				
				RootIUTypeID rootIUTypeID = 
					new RootIUTypeID(rootUUID, rootVersion);
				
				SoftwareIUTypeID swIUTypeID = 
					new SoftwareIUTypeID(id, iuTypeName, swIUVersion,
				        rootIUTypeID);

				SoftwareInstance swInst = 
					new SoftwareInstance(swIUTypeID, name, hostEnv, 
							discriminant, cmStatus, iuState, 
								iui_si_tpkey);
				
				// The database stores the undoable flag as an integer. Only the value 1 means
				// undoable; any other value means not undoable.
				if (undoable == 1) {
					swInst.setUndoable(true);
				} else {
					swInst.setUndoable(false);
				}				
								
				SoftwareInstanceData swInstanceData =
					createSoftwareInstanceData(swInst);
								
				swInstanceDataList.add(swInstanceData);
				percentComplete += percentIncrSubsteps;
				fireProgressEvent();
			}

			//Loop around the rootIU instances
			for (int i = 0; rootInstList != null && i < rootInstList.size(); i++) {
				
				List rtListData = (List) rootInstList.get(i);
				
				// Root rows use a different layout: 0 root UUID, 1 root version, 2 name, 3 hosting
				// environment, 4 discriminant, 5 CM status, 6 IU state, 8 guid, 9 undoable flag.
				// Index 7 is not read.
				String rootUUID = (String) rtListData.get(0);
				
				String rootVersion = (String) rtListData.get(1);
				
				String name = (String) rtListData.get(2);
				
				String hostEnv = (String) rtListData.get(3);
				
				String discriminant = (String) rtListData.get(4);
				
				Integer cmStatusInt = (Integer) ((List) rootInstList.get(i)).get(5); 
				int cmStatus = cmStatusInt.intValue();
				
				Integer iuStateInt = (Integer) ((List) rootInstList.get(i)).get(6); 
				int iuState = iuStateInt.intValue();
				
				String guid = (String) rtListData.get(8);
				
				Integer iuUndoableInt = (Integer) rtListData.get(9);
				int undoable_root = iuUndoableInt.intValue();

				//IU elements not needed for root instance
				RootIUTypeID rootIUTypeID = 
					new RootIUTypeID(rootUUID, rootVersion);
				
				//Instantiate a SoftwareInstance object and then use
				//createSoftwareInstanceData() to create the data object
				//This is similar to what is done with the regular SoftwareInstances above.
				SoftwareInstance rootInst = 
					new SoftwareInstance(guid, rootIUTypeID, name, hostEnv, 
							discriminant, cmStatus, iuState);
				
				if (undoable_root == 1) {
					rootInst.setUndoable(true);
				} else {
					rootInst.setUndoable(false);
				}						
				
				SoftwareInstanceData rootInstanceData = 
					createSoftwareInstanceData(rootInst);
		
				swInstanceDataList.add(rootInstanceData);
				percentComplete += percentIncrSubsteps;
				fireProgressEvent();
			}	

			// Closes the row-building step. The increment is not recomputed here, so each filter
			// step keeps the size computed after the query.
			completedSteps++;
			if (percentComplete < targetPercentComplete) {
				percentComplete = targetPercentComplete;
			}
			targetPercentComplete = percentComplete + percentIncrFullStep;
			fireProgressEvent();
			// Filter progress is spread over the rows that exist before filtering. Rows removed
			// during the loop still advance progress, because the increment runs on every pass.
			steps = swInstanceDataList.size();
			if(steps > 0){
				percentIncrSubsteps = percentIncrFullStep / steps;
			}
				
			// Keeps only instances that have at least one fix whose IU type ID equals an entry in
			// the requested list. That is an any-match, not an all-match. An empty or null list
			// disables this filter.
			if (appliedFixIUTypeIDList != null
				&& !appliedFixIUTypeIDList.isEmpty() &&
					swInstanceDataList != null) {
				for (int i = 0; i < swInstanceDataList.size(); i++) {
					boolean found = false;
					SoftwareInstanceData swInstData = 
						(SoftwareInstanceData) swInstanceDataList.get(i);
					for (int j = 0; j < appliedFixIUTypeIDList.size() && !found; j++) {
						IUTypeID appliedFixIUtypeID = 
							(IUTypeID) appliedFixIUTypeIDList.get(j);
						List fiList = swInstData.getFixes();
						for (int k = 0; k < fiList.size() && !found; k++) {
							FixInstance fi = (FixInstance) fiList.get(k);
							IUTypeID fiIUTypeID = fi.getIUTypeID();
							if (fiIUTypeID.equals(appliedFixIUtypeID)) {
								found = true;
							}
						}
					}
					if (!found) {
						// If this is not found then it is either wrong type or id 
						// and the removal is done.
						swInstanceDataList.remove(i);
						// remember that remove(i) shifts the list down by 1
						i--;
					}
					percentComplete += percentIncrSubsteps;
					fireProgressEvent();
				}
			}

			completedSteps++;
			if (percentComplete < targetPercentComplete) {
				percentComplete = targetPercentComplete;
			}
			targetPercentComplete = percentComplete + percentIncrFullStep;
			fireProgressEvent();
			steps = swInstanceDataList.size();
			if(steps > 0){
				percentIncrSubsteps = percentIncrFullStep / steps;
			}

			// Same rule for features: an instance is kept if any installed feature matches any
			// requested feature IU type ID.
			if (installedFeaturesIUTypeIDList != null
				&& !installedFeaturesIUTypeIDList.isEmpty() &&
					swInstanceDataList != null) {
				for (int i = 0; i < swInstanceDataList.size(); i++) {
					boolean found = false;
					SoftwareInstanceData swInstData = 
						(SoftwareInstanceData) swInstanceDataList.get(i);
					for (int j = 0; j < installedFeaturesIUTypeIDList.size() && !found; j++) {
						IUTypeID installedFeatureIUtypeID = 
							(IUTypeID) installedFeaturesIUTypeIDList.get(j);
						List feList = swInstData.getFeatures();
						for (int k = 0; k < feList.size() && !found; k++) {
							FeatureInstance fe = (FeatureInstance) feList.get(k);
							IUTypeID feIUTypeID = fe.getIUTypeID();
							if (feIUTypeID.equals(installedFeatureIUtypeID)) {
								found = true;
							}
						}
					}
					if (!found) {
						// If this is not found then it is either wrong type or id 
						// and the removal is done.
						swInstanceDataList.remove(i);
						// remember that remove(i) shifts the list down by 1
						i--;
					}
					percentComplete += percentIncrSubsteps;
					fireProgressEvent();
				}
			}
		} catch (HostingEnvironmentException hee) {
			log.traceException(CLASSNAME,METHOD, hee);
			throw new RequestTimeout(CLASSNAME, METHOD, hee, "RequestTimeout");
		} catch (ServiceUnavailable su) {
			log.traceException(CLASSNAME,METHOD,su);
			throw new RequestTimeout(CLASSNAME, METHOD, su, "RequestTimeout");
		}

		if ( swInstanceDataList == null ) {
			swInstanceDataList = Collections.EMPTY_LIST;
		}
		
		// Forces the final event to report every step done at 100%, whatever rounding or filtering
		// left behind.
		completedSteps = totalSteps;
		percentComplete = 100;
		fireProgressEvent();
		
		log.traceExit(CLASSNAME, METHOD, swInstanceDataList);

		// The toArray without a parameter will not work as documented - returns Object[]
		return (SoftwareInstanceData[])swInstanceDataList.toArray(new SoftwareInstanceData[0]); 
	}

	private SoftwareInstanceData createSoftwareInstanceData(
			SoftwareInstance swInst)
			throws RequestTimeout, ServiceUnavailable, HostingEnvironmentException {
		
		String METHOD = "createSoftwareInstanceData";
		log.traceEntry1(CLASSNAME, METHOD, swInst);

		/*
		 * iuInst has everything except Relationships, list of features that are
		 * directly related, list of fixes that are directly related, list of
		 * superseded fixes that are directly related and a variable map
		 */
		SoftwareInstanceData swInstanceData = null;
		InstanceID instID = swInst.getInstanceID();
		String iuType = null;
		IUInstanceDataTS iuInstTS = null;
		try{
			// The root info type, the timestamps, the relationships and the variables are each
			// fetched separately for one instance. SQL failures are rethrown as
			// ServiceUnavailable.
			iuType = iuTypeDB.getRootInfoTypeOfAnInstance(instID);
		}catch (SQLException se){
			log.traceException(CLASSNAME,METHOD,se);
			throw new ServiceUnavailable(CLASSNAME, METHOD, se, 
					"ServiceUnavailable");
		}
		try{
			iuInstTS = getIUInstanceTS(instID);
		}catch(SQLException se){
			log.trace(CLASSNAME,METHOD,se);
			throw new ServiceUnavailable(CLASSNAME, METHOD, se, 
			"SQLException");
		}
		List relationships = new ArrayList();
		
		relationships = getAllRelationshipList(instID);

		List features = new ArrayList();

		// Features are the sinks of HasComponents relationships where this instance is the source.
		// Fixes are the sources of Fixes relationships pointing at it, and superseded fixes are
		// the sinks of its own Supersedes relationships.
		features = getRelationshipList(instID, "HasComponents", 
				"Feature", RelationshipRole.SOURCE);

		List fixes = new ArrayList();

		fixes = getRelationshipList(instID, "Fixes", "Fix",
							RelationshipRole.SINK);

		List supersededFixes = new ArrayList();

		supersededFixes = getRelationshipList(instID, "Supersedes", "Fix",
						RelationshipRole.SOURCE);

		Map varMap = new HashMap();

		try {
			varMap = iuTypeDB.getVariablesForAnIUInstance(swInst);
		} catch (InstallableUnitDescriptorNotFoundException e) {
			if (log.isLogging(LogUtil.DEBUG_MAX)) {
				log.trace3(CLASSNAME, METHOD, e.getMessage() + " Empty Variable Map!"); //$NON-NLS-1$
			}
		}

		swInstanceData = new SoftwareInstanceData(swInst, iuType, relationships,
			features, fixes, supersededFixes, varMap, iuInstTS.getCreateTimestamp(),
            iuInstTS.getModifiedTimestamp());
		
		log.traceExit(CLASSNAME, METHOD, swInstanceData);

		return swInstanceData;
	}

	private FixInstanceData createFixInstanceData(FixInstance fixInst)
		throws RequestTimeout, ServiceUnavailable, HostingEnvironmentException {
		String METHOD = "createFixInstanceData";
		
		log.traceEntry(CLASSNAME, METHOD, fixInst);

		/*
		 * iuInst has everything except Relationships, superseded fixes directly
		 * related the list of superseded fixes directly related and a variable
		 * map
		 */
		FixInstanceData fixInstanceData = null;
		InstanceID instID = fixInst.getInstanceID();
		List relationships = new ArrayList();
		relationships = getAllRelationshipList(instID);
		List supersededFixes = new ArrayList();
		List supersededFeatures = new ArrayList();
		List swList = new ArrayList();
		SoftwareInstance software = null;
		Relationship rel = null;
		
		IRelationshipRegistry relReg =
			RelationshipRegistryFactory.createRelationshipRegistry();

		List relList1 = new ArrayList();

		List roleList1 = new ArrayList();

		relList1.add("Fixes");

		roleList1.add(RelationshipRole.SOURCE);

		// Looks up the Fixes relationships where this fix is the source, to find the software it
		// fixes. Only the first relationship is used.
		swList = relReg.getRelationships(instID, null, relList1, roleList1);

		if (swList != null && !swList.isEmpty()) {

			rel = (Relationship) swList.get(0);

			RelationshipMember relMember = rel.getSink();

			// This should be a String in any case ala sibi.
			String memID = (String) relMember.getID();

			// The sink member ID is taken as the string form of an InstanceID.
			InstanceID iuInstID = new InstanceID(memID);

			try {

				software = (SoftwareInstance) iuTypeDB
						.readIUInstanceForInstanceID(iuInstID);

			} catch (InstallableUnitDescriptorNotFoundException e) {
				if (log.isLogging(LogUtil.DEBUG_MAX)) {
					log.trace3(CLASSNAME, METHOD, e.getMessage()
							+ " - Empty list is returned."); //$NON-NLS-1$
				}
			}
		} else {
			log.trace1(CLASSNAME, METHOD, "The IU for this fix relationship was not found.");	
		}

		String iuType = null;
		
		IUInstanceDataTS iuInstTS = null;
		
		try{
			iuType = iuTypeDB.getRootInfoTypeOfAnInstance(instID);
		}catch (SQLException se){
			log.traceException(CLASSNAME,METHOD,se);
			throw new ServiceUnavailable(CLASSNAME, METHOD, se, 
					"ServiceUnavailable");
		}
		try{
			iuInstTS = getIUInstanceTS(instID);
		}catch(SQLException se){
			log.trace(CLASSNAME,METHOD,se);
			throw new ServiceUnavailable(CLASSNAME, METHOD, se, 
			"SQLException");
		}
				
		supersededFixes = getRelationshipList(instID, "Supersedes", "Fix", 
				RelationshipRole.SOURCE);

		supersededFeatures = getRelationshipList(instID, "Supersedes", "Feature",
											RelationshipRole.SOURCE);

		Map varMap = new HashMap();

		try {
			varMap = iuTypeDB.getVariablesForAnIUInstance(fixInst);
		} catch (InstallableUnitDescriptorNotFoundException e) {
			if (log.isLogging(LogUtil.DEBUG_MAX)) {
				log.trace3(CLASSNAME, METHOD, e.getMessage() 
						+ " - Empty Variable from getVariablesForAnIUInstance for " + fixInst); //$NON-NLS-1$
			}
		}

		fixInstanceData = new FixInstanceData(fixInst, iuType, relationships, 
				software, supersededFixes, supersededFeatures, varMap,
				iuInstTS.getCreateTimestamp(),
				iuInstTS.getModifiedTimestamp());
		
		log.traceExit(CLASSNAME, METHOD, fixInstanceData);

		return fixInstanceData;
	}

	private FeatureInstanceData createFeatureInstanceData(
			FeatureInstance featureInst)
		throws RequestTimeout, ServiceUnavailable, HostingEnvironmentException {
		
		String METHOD = "createFeatureInstanceData";
		
		log.traceEntry(CLASSNAME, METHOD, featureInst);
		
		/*
		 * iuInst has everything except Relationships, list of featured software
		 * directly related, list of featured features directly related and a
		 * variable map Also, we need the associated SoftwareInstance (via root
		 * IU TypeID).
		 */
		FeatureInstanceData featureInstanceData = null;
		InstanceID instID = featureInst.getInstanceID();
		List relationships = new ArrayList();
		relationships = getAllRelationshipList(instID);
		List federatedSoftware = new ArrayList();
		List federatedFeatures = new ArrayList();
		SoftwareInstance software = null;

		// The owning software is read through the feature's root type ID rather than through a
		// relationship.
		IUTypeID iuTypeID = featureInst.getRootTypeID();

		software = (SoftwareInstance) iuTypeDB
				.readIUInstanceForInstanceID(iuTypeID);

		IUInstanceDataTS iuInstTS = null;
				
		try{
			iuInstTS = getIUInstanceTS(instID);
		}catch(SQLException se){
			log.trace(CLASSNAME,METHOD,se);
			throw new ServiceUnavailable(CLASSNAME, METHOD, se, 
			"SQLException");
		}
		

		federatedSoftware = getRelationshipList(instID,
				"Federates", "IU", RelationshipRole.SOURCE);

		federatedFeatures = getRelationshipList(instID,
				"Federates", "Feature", RelationshipRole.SOURCE);

		Map varMap = new HashMap();

		try {

			varMap = iuTypeDB.getVariablesForAnIUInstance(featureInst);

		} catch (InstallableUnitDescriptorNotFoundException e) {
			if (log.isLogging(LogUtil.DEBUG_MAX)) {
				log.trace3(CLASSNAME, METHOD, e.getMessage()
						+ " - Empty Variable from getVariablesForAnIUInstance for feature instance,  " + featureInst); //$NON-NLS-1$
			}
		}

		// Feature data is created with a null root info type. Unlike software and fix data, no
		// root type is looked up for features.
		featureInstanceData = new FeatureInstanceData(featureInst, null,
				relationships, software, federatedSoftware, 
				federatedFeatures, varMap,
				iuInstTS.getCreateTimestamp(),
				iuInstTS.getModifiedTimestamp());

		log.traceExit(CLASSNAME, METHOD, featureInstanceData);

		return featureInstanceData;
	}

	/**
	 * Method listFeatureOrFixInstanceData
	 * <p>
	 * 
	 * This method is used to list fix or feature instances stored in the
	 * database. Fix and feature instances can be listed by an list of global
	 * unique IDs, by a fix or feature name and a root IU TypeID. If no list of
	 * GUIDs is given, and if no name and no rootIUTypeID are given, all fix or
	 * feature instances are returned.
	 * 
	 * @param GUUIDList
	 *            List of global unique IDs.
	 * @param name
	 *            Name of fixes or features.
	 * @param rootIUTypeID
	 *            Software IU type ID of root artifacts.
	 * @param type
	 *            Integer which specifies wether this call is issued by
	 *            listFixInstanceData or by listFeatureInstanceData.
	 * 
	 * @return Returns a list of fix or feature instances.
	 * 
	 * @exception com.ibm.ac.si.checker.HostingEnvironmentException
	 */
	private List listFeatureOrFixInstanceData(List GUUIDList, String name,
			RootIUTypeID rootIUTypeID, int type)
			throws HostingEnvironmentException, RequestTimeout {

		String METHOD = "listFeatureOrFixInstanceData";
		
		if(log.isLogggingEntry_Exit()){
			log.traceEntry(CLASSNAME, METHOD, new Object[] { GUUIDList, name, rootIUTypeID,
					String.valueOf(type) });
		}
		
		List iuInstanceDataList = new ArrayList();
		try {
			List iuInstList = null;

			//
			// If there is a GUUID list, then we ignore the name and root IU
			// Type ID
			if (GUUIDList != null) {
				iuInstList = iuTypeDB.readIUInstancesByGUIDList(GUUIDList);

			} else {

				if (name != null && rootIUTypeID == null) {
					throw new RuntimeException("A RootIUTypeID must be specified if you enter a name");
				}

				iuInstList = iuTypeDB.readIUInstancesByName(name, rootIUTypeID);
			}

			/* Now we move through the result set creating either FeatureInstance
			 * objects or FixInstance objects */
			for (int j = 0; iuInstList != null && j < iuInstList.size(); j++) {
				IUInstance iuInst = (IUInstance) iuInstList.get(j);

				// Instances of the other kind than the type code asks for are skipped.
				if (type == IUTypeDatabase.FEATURE_TYPE && iuInst instanceof FeatureInstance) {

					FeatureInstanceData featureInstanceData = 
						createFeatureInstanceData((FeatureInstance)iuInst);

					iuInstanceDataList.add(featureInstanceData);
				} else if (type == IUTypeDatabase.FIX_TYPE && iuInst instanceof FixInstance) {

					FixInstanceData fixInstanceData = 
						createFixInstanceData((FixInstance)iuInst);
					
					iuInstanceDataList.add(fixInstanceData);
				} else {
					if (GUUIDList != null && name != null) {
						//This should never happen
						log.trace2(CLASSNAME, METHOD, "Possible input problem."
								+"  The query found an IUInstance that is of the wrong type IUInstance="
								+iuInst);
						throw new RuntimeException("Possible input problem.");
					}
				}
			}
		} catch (InstallableUnitDescriptorNotFoundException e) {
			iuInstanceDataList = null;
			if (log.isLogging(LogUtil.DEBUG_MAX)) {
				log.trace3(CLASSNAME, METHOD, e.getMessage()
						+ " - Empty list is returned."); //$NON-NLS-1$
			}
		}catch (ServiceUnavailable sue){
			log.traceException(CLASSNAME,METHOD,sue);
			throw new RequestTimeout(CLASSNAME, METHOD, sue, "RequestTimeout");
		}

		if ( iuInstanceDataList == null ) {
			iuInstanceDataList = Collections.EMPTY_LIST;
		}
		
		log.traceExit(CLASSNAME, METHOD, iuInstanceDataList);

		return iuInstanceDataList;

	} //listFeatureOrFixInstanceData

	/**
	 * Method getRelationshipList
	 * <p>
	 * 
	 * Return the list of IU instances that are related to the one instance by
	 * the relationship type and data type.
	 * 
	 * @param instID
	 *            Database instance id which is either the source or sink of
	 *            that relationship.
	 * @param rel_type
	 *            Type of the relationship.
	 * @param data_type
	 *            Type of instances that have a role to the given instance id
	 *            within a relationship.
	 * @param role
	 *            Role the given instance has in this relationship.
	 * 
	 * @return The list of related IU instances.
	 * 
	 * @exception com.ibm.ac.si.checker.HostingEnvironmentException
	 */
	public List getRelationshipList(InstanceID instID, String rel_type,
			String data_type, RelationshipRole role)
			throws HostingEnvironmentException, RequestTimeout, ServiceUnavailable {

		String METHOD = "getRelationshipList";
		
		if(log.isLogggingEntry_Exit()){
			log.traceEntry(CLASSNAME, METHOD, new Object[] { instID, rel_type, data_type, role });
		}
		List relationshipTypes = new ArrayList();
		List roles = new ArrayList();
		List iuInstList = new ArrayList();
		relationshipTypes.add(rel_type);
		roles.add(role);
		List relnList = new ArrayList();

		try {

			IRelationshipRegistry relReg =
				RelationshipRegistryFactory.createRelationshipRegistry();

			relnList = relReg.getRelationships(instID, null, relationshipTypes,
					roles);

			for (int j = 0; j < relnList.size(); j++) {
				Relationship rel = (Relationship) relnList.get(j);

				RelationshipMember relmember;

				// When the given instance is the source, the related member is the sink, and the
				// reverse when it is the sink.
				if (role.equals(RelationshipRole.SOURCE)) {
					relmember = rel.getSink();
				} else {
					relmember = rel.getSource();
				}

				// Resource instance members are skipped because their IDs are not read as IU
				// instance IDs.
				if (relmember.getType().equals("ResourceInstance")) {
					continue;
				}

				String instIDStr = (String) relmember.getID();

				InstanceID iID = new InstanceID(instIDStr);

				// Only members whose InstanceID type exactly equals data_type, such as "Feature"
				// or "Fix", are read and returned.
				if (iID.getType().compareTo(data_type) == 0) {
					IUInstance iuInst = 
						iuTypeDB.readIUInstanceForInstanceID(iID);
					iuInstList.add(iuInst);
				}
			}

		} catch (InstallableUnitDescriptorNotFoundException e) {
			if (log.isLogging(LogUtil.DEBUG_MAX)) {
				log.trace3(CLASSNAME, METHOD, e.getMessage()
						+ " - Empty list is returned."); //$NON-NLS-1$
			}
		}
		
		if ( iuInstList == null ) {
			iuInstList = Collections.EMPTY_LIST;
		}

		log.traceExit(CLASSNAME,METHOD, iuInstList);

		return iuInstList;
	} // end getRelationshipList(InstanceID instID, String rel_type, String data_type, RelationshipRole role)	
		
	
	
	/**
	 * Method getRelationshipList
	 * <p>
	 * 
	 * Return the list that is related to the entered parameters. The elements
	 * from each of these lists must match in order of type, role.
	 * 
	 * The three lists (memberTypeList,relTypeList,and roleTypeList) should be
	 * parallel lists. The first element of each is evaluated together for
	 * example.
	 * 
	 * @param instanceID
	 *            An instanceID which must match.
	 * @param memberTypeList
	 *            The InstanceType which must match.
	 * @param relTypeList
	 *            The relationship type which must match
	 * @param roleTypeList
	 *            The role type which must match
	 * 
	 * @return The list which is related to the entered parameters.
	 * 
	 * @exception com.ibm.ac.si.checker.HostingEnvironmentException
	 * @exception com.ibm.ac.si.relreg.RequestTimeout
	 * 
	 */
	public List getRelationshipList(InstanceID instanceID, List memberTypeList,
			List relTypeList, List roleTypeList)
			throws HostingEnvironmentException, RequestTimeout, ServiceUnavailable {

		String METHOD = "getRelationshipList";
		
		log.traceEntry(CLASSNAME, METHOD, new Object[] { instanceID, 
				memberTypeList, relTypeList, roleTypeList });

		List memberlist = null;

		// Empty lists are passed on as null, so the registry does not filter on that criterion.
		if (memberTypeList != null && !memberTypeList.isEmpty()) {
			memberlist = memberTypeList;
		}

		List rellist = null;

		if (relTypeList != null && !relTypeList.isEmpty()) {
			rellist = relTypeList;
		}

		List rolelist = null;

		if (roleTypeList != null && !roleTypeList.isEmpty()) {
			rolelist = roleTypeList;
		}

		InstanceID instID = null;

		if (instanceID != null) {
			instID = instanceID;
		}

		IRelationshipRegistry relReg = RelationshipRegistryFactory
				.createRelationshipRegistry();

		return relReg.getRelationships(instID, memberlist, rellist,
				rolelist);
		
	}

	//This is only internal
	/**
	 * Method getAllRelationshipList
	 * <p>
	 * 
	 * Creates a list of all relationships that involve the entered instanceID.
	 * The IDs are in source or sink role.
	 * 
	 * @param instID
	 *            An instanceID.
	 * 
	 * @return The list of releationships related to the instance id.
	 * 
	 * @exception com.ibm.ac.si.relreg.ServiceUnavailable
	 * @exception com.ibm.ac.si.relreg.RequestTimeout
	 * 
	 */

	private List getAllRelationshipList(InstanceID instID)
		throws RequestTimeout, ServiceUnavailable {
		String METHOD = "getAllRelationshipList";

		//instID may be null and that is OK			
		log.traceEntry(CLASSNAME, METHOD, 
				new String[] { instID + "" });

		List roles = new ArrayList();
		List relnList = new ArrayList();

		/*
		 * Having both roles in the roles list and a null relationshipTypes
		 * list will cause the method to return all relationships that involve
		 * this instanceID as either source or sink.
		 */

		roles.add(RelationshipRole.SINK);

		roles.add(RelationshipRole.SOURCE);

		IRelationshipRegistry relReg =
			RelationshipRegistryFactory.createRelationshipRegistry();

		relnList = relReg.getRelationships(instID, null, null, roles);

		if ( relnList == null ) {
			relnList = Collections.EMPTY_LIST;
		}

		log.traceExit(CLASSNAME,METHOD, relnList);
		
		return relnList;
	} //getAllRelationshipList(InstanceID instID)

	/**
	 * Method listFeatureInstanceDataByName
	 * <p>
	 * 
	 * List all feature instance data for a single feature which is specified by
	 * feature name. This includes feature instances of that name installed as a
	 * root IU or embedded in another IU. The rootIUTypeID is provided to
	 * differentiate features of the same name.
	 * 
	 * @param name
	 *            The feature name.
	 * @param rootIUTypeID
	 *            The root IU type ID.
	 * 
	 * @return Returns array of feature data wrappers, empty if no feature
	 *         instance could be found.
	 * 
	 * @exception com.ibm.ac.si.checker.HostingEnvironmentException
	 */
	public FeatureInstanceData[] listFeatureInstanceDataByName(String name,
			RootIUTypeID rootIUTypeID)
			throws HostingEnvironmentException, RequestTimeout {

		String METHOD = "listFeatureInstanceDataByName";
		
		log.traceEntry1(CLASSNAME, METHOD, name, rootIUTypeID);

		List featureInstancesData = new ArrayList();

		featureInstancesData = listFeatureOrFixInstanceData(null, name,
				rootIUTypeID, IUTypeDatabase.FEATURE_TYPE);

		if ( featureInstancesData == null ) {
			featureInstancesData = Collections.EMPTY_LIST;
		}

		log.traceExit1(CLASSNAME, METHOD, featureInstancesData);

		// The toArray without a parameter will not work as documented - returns Object[]
		return (FeatureInstanceData[])featureInstancesData.toArray(new FeatureInstanceData[0]); 
	
	} //end listFeatureInstanceDataByName

	/**
	 * Method listFixInstanceDataByName
	 * <p>
	 * 
	 * List all fix instance data for a single fix which is specified by fix
	 * name. This includes fix instances of that name installed as a root IU or
	 * embedded in another IU. The rootIUTypeID is provided to differentiate
	 * fixes of the same name.
	 * 
	 * @param name
	 *            The fix name.
	 * @param rootIUTypeID
	 *            The root IU type ID.
	 * 
	 * @return Returns array of fix data wrappers, empty if no fix instance
	 *         could be found.
	 * 
	 * @exception com.ibm.ac.si.checker.HostingEnvironmentException
	 */
	public FixInstanceData[] listFixInstanceDataByName(String name,
			RootIUTypeID rootIUTypeID)
			throws HostingEnvironmentException, RequestTimeout {

		String METHOD = "listFixInstanceData";
		log.traceEntry1(CLASSNAME, METHOD, name, rootIUTypeID);

		List fixInstancesData = new ArrayList();

		fixInstancesData = listFeatureOrFixInstanceData(null, name,
				rootIUTypeID, IUTypeDatabase.FIX_TYPE);

		if ( fixInstancesData == null ) {
			fixInstancesData = Collections.EMPTY_LIST;
		}

		log.traceExit1(CLASSNAME, METHOD, fixInstancesData);

		// The toArray without a parameter will not work as documented - returns Object[]
		return (FixInstanceData[])fixInstancesData.toArray(new FixInstanceData[0]); 
	}


	public IUInstanceData[] listIUInstanceData(RegistryFilter filter)
		throws RequestTimeout, InvalidType, InvalidIUInstanceType, ManageableResourceDoesNotExistException {
		
		String METHOD = "listIUInstanceData";

		if (filter != null){
			log.traceEntry1(CLASSNAME, METHOD, new Object[] { filter.getTypeList(), filter.getIUInstanceTypeList(),
				filter.getHostingEnvTypeList(),
				filter.getTypeList()});
		}
		else{
			log.traceEntry1(CLASSNAME, METHOD, filter);
		}
		
		
		/*	Here we are counting one for each major step or list.
		 * 	Each one may have several sub-steps.  The total number
		 * 	of steps must be set with totalSteps = n where n is the
		 *  number of steps.
		 * 
		 * percentIncrFullStep is updated on the completion of the query
		 * step by dividing the remaining percent complete to 100
		 * (100 - percentComplete) by the number of remaining steps
		 * (totalSteps - completedSteps).
		 * 
		 * The target percent complete is defaulted to 10% as you must start
		 * somewhere.  The 10% is roughly the amount used for the first step
		 * as shown below.
		 * 
		 * A timer task is used to increase the percentComplete when there is
		 * a long running query.
		 * 
		 */
		
		completedSteps = 0;
		// This listing has five progress steps: validation, the database query, the
		// root/discriminant/superseded/mrid filters, the hosting-environment filter and building
		// the result objects.
		totalSteps = 5; 
		percentComplete = 0;
		
		//We want at the 10% mark when we get started
		targetPercentComplete = 10;
		
		fireProgressEvent();
		
		/* List List IUInstanceData variables.  The one iuList is the one we
		 will be returning */
		List iuList = new ArrayList();
		
		/* Filter lists*/

		List mridMatchList = new ArrayList();
		List finalMatchList = new ArrayList();
		List listRow = new ArrayList();
		List typeList = new ArrayList();
		List iuTypeList = new ArrayList();
		List iuInstList = new ArrayList();
		List hostEnvList = new ArrayList();
		List mridList = new ArrayList();
		String typeName = null;
		String instName = null;
		boolean isRootOnly = false;
		boolean isNonSupersededIUsOnly = false;
		List discriminantList = new ArrayList();
		
		List memberTypes = new ArrayList();
		List relnTypes = new ArrayList();
		List roles = new ArrayList();
				
		/*	checks to see if the filter is null; without a filter
		 * 	all IUs are listed
		 */
			
				if (filter == null) {
					typeList = null;
					iuInstList = null;
					hostEnvList = null;
					mridList = null;
					discriminantList = null;
				/*
				 * end if
				 */
				} else {
					/* These get the lists from the filter */

					typeList = filter.getTypeList();
					iuInstList = filter.getIUInstanceTypeList();
					hostEnvList = filter.getHostingEnvTypeList();
					mridList = filter.getMridList();
					isRootOnly = filter.isRootIUsOnly();
					isNonSupersededIUsOnly = filter.isNonSupersededIUsOnly();
					discriminantList = filter.getDiscriminantFilter();
				}
		
				/* Check the types listed against our list of types 
				 * if it is not any of the 4 possible values, throw an error
				 */
		
				if (typeList != null) {
					for (int i = 0; i < typeList.size(); i++) {

						typeName = (String) typeList.get(i);
			
				
						// A null entry in the type list is rejected, even though a null list means
						// all types.
						if ((typeName == null)
							|| ((!typeName.equals(StandardRootUnitType.OFFERING_LITERAL
									.getName()))
							&& (!typeName.equals(StandardRootUnitType.ASSEMBLY_LITERAL
									.getName()))
							&& (!typeName.equals(StandardRootUnitType.COMMON_COMPONENT_LITERAL
									.getName()))
							&& (!typeName.equals(StandardRootUnitType.LANGUAGE_COMMON_COMPONENT_LITERAL
									.getName())))) {

							log.trace1(CLASSNAME, METHOD, "The type, " + typeName
									+ " specified is not allowed. The allowed "
									+ "types are Offering, Assembly and "
									+ "CommonComponent.  If null is used all "
									+ "types are returned.");
							throw new InvalidType(CLASSNAME, METHOD, "",
								"InvalidIUddInfoType", new String[] { typeName });
						/* 
						 * end if
						 */
						}
				
					/* 
					 * end for				
					 */
					}
				/* 
				 * end if
				 */
				}
		
				/* Check the iuInstTypeList against our list of iuInstTypes 
				 * if it is not any of the 3 possible values, throw an error
				 */
		
				if (iuInstList != null) {
					for (int i = 0; i < iuInstList.size(); i++) {
			
						instName = (String) iuInstList.get(i);
			
						// The names are mapped to the type codes the database query expects:
						// SoftwareInstance to "1", FixInstance to "2", FeatureInstance to "3". Any
						// other name, including null, is rejected.
						if ((instName != null)
								&& (instName.equals("SoftwareInstance"))) {
							iuTypeList.add(Integer.toString(1));
					
						} else if ((instName != null)
							&& (instName.equals("FixInstance"))) {
							iuTypeList.add(Integer.toString(2));		
	
						} else if ((instName != null)
							&& (instName.equals("FeatureInstance"))) {
							iuTypeList.add(Integer.toString(3)); 
						} else {
							log.trace1(CLASSNAME, METHOD,
									"The IUInstance Type specified, " + instName
									+ " is invalid");
							throw new InvalidIUInstanceType(CLASSNAME, METHOD, "",
								"InvalidIUInstanceType", new String[] { instName }); //$NON-NLS-1$							
						}
				
					/* 
					 * end for				
					 */
					}
				
				/* 
				 * end if
				 */
				}
				
				/* 
				 * Step 0 - completed
				 */
				completedSteps++;
				percentComplete = targetPercentComplete;
				fireProgressEvent();

				/* 
				 * Step 1:
				 * Here the typeList is used to query the underlying database.
				 * 	If a type filter is given, rows whose instance has no
				 * 	root info type are removed afterwards.
				 */
				
				/* 
				 * Here we have 30 for this step.  The remainder is filled in when this step completes.
				 */
				percentIncrFullStep = 30;
				targetPercentComplete = percentComplete + percentIncrFullStep;		
				
				// The query's 30 points are spread over 100 timer ticks of 0.3 each, and the
				// increment halves every 101 ticks, as in listSoftwareInstanceData.
				percentIncrSubsteps = percentIncrFullStep / 100;	
				
				TimerTask fireProgressEventAction = new TimerTask() {
					int i = 0;
					public void run() {
						i++;
						if (i > timerSteps) {
							i = 0;
							percentIncrSubsteps = percentIncrSubsteps / 2;
						}
						percentComplete += percentIncrSubsteps;
						fireProgressEvent();
					}
				};
				
				/* Here the progress event timer is initialized.  The 
				 * timer dynamically adjusts so we do not update the
				 * percentComplete over 100. 
				 * 
				 * The delay is just the amount of time before the
				 * first fireProgressEvent is fired.
				 * 
				 * The period is the amount of time between sprogress 
				 * events after the delay period.
				 */

				Timer timer = new Timer(IS_DAEMON);
				timer.schedule(fireProgressEventAction, QUERY_IU_INST_DELAY, 
						QUERY_IU_INST_DELAY);

				/*
				 * The finally clause is used to make sure that the
				 *  timer is canceled if the query throws an exception.
				 */
				List result = null;

				try {
					result = iuTypeDB.queryIUInstancesByTypes(iuTypeList,
							typeList);
					
					/*
					 * If a non-empty type filter was given, drop the rows
					 * whose instance has no root info type.
					 */					
					if (!(filter == null) && !(filter.getTypeList() == null)) {
						
						if (!filter.getTypeList().isEmpty()){
														
							// Removing row i shifts the later rows down, so the index is stepped
							// back to recheck that position. Rows whose lookup throws are traced
							// and kept.
							for (int i=0; i < result.size(); i++) {
								
						
								List al = (List) result.get(i);
								
								try {
									IUInstance iui = iuTypeDB
											.readIUInstance((String)al.get(0));
									String rit = iuTypeDB
											.getRootInfoTypeOfAnInstance(iui
													.getInstanceID());
									/*
									 * rit == null but still has parent
									 */
									if (rit == null) { 
										log.trace2(CLASSNAME, METHOD,
													"Found: " + rit + " as an instance type");
										result.remove(i);
										// remove(i) shifts the list down by 1
										i--;
									}
								} catch (InstallableUnitDescriptorNotFoundException e) {
									log.traceException(CLASSNAME,METHOD, e);
								} catch (SQLException e) {
									log.traceException(CLASSNAME,METHOD, e);
								}
				
							}
						}
					}
				} finally {
					
					/* Happens whether there is an exception or not. */
					timer.cancel();
				
					completedSteps++;
					
					if (percentComplete < targetPercentComplete) {
						percentComplete = targetPercentComplete;
					}
					
					// The remaining points are divided by the steps left. For example, at 40%,
					// (100 - 40) / (5 - 2) gives 20 points per step. targetPercentComplete is not
					// advanced here; the later steps add the increment directly.
					percentIncrFullStep = (100 - percentComplete) / (totalSteps - completedSteps);
					
					fireProgressEvent();

				}
				
				/*
				 * Step 2 - filter out all non root IUs
				 * 
				 * If filtering out all non root IUs, create a new list that will eliminate
				 * any list with a parent IU from the query result.
				 */
				
				List rootResults = new ArrayList();
				
				// An empty query result skips all filtering and returns an empty array.
				if(result.size() > 0){
				
					if (isRootOnly) {
						
						for (Iterator i = result.iterator(); i.hasNext();) {
							List rootcheck = (List)i.next();
							// A row is a root IU when its parent column is null.
							if (rootcheck.get(1) == null) {
								rootResults.add(rootcheck);		
							}
						}
					} else {
						rootResults = result;
					}
					
					/*
					 * Step 3 - test discriminant filter of IUs
					 */
					
					List discriminantResults = new ArrayList();
					
					if ((discriminantList != null) && (discriminantList.size() > 0)) {
						
						for (Iterator i = rootResults.iterator(); i.hasNext();) {
							List discriminantcheck = (List)i.next();
							
							try {
								String disccheckres = (String)discriminantcheck.get(0);				
								IUInstance iui = iuTypeDB
									.readIUInstance(disccheckres);
								String discriminant = iui.getDiscriminant();
								// An instance with a null discriminant never passes a non-empty
								// discriminant filter. Lookup failures drop the row.
								if ((discriminant != null) 
										&& (discriminantList.contains(discriminant))) {
									discriminantResults.add(discriminantcheck);
								}
							} catch(InstallableUnitDescriptorNotFoundException e) {
								log.traceException(CLASSNAME,METHOD, e);
							}
															
						}
					} else {
						discriminantResults = rootResults;
					}
					
					/*
					 * Step 4 - filter out all non-Superseded IUs
					 * 
					 * Check to see if there are any Supersedes relationships
					 * if there are, just throw away that row
					 */
					
					List nonSuperResults = new ArrayList();
		
					if (isNonSupersededIUsOnly) {
						
						// An instance counts as superseded when it is the sink of a Supersedes
						// relationship with an IUInstance member. Rows whose lookup fails are
						// dropped rather than kept.
						memberTypes.add("IUInstance");
						relnTypes.add("Supersedes");
						roles.add(RelationshipRole.SINK);
						
						for (Iterator i = discriminantResults.iterator(); i.hasNext();) {
							List nonsupercheck = (List)i.next();
							IUInstance[] iuis = null;
							try {	 										
								String nonsupercheckres = (String)nonsupercheck.get(0);
								IUInstance iui = iuTypeDB
									.readIUInstance(nonsupercheckres);
								
								IRelationshipRegistry rr =
									RelationshipRegistryFactory
											.createRelationshipRegistry();
			
								/*
								 * Check to see if there are any Supersedes
								 * relationships if there are, just throw away
								 * that row
								 */		
						List relns = rr.getRelationships(iui.getInstanceID(),
								memberTypes, relnTypes, roles);
									if (relns == null || relns.size() == 0) {
										nonSuperResults.add(nonsupercheck);
									} else {	
										log.trace3(CLASSNAME, METHOD,
											"Found a superseded IUInstance: "+ iui.getInstanceID().toString());
									}
										
							} catch(ServiceUnavailable e) {
								log.traceException(CLASSNAME,METHOD, e);
							} catch(InstallableUnitDescriptorNotFoundException e) {
								log.traceException(CLASSNAME,METHOD, e);
							}
						}
						
					} else {
						nonSuperResults = discriminantResults;
					}
					
					/* Here we go through the mridList and filter out 
					 * those that do not match.  We find the list's
					 * fourth element, compare it with the filter's list,
					 * and remove it if no match.
					 */	
					if ((mridList != null) && (!mridList.isEmpty())) {				
						for (int i = 0; i < nonSuperResults.size(); i++) {
							listRow = (List) nonSuperResults.get(i);
							// Keeps a row when its mrid equals any entry in the mrid filter. Each
							// row is added at most once.
							String mridStr = (String) listRow.get(3);
							
							for (int j = 0; j < mridList.size(); j++) {
								if (mridList.get(j).equals(mridStr)) {
									mridMatchList.add(listRow);
									break;
								}
							}
						}
					} else {
						mridMatchList = nonSuperResults;
					}
					
					completedSteps++;
					percentComplete += percentIncrFullStep;
					fireProgressEvent();
					
					/*
					 * Step 5 - filter out all non matching hosting-environments of IUs
					 * 
					 * If filtering out all non matching rootIus, create a new
					 *	list and look through each possibe match to see
					 * 	if they match the list.
					 * 
					 * Here we use the mrids of the manageable resources of these types
					 * and compare them.
					 */
					if ((hostEnvList != null) && (!hostEnvList.isEmpty())) {
						ManageableResourceDefinition[] mRDs = null;
						
						try{
							mRDs = InstallationDB.getInstallationDBInstance()
								.getManageableResourceDefinitionList(hostEnvList);
						}catch(ServiceException e){
							throw new RuntimeException(e);
						}

						List mrdIdList = new ArrayList();
						
						// When no manageable resource definition matches the hosting environments,
						// the final list stays empty and nothing is returned.
						if ((mRDs != null)
							&& (mRDs.length > 0)) {
							
							/*
							 * Grab the mrid of each manageable resource definition
							 */
							for (int i = 0; i < mRDs.length; i++) {
								mrdIdList.add(mRDs[i].getManageableResourceID());
							}
						} else {
							
							/*
							 * Can't really help if the list is null, since the
							 * manager does not know anything about your target
							 * environments
							 */
							log
								.trace2(CLASSNAME, METHOD,
												"There aren't any ManageableResourceDefinition which match the typeList specified:"
												+ hostEnvList);
							finalMatchList = new ArrayList();
							iuList.clear();
						}
						
						/* 
						 * The fourth value of listRow will always be the mrid
						 * 	in the list. If there is a match and the list
						 * 	is not "mrid:MULTI_TARGET" than it is valid and 
						 * 	could be placed in a software instance
						 */						
						if ((mrdIdList != null) && (!mrdIdList.isEmpty())) {
							
							for (int i = 0; i < mridMatchList.size(); i++) {
								listRow = (List) mridMatchList.get(i);
								String mridStr = (String) listRow.get(3);			
								
								/*
								 * Check if marid is MULTI_TARGET and if it is
								 * pass it over
								 */
								if ("mrid:MULTI_TARGET".equals(mridStr)) {
									
									finalMatchList.add(listRow);
								} else {
									for (int j = 0; j < mrdIdList.size(); j++) {
										if (mrdIdList.get(j).equals(mridStr)) {
											finalMatchList.add(listRow);
											break;
										}
									}
								}
							}
						}
					} else {
						finalMatchList = mridMatchList;
					}
					
					completedSteps++;
					percentComplete += percentIncrFullStep;
					fireProgressEvent();
					
					/*
					 * Step 6 - Return the resultset that has taken place
					 * 
					 * If there aren't any entries in result, then return
					 * 	a zero length list
					 */
					
					int steps = finalMatchList.size();
					
					// Result-building progress is spread evenly over the final rows.
					if(steps > 0){
						percentIncrSubsteps = percentIncrFullStep / steps;
					}
					
					for (int i = 0; i < finalMatchList.size(); i++) {
						
						listRow = (List) finalMatchList.get(i);
						String guid = (String) listRow.get(0);
						try {
							IUInstance iuInst = iuTypeDB.readIUInstance(guid);
							// The instance type decides which data wrapper is built. A missing
							// descriptor skips that row. Service or hosting errors fail the whole
							// call as RequestTimeout.
							if (iuInst instanceof SoftwareInstance) {
		
								SoftwareInstanceData swInstanceData = 
								createSoftwareInstanceData((SoftwareInstance)iuInst);
		
								iuList.add(swInstanceData);
								
							}
		//					Check to see if it is Fix Instance
							if (iuInst instanceof FixInstance) { 
								FixInstanceData fixInstanceData = 
								createFixInstanceData((FixInstance)iuInst);
								iuList.add(fixInstanceData);
								
							}
		//					Check to see if it is Feature Instance
							if (iuInst instanceof FeatureInstance) { 
								
							FeatureInstanceData featureInstanceData =
								createFeatureInstanceData((FeatureInstance)iuInst);
							iuList.add(featureInstanceData);
							}
						} catch (InstallableUnitDescriptorNotFoundException inf) {
							if (log.isLogging(LogUtil.DEBUG_MAX)) {
								log.trace3(CLASSNAME, METHOD, inf.getMessage()
										+ " - Empty list is returned."); 
							}
				
						} catch (ServiceUnavailable su) {
							log.traceException(CLASSNAME,METHOD,su);
							throw new RequestTimeout(CLASSNAME, METHOD, su, su.getKey());
						} catch (HostingEnvironmentException he) {
							log.traceException(CLASSNAME,METHOD,he);
							throw new RequestTimeout(CLASSNAME, METHOD,he, he.getKey());
						}
						percentComplete += percentIncrSubsteps;
						fireProgressEvent();
					}

				}

				completedSteps = totalSteps;
				percentComplete = 100;
				fireProgressEvent();
				
				log.traceExit1(CLASSNAME, METHOD, iuList);
				// The toArray without a parameter will not work as documented - returns Object[]
				return (IUInstanceData[]) iuList.toArray(new IUInstanceData[0]);
		
		} //end listIUInstanceData
	
	
	public IUInstanceData[] listIUInstanceDataByInstanceID (InstanceID[] instanceIDList) throws SIException{
		String METHOD = "listIUInstanceDataByInstanceID";
		
		log.traceEntry(CLASSNAME, METHOD, instanceIDList);
		
		List retVal = new ArrayList();
		if (instanceIDList != null){
			// An empty array returns an empty result without touching the synchronizer.
			if(instanceIDList.length == 0)
				retVal = null;
			else{
				CESynchronizer CESynch = CESynchronizer.getInstance();
				// Throws if the configuration synchronizer reports it is busy, before any instance
				// is read.
				CESynch.isBusyWithException(CLASSNAME, METHOD);
				for (int i=0; i < instanceIDList.length; i++ ){
					if (instanceIDList[i] != null){
						if (log.isLogging(LogUtil.DEBUG_MAX)) {
							log.trace3(CLASSNAME, METHOD, "Looking up instanceID "+instanceIDList[i]);
						}
						IUInstance iuInst = iuTypeDB.readIUInstanceForInstanceID(instanceIDList[i]);
						// Null entries and instances that cannot be read are skipped.
						if (iuInst != null){
							if (iuInst instanceof SoftwareInstance)
								retVal.add(createSoftwareInstanceData((SoftwareInstance)iuInst));
							else if (iuInst instanceof FixInstance)
								retVal.add(createFixInstanceData((FixInstance)iuInst));
							else if (iuInst instanceof FeatureInstance)
								retVal.add(createFeatureInstanceData((FeatureInstance)iuInst));
						}
					}
				}
			}
		}
		
		if ( retVal == null ) {
			retVal = Collections.EMPTY_LIST;
		}
		
		log.traceExit(CLASSNAME,METHOD, retVal);
		
		return (IUInstanceData[]) retVal.toArray(new IUInstanceData[0]);			
	}
	
	
	
	
	/*
	 * @return java.util.List
	 * @param instid com.ibm.ac.si.instances.InstanceID
	 * @exception RequestTimeout
	 * @exception ServiceUnavailable This method processes the input instanceID
	 * to determine if supersedes relationships exist for same IU type:
	 * 
	 * The returned list starts with the input instanceID.  While the last
	 * instance is the source of a supersedes relationship, the sink of that
	 * relationship is appended.  The InstanceIDs are Ordered
	 */
	
	public List getOrderedSupersedingInstanceIDList(InstanceID instid) throws ServiceUnavailable, RequestTimeout{
		String METHOD = "getOrderedSupersedingInstanceIDList";
		log.traceEntry(CLASSNAME, METHOD, instid);
		
		ArrayList retVal = new ArrayList();
		// The chain starts with the given ID itself. It then follows the first Supersedes
		// relationship where the current ID is the source and appends its sink, until no such
		// relationship remains. For example, A supersedes B, and B supersedes C, gives [A, B, C].
		retVal.add(instid);
		
		InstanceID sourceid = instid;
		List rolelist = new ArrayList();
		rolelist.add(RelationshipRole.SOURCE);
		
		List reltypelist = new ArrayList();
		reltypelist.add("Supersedes");
		boolean reachedHead = false;
		IRelationshipRegistry relReg =
			RelationshipRegistryFactory.createRelationshipRegistry();
		while (!reachedHead) {
			List relnList = relReg.getRelationships(sourceid, null, reltypelist, rolelist);
			if (relnList.size() != 0) {
				Relationship rel = (Relationship) relnList.get(0);
				InstanceID sinkid = new InstanceID((String) rel.getSink().getID());
				retVal.add(sinkid);
				sourceid = sinkid;
			}// if relnList.size() !=0
			else {
				reachedHead = true;
			}
		}
		log.traceExit(CLASSNAME,METHOD, retVal);
		return retVal;
	}//end getOrderedSupersedingInstanceIDList
	
	public List listInstanceIDByUUIDDiscHostEnv (String uuid, String discrim, String hostEnv)
		throws InstallableUnitDescriptorNotFoundException{
		// For DB2 the UUID passed in needs to be in uppercase
		// as that is what is stored in the database.
		if (uuid != null){
			// Only non-null UUIDs are upper-cased; a null UUID is passed through as is.
			uuid = uuid.toUpperCase();
		}

		return iuTypeDB.readInstanceIDByUUIDDiscHostEnv(uuid, discrim, hostEnv);
	}// end listInstanceIDByUUIDDiscHostEnv
	
	public boolean isAggregatedIU (String uuid, String disc, String hostenv) 
		throws InstallableUnitDescriptorNotFoundException, 
			ServiceUnavailable, RequestTimeout, HostingEnvironmentException{
		String METHOD = "isAggregatedIU";
		if(log.isLogggingEntry_Exit()){
			log.traceEntry(CLASSNAME, METHOD, new Object[]{uuid, disc, hostenv});
		}
		boolean found = false;
		List instids = listInstanceIDByUUIDDiscHostEnv(uuid, disc, hostenv);
		Iterator itr = instids.iterator();
		List rellist;
		// An instance counts as aggregated when any matching instance is the sink of a
		// HasComponents relationship from an IU. The loop stops at the first one found.
		while (itr.hasNext() && !found){
			rellist = getRelationshipList((InstanceID)itr.next(), "HasComponents", "IU", RelationshipRole.SINK);
			if (!rellist.isEmpty())
				found = true;
		}// while itr has Next
		log.traceExit(CLASSNAME, METHOD, String.valueOf(found));
		return found;	
	} //isAggregatedIU
	
	public List getAllIUDeploymentDescriptorIDs(){
		String METHOD = "getAllIUDeploymentDescriptorIDs";
		log.traceEntry(CLASSNAME, METHOD);
		List allIUTypeID = null;
		
		try {
			allIUTypeID = iuTypeDB.readAllIUDD();
		} 
		catch(IUTypeIDNotFoundException e){
			// When no descriptors exist, null is returned rather than an empty list.
			if (log.isLogging(LogUtil.DEBUG_MAX)) {
				log.trace3(CLASSNAME, METHOD,
					e.getMessage() + " - Empty IUDD ID returned!"); //$NON-NLS-1$
			}
		}
		
		log.traceExit(CLASSNAME, METHOD, allIUTypeID);
		return allIUTypeID;
	}//getAllIUDeploymentDescriptorIDs
	
	public List getIUDeploymentDescriptors(List iuTypeIDList){
		String METHOD = "getIUDeploymentDescriptors";
		log.traceEntry(CLASSNAME,METHOD, iuTypeIDList);
		
		List iuDDList = new ArrayList();
		
		try{
			iuDDList = IURegUtilities.getIUDeploymentDescriptors(iuTypeIDList, iuTypeDB, rt);
		} catch (IOException ioe){
			log.trace1(CLASSNAME, METHOD, "There was an IOException while trying to get DeploymentDescriptors");
			log.traceException(CLASSNAME, METHOD, ioe);
			// I/O failures reading descriptors surface as an unchecked exception.
			throw new RuntimeException("There was an IOException while trying to get DeploymentDescriptors", ioe);
		}
		log.traceExit(CLASSNAME,METHOD, iuDDList);
		
		return iuDDList;
	}// getIUDeploymentDescriptors
	
	public SelectionID[] getSelectedFeatures(InstanceID rootInstID) throws SIException{
		String METHOD = "getSelectedFeatures";
		log.traceEntry(CLASSNAME, METHOD, rootInstID);

		// Look up the rootInstance
		SoftwareInstance rootInst = null;
		if (rootInstID != null){
			try{
				rootInst = (SoftwareInstance)iuTypeDB.readIUInstanceForInstanceID(rootInstID);
			}catch (InstallableUnitDescriptorNotFoundException e){
				
				if (log.isLogging(LogUtil.DEBUG_MAX)){
					log.trace3(CLASSNAME,METHOD, e.getMessage() + " - Empty list is returned from readIUInstanceForInstanceID for, " + rootInstID );
				}
				rootInst = null;
			}
		}

		if (rootInst == null){
			String rootString = null;
			// The message parameter is a single space when the ID is null, so the message always
			// has a value.
			if (rootInstID == null)
				rootString = " ";
			else
				rootString = rootInstID.toString();
			throw new IUInstanceNotFoundException(CLASSNAME,METHOD,
				"Cannot find Root Instance ID = "+rootInstID,
				"InstanceNotFound", new String[]{rootString});
		}
	
	                    
		FeatureInstance[] features = getInstalledFeatures(rootInst);
		List selectionIDList = new ArrayList();
		for (int i=0; i<features.length; i++){
			SelectionID sid = new SelectionID(features[i].getRootIUTypeID(), features[i].getName());
			selectionIDList.add(sid);
			if (log.isLogging(LogUtil.DEBUG_MAX)){
				log.trace3(CLASSNAME,METHOD,"SelectionID["+i+"] = "+sid);
			}
		}

		SelectionID[] results =(SelectionID[]) 
			selectionIDList.toArray(new SelectionID[0]);
		
		log.traceExit(CLASSNAME,METHOD,""+results);
		return results;
	}// getSelectedFeatures
		
	FeatureInstance[] getInstalledFeatures(IUInstance rootInstance)
		throws SIException{
		String METHOD = "getInstalledFeatures";
		log.traceEntry(CLASSNAME,METHOD,rootInstance);
		List instIDs = new ArrayList();
		if (rootInstance != null){
			// Collects feature IDs depth-first, so nested features follow their parents in the
			// array.
			addSubFeatures(rootInstance.getInstanceID(), instIDs);
			log.trace3(CLASSNAME,METHOD,"featureInstanceIDs = "+instIDs);
		}
		
		FeatureInstance[] featureInstances = new FeatureInstance[instIDs.size()];
		for (int i=0; i<instIDs.size(); i++){
			IUInstance inst = iuTypeDB.readIUInstanceForInstanceID((InstanceID)instIDs.get(i));
			if (log.isLogging(LogUtil.DEBUG_MAX)){
				log.trace3(CLASSNAME,METHOD, "Adding feature instance "+inst);			
			}
			// Every ID collected has type "Feature", so the cast matches what addSubFeatures
			// stores.
			featureInstances[i]=(FeatureInstance)inst;
		}
		
		log.traceExit(CLASSNAME,METHOD,featureInstances);
		return featureInstances;
	}// getInstalledFeatures
	
	private void addSubFeatures(
		InstanceID instID, List featureInstanceIDs) throws SIException {	
		
		String METHOD = "addSubFeatures";
		log.traceEntry(CLASSNAME,METHOD, instID, featureInstanceIDs);
		List relnTypes = new ArrayList();
		List relnRoles = new ArrayList();
		relnTypes.add("HasComponents");
		relnRoles.add(RelationshipRole.SOURCE);
		List relns = relRegDB.getRelationships(instID, null, relnTypes, relnRoles);
		for (int i=0; i<relns.size(); i++){
			Relationship reln = (Relationship)relns.get(i);
			InstanceID iID = new InstanceID(""+reln.getSink().getID());
			// Only Feature sinks are added and followed further. Other HasComponents sinks end the
			// descent.
			if (iID.getType().equals("Feature")){
				featureInstanceIDs.add(iID);
				addSubFeatures(iID, featureInstanceIDs);
			}
		}
		log.traceExit(CLASSNAME,METHOD);
	}// addSubFeatures

	public List listResourceInstances(List instanceIDs, String relationship) {
		return iuTypeDB.listResourceInstances(instanceIDs, relationship);
	}
	
	public List listRequiredUpdates(
			RootIUTypeID rootIUTypeID,
			String discriminant)throws IURegException {
		String METHOD = "listNeedsUpdateForIUInstance";
		log.traceEntry(CLASSNAME,METHOD, rootIUTypeID, discriminant);
		List results;
		try {
			results = iuTypeDB.listRequiredUpdates(rootIUTypeID, discriminant);
		} catch (SQLException e) {
			log.trace1(CLASSNAME,METHOD,
				"SQLException while listing required uodates.");
			log.traceException(CLASSNAME,METHOD,"SQLException:",e);
			throw new IURegException(CLASSNAME,METHOD,e,"SQLError");
		}
		log.traceExit(CLASSNAME,METHOD,results); 
		return results;
	}

	public FeatureInstanceData[] listAllFeatureInstanceData(
		String rootUUID, String discriminant)
		throws IURegException {
		
		String METHOD = "listAllFeatureInstanceData";
		log.traceEntry(CLASSNAME,METHOD, rootUUID, discriminant);
		List featureInstancesData = new ArrayList();
		try{
			List guids = iuTypeDB.listAllFeatureInstanceGUIDs(rootUUID, discriminant);
			// With no feature GUIDs the lookup is skipped. Passing an empty list would otherwise
			// still go through the GUID branch.
			if (guids.size()>0)
				featureInstancesData = listFeatureOrFixInstanceData(guids, null, null, IUTypeDatabase.FEATURE_TYPE);
		}catch (RequestTimeout e){
			log.trace1(CLASSNAME,METHOD,"Request timeout while listing feature guids");
			throw new IURegException(e);
		}catch(HostingEnvironmentException e){
			log.trace1(CLASSNAME,METHOD,"HostingEnvironmentException while listing feature guids");
			throw new IURegException(e);
		} catch (SQLException e) {
			log.trace1(CLASSNAME,METHOD,"SQLException while listing feature guids");
			throw new IURegException(CLASSNAME,METHOD,e,"SQLError");
		} 
		log.traceExit(CLASSNAME,METHOD, featureInstancesData);

		// The toArray without a parameter will not work as documented - returns Object[]
		return (FeatureInstanceData[]) featureInstancesData.toArray(new FeatureInstanceData[0]); 
	}
	
	public List listUndoOrder(
			String name,
			String version,
			String discriminant,
			String hostingEnv) throws IUInstanceNotUndoableException,
									IUInstanceNotFoundException,
									IURegException {

//		1.  determine if a version of the instance was given
//		2.  If not, determine the most recent (timestamp)
//		    version of the IU instance
//		3.  If the IU instance was not found, throw
//		    IUInstanceNotFoundException
//		4.  Otherwise, Call listUndoOrder for the
//		    InstanceID of the IU instance

		String METHOD = "listUndoOrder";
		log.traceEntry(CLASSNAME,METHOD, 
				new String[] {name, version, discriminant, hostingEnv});

		InstanceID instid = null;
		// Name, discriminant and hosting environment are all required. Without a version, the most
		// recent root instance is used.
		if (name != null && discriminant != null && hostingEnv != null) {

			// First we need to determine which instance is the most
			// recent, if any
			if (version == null) {
				try {
					instid =
						iuTypeDB.getRecentRootInstanceID(
							name,
							discriminant,
							hostingEnv);
					if (instid == null) {
						log.trace2(CLASSNAME,METHOD," instanceid could not be located.");
						throw new IUInstanceNotFoundException();
					}
				} 
				catch (SQLException sqlex) {
					log.trace1(
						CLASSNAME,METHOD,
						"SQLException encountered while determining the most recent instance of (" +
							name +
							"," +
							discriminant +
							"," +
							hostingEnv +
							")");
					throw new IURegException(CLASSNAME,METHOD,sqlex,"SQLError");
				}// catch (SQLException sqlex)
			} // if (version == null)
			else {
				instid = new InstanceID(name, hostingEnv, version, discriminant);
			}

			/*
			 * Verify that this instance exists
			 */
			try {
				// If the descriptor is missing the failure is only traced, and the undo order is
				// still computed for the ID.
				if (iuTypeDB.readIUInstanceForInstanceID(instid) == null) {
					log.trace1(CLASSNAME,METHOD,instid+ " could not be located.");
					throw new IUInstanceNotFoundException();
				}
			} catch (InstallableUnitDescriptorNotFoundException iudnfe) {
				if (log.isLogging(LogUtil.DEBUG_MAX)) {
					log.trace3(CLASSNAME, METHOD, iudnfe.getMessage()
							+ " - Empty list is returned for instance, " + instid); //$NON-NLS-1$
				}
			}

			//getting here means we have the InstanceID to get the
			//undolist for
			return listUndoOrder(instid, true, null);
		} 
		else {
			log.trace1(CLASSNAME,METHOD, "one of name,discriminant,hosting-environment is null.");
			throw new IUInstanceNotFoundException();
		}
	} // listUndoOrder(NVrdh)

	/**
	 * The list "parentSupFixes" contains 
	 * a list of fixes that supersede another fix on an aggregated IU
	 */

	public List listUndoOrder(
		InstanceID instid,
		boolean checkIsUndoable,
		List parentSupFixes)
		 throws IUInstanceNotUndoableException, IURegException {
		
		String METHOD = "listUndoOrder";
		log.traceEntry(CLASSNAME,METHOD, instid.toString());
		
		try {
			// 1.  Create a List V of vertices to add to the undo
			//     graph, initially empty. 

			List vertices = new ArrayList();

			// 2.  Fill V with the fixes and IUs related to the
			//     parameter instid by Fixes and Supersedes relationships
					
			vertices =
				iuTypeDB.getInstanceIDsForRelationship(
					instid,
					new String[] { "Fixes", "Supersedes" },
					RelationshipRole.SINK,
					new String[] { "Fix", "IU" });
			//
			//	3.  Get a list N of IU with separate roots to vertices list.
			
			//For each element there has to be a check to see if it is an aggregate.
			//If is is an aggregate, remove it. 
			
			List verticesCopy = new ArrayList();
			// The loop iterates over a copy because vertices is changed inside it.
			Iterator tempItr = vertices.iterator();
			while (tempItr.hasNext()) {
				verticesCopy.add((InstanceID) tempItr.next());
			}
			Iterator vertItr = verticesCopy.iterator();
			while (vertItr.hasNext()) {
				InstanceID tempid = (InstanceID) vertItr.next();
				// Aggregated root instances are replaced by their top-level parent. The parent is
				// added as a vertex only when it supersedes an instance not yet seen.
				// parentSupFixes records each parent so it is handled once across the recursive
				// calls.
				if (iuTypeDB.isAggregatedRootInstance(tempid)) {
					
					vertItr.remove();
					vertices.remove(tempid);
					InstanceID parentid = iuTypeDB.getTopLevelParentInstanceID(tempid);
					
					if(parentSupFixes == null){
						parentSupFixes = new ArrayList();
					}
					
					if (!parentSupFixes.contains(parentid)) {
						parentSupFixes.add(parentid);						
						InstanceID parentsAncestor =
							iuTypeDB.getSupersededRootInstanceID(
								parentid,
								"IU");
						if (parentsAncestor != null
							&& !parentSupFixes.contains(parentsAncestor)) {
							vertices.add(parentid);
						}
					}
				}
			}
			
			boolean processIncUpdate = false;
			InstanceID incUpdateID = null;
			Iterator itr = vertices.iterator();
			// Only the first IU-typed vertex is treated as an incremental update and is recursed
			// into at the end.
			while (itr.hasNext()) {
				InstanceID tempid = (InstanceID) itr.next();
				if (!tempid.getType().equals("IU")) {
					continue;
				}
				incUpdateID = tempid;
				processIncUpdate = true;
				
				if(parentSupFixes == null){
					parentSupFixes = new ArrayList();
				}
				
				if (!parentSupFixes.contains(incUpdateID)) {
					parentSupFixes.add(incUpdateID);
				}
				break;
			}

			// 4.  For each instanceID V if vertices list, do the following:
			InstanceID[] verticesArr = new InstanceID[vertices.size()];
			vertices.toArray(verticesArr);

			for (int i = 0; i < verticesArr.length; i++) {
				
				//If you came into the loop here, V in not of aggregator
				//therefore it is an ancestor fix to something on an aggregator
				//add to discarded list since ancestor fix will be superseded
				if(parentSupFixes == null){
					parentSupFixes = new ArrayList();
				}
				
				if (!parentSupFixes.contains(verticesArr[i])) {
					parentSupFixes.add(verticesArr[i]);
				}

				//	1.  Call getAllSupersededRootMemberIDs using
				//	    the instanceID and fixIUtypes
				//	2.  For each instanceID, S, in the list do the
				//	    following:

				//supersede tree of ancestor fix
				List supTree =
					iuTypeDB.getAllSupersededRootMemberIDs(
						verticesArr[i],
						new String[] { "Fix" });

				//Want to know all fixes that can be discarded, before processing those that can't
				Iterator supTreeItr = supTree.iterator();
				// Every fix a vertex supersedes joins the undo set before aggregated children are
				// checked.
				while (supTreeItr.hasNext()) {
					InstanceID tempid = (InstanceID) supTreeItr.next();
					if (!vertices.contains(tempid)) {						
							vertices.add(tempid);
							parentSupFixes.add(tempid);						
					}					
				}


				supTreeItr = supTree.iterator();

				while (supTreeItr.hasNext()) {					
					//for each fix in supersede tree of ancestor, check to see if it
					//aggregates any iu's
					InstanceID tempid = (InstanceID) supTreeItr.next();
					// For each superseded fix, the instances superseding its aggregated child
					// roots are added too, except aggregated roots themselves.
					List childroots = 
						iuTypeDB.getAggregatedRootMemberIDs(tempid, null);
					
					//for each childroot, get supersede tree
					Iterator childItr = childroots.iterator();					
					while (childItr.hasNext()) {
						InstanceID childRoot = (InstanceID) childItr.next();
						
						// get supersede tree for childRoot
						List supersedingTree =
							iuTypeDB.getAllSupersedingRootMemberIDs(
								childRoot,
								new String[] { "Fix", "IU" });
						
						Iterator supersedingTreeItr =
							supersedingTree.iterator();						
						while (supersedingTreeItr.hasNext()) {
							InstanceID oneID =
								(InstanceID) supersedingTreeItr.next();
							if (!vertices.contains(oneID)
								&& !iuTypeDB.isAggregatedRootInstance(oneID)) {
								vertices.add(oneID);
								parentSupFixes.add(oneID);
							}
						}
					}
				}
			}

			// 5. For each instanceID in list V, call the method
			//    orderInstanceIDsByTimeStamp
			List orderedList = null;

			if (vertices.size() > 0) {
				// The collected vertices are ordered by timestamp before the undoable check.
				orderedList = 
					iuTypeDB.orderInstanceIDsByTimeStamp(vertices);
			} else {
				orderedList = new ArrayList();
			}

			// 6. If checkIsUndoable is set, call the method
			//    isUndoable passing in all of the IDs from
			//    the above call
			if (checkIsUndoable
				&& orderedList.size() > 0
				&& !iuTypeDB.isUndoable(
					(InstanceID[]) orderedList.toArray(
						new InstanceID[orderedList.size()]))) {

				throw new IUInstanceNotUndoableException();

			} // if (checkIsUndoable && ... )


			//process an aggregated update
			boolean processIndUpdate = false;		
			InstanceID predecessor =
			iuTypeDB.getSupersededRootInstanceID(						
				instid, "IU");
			
			// Child roots are processed separately only when instid itself was recorded as a
			// superseding parent and it supersedes an earlier IU.
			if (predecessor != null && parentSupFixes != null
					&& parentSupFixes.contains(instid)) {
				
				processIndUpdate = true;
			}
				
			if (processIndUpdate) {

				List indUndoList = new ArrayList();

				List childRootIDList =
					iuTypeDB.getAggregatedRootMemberIDs(
						instid,
						null);

				//Get the list of child IU id's of the update Iu					
				InstanceID childrootid;
				
				if (childRootIDList.size() > 0) {
					
					childRootIDList = iuTypeDB.orderInstanceIDsByTimeStamp(childRootIDList);
					
					//process each id individually
					Iterator childrootItr = childRootIDList.iterator();
					while (childrootItr.hasNext()) {
						childrootid = (InstanceID) childrootItr.next();

						//process this iu separately, using the listUndoOrder operation
						List sub_undoInstList =
							listUndoOrder(
								childrootid,
								checkIsUndoable,
									parentSupFixes);
						if (sub_undoInstList.size() > 0) {
							// Each child's undo list is put at the front of the collected list.
							// Timestamp ordering at the end decides the final order anyway.
							indUndoList.addAll(0, sub_undoInstList);
						}
					}
				}
				
				if (indUndoList.size() > 0) {
					orderedList.addAll(indUndoList);
				}
			}

			if (processIncUpdate && incUpdateID != null) {
				
				List tempList =
					listUndoOrder(
						incUpdateID,
						checkIsUndoable,
						parentSupFixes);
				if (tempList.size() > 0) {
					orderedList.addAll(0, tempList);
				}
			}

			// All pieces are re-sorted by timestamp, so the order of insertion above has no effect
			// on the result.
			return iuTypeDB.orderInstanceIDsByTimeStamp(orderedList);

		} //try
		catch (SQLException sqlex) {
			log.trace1(CLASSNAME,METHOD, 
				"SQLException caught while generating the undolist");
			throw new IURegException(CLASSNAME,METHOD,sqlex,"SQLError");

		}

	} // listUndoOrder(InstanceID)

	/*
	 * @param fix name
	 * @param discriminat
	 * @param root IU type Id of fix
	 * 
	 * @return the list of install instances to be uninstalled in order
	 * 
	 * stepps to determine the list of install instances to be undone 1.
	 * determine instanceid of the fix instance to be undone 2. determine the
	 * target instance of the fix 3. find the install instance that created this
	 * target instance 4. use method listUndoOrder(instanceid) to create the undo
	 * list of installid's 5. determine the other fixes applied to this target
	 * previous to the one to be undone 6. remove the fix list and these fixes
	 * from the undolist, returning this list
	 */

	public List listUndoOrderForFix(
		String fixName,
		String discriminant,
		RootIUTypeID rootid,
		boolean checkIsUndoable,
		List parentSupFixes)
		throws
			IUInstanceNotUndoableException,
			IURegException,
			IUInstanceNotFoundException {

		String METHOD = "listUndoOrderForFix";
		
		log.traceEntry(CLASSNAME,METHOD, new Object[] { fixName, discriminant, 
				rootid, String.valueOf(checkIsUndoable), parentSupFixes });
		
		try {

			/*
			 * 1.  determine instanceid of the fix instance to be undone
			 */

			FixInstanceData fixinstdata[] =
				listFixInstanceDataByName(fixName, rootid);

			IUInstance fixinst = null;
			// With several matches, the instance whose discriminant equals the requested one is
			// chosen. With exactly one match, it is used without checking the discriminant.
			if (fixinstdata.length > 1) {
				if (log.isLogging(LogUtil.DEBUG_MID)){
					log.trace2(CLASSNAME,METHOD, " multiple instances found with fixName "+fixName+", RootIUTypeID: "+rootid);
				}
				for (int i = 0; i < fixinstdata.length; i++) {
					if (fixinstdata[i]
						.getIUInstance()
						.getDiscriminant()
						.equals(discriminant)) {
						fixinst = fixinstdata[i].getIUInstance();
						break;
					}
				}
				if (fixinst == null) {
					throw new IUInstanceNotFoundException();
				}
			} else if (fixinstdata.length <= 0) {
				log.trace1(CLASSNAME,METHOD,
					" no instance found with fixName "+fixName+
					", RootIUTypeID: "+rootid);
				throw new IUInstanceNotFoundException();
			}

			//instance found
			if (fixinst == null){
				fixinst = fixinstdata[0].getIUInstance();
			}
		
			/*
			 * 2.  determine the target instance of the fix 
			 * 	   Get sink of relationships with source as fix instance
			 * 	   If no relationships exist, find superseded fix instance, use
			 * 	   that instance, and get the sink of relationship with source of fix instance 
			 *	   If the sink node is an FAI or FVai, it is possible that two or more 
			 *     sink nodes are applicable and may exist in the list.
			 */
			/* 
			 * The sinks of the current fix instances relationship is an easy way
			 * to determine the target that the fix must have modified
			 */
			List targetnodes =
				iuTypeDB.getInstanceIDsForRelationship(
					fixinst.getInstanceID(),
					new String[] { "Fixes" },
					RelationshipRole.SOURCE,
					new String[] { "IU", "RI" });

			InstanceID targetinstid = null;

			// When the fix has no Fixes target, the chain of Supersedes relationships is followed
			// to the predecessor fix whose target is known.
			if (targetnodes.size() == 0) {

				/*
				 * If no relationship exists (ex.  the current instance is partiailly uninstalled and it's predecessor was fixed)  
				 * determine predecessor fix instance and use thant instance 
				 */
				InstanceID chainid = fixinst.getInstanceID();
				while (targetnodes.size() == 0) {
					List fixnodes =
						iuTypeDB.getInstanceIDsForRelationship(
							chainid,
							new String[] { "Supersedes" },
							RelationshipRole.SINK,
							new String[] { "Fix", "RI" });

					if (fixnodes.size() == 0)
						break;

					chainid = (InstanceID) fixnodes.get(0);
					targetnodes =
						iuTypeDB.getInstanceIDsForRelationship(
							chainid,
							new String[] { "Fixes" },
							RelationshipRole.SOURCE,
							new String[] { "IU", "RI" });
					if (targetnodes.size() > 0)
						targetinstid = (InstanceID) targetnodes.get(0);
				}
			} else {
				targetinstid = (InstanceID) targetnodes.get(0);
			}

			// A fix with no target that can be found produces an empty undo list.
			if (targetinstid == null) {
				return new ArrayList();
			}

			//get full undo list for targetinstanceid.			
			List undolist = listUndoOrder(targetinstid, false, null);


			
			/*
			 * 4.determine the other fixes applied to this 
			 * target previous to the one to be undone
			 */
			List immediateFixes =
				iuTypeDB.getInstanceIDsForRelationship(
					targetinstid,
					new String[] { "Fixes" },
					RelationshipRole.SINK,
					new String[] { "Fix" });

			Iterator immfixesItr = immediateFixes.iterator();
			List completefixlist= new ArrayList();
			
			// Immediate fixes on the target whose supersede tree contains this fix are gathered.
			// Unrelated fixes and their superseded fixes are removed from the undo list.
			while (immfixesItr.hasNext()) {
				InstanceID tempid = (InstanceID) immfixesItr.next();
				List supTree =
					iuTypeDB.getAllSupersededRootMemberIDs(
						tempid,
						new String[] { "Fix" });
				
				if(supTree.contains(fixinst.getInstanceID())){
					
					if(!tempid.toString().equals(fixinst.getInstanceID().toString())){
						//collect fixes contained in supersede tree of a fix that contains current fix
						Iterator supTreeItr = supTree.iterator();
						while(supTreeItr.hasNext()){
							
							InstanceID tempinstid = (InstanceID) supTreeItr.next();
							if(!completefixlist.contains(tempinstid)){
								completefixlist.add(tempinstid);
							}
						}
						
						if(!completefixlist.contains(tempid)){
							completefixlist.add(tempid);
						}						
					}
					
				}				
				else{
					//a fix which is not a part of supersede tree of a fix that contains current fix
					Iterator supTreeItr = supTree.iterator();
					while(supTreeItr.hasNext()){
						InstanceID tempinstid = (InstanceID) supTreeItr.next();
						if(undolist.contains(tempinstid)){
							undolist.remove(tempinstid);
						}						
					}

					if(undolist.contains(tempid)){
						undolist.remove(tempid);
					}
				}
			}
				
			if(completefixlist.size() > 1){
				completefixlist = iuTypeDB.orderInstanceIDsByTimeStamp(completefixlist);
			}

			// After timestamp ordering, this fix and every fix after it in that order are removed
			// from the undo list.
			if(completefixlist.contains(fixinst.getInstanceID())){
				int fixloc = completefixlist.indexOf(fixinst.getInstanceID());
				for(int i=fixloc; i<completefixlist.size(); i++){
					undolist.remove(completefixlist.get(i));					
				}
			}		
			
			log.traceExit(CLASSNAME,METHOD,undolist);
			return undolist;

		} catch (SQLException sqlex) {
			log.trace1(CLASSNAME,METHOD,
				"SQLException caught while generating the undolist for fix");
			throw new IURegException(CLASSNAME,METHOD,sqlex,"SQLError");
		} catch (RequestTimeout reqto) {
			log.trace1(CLASSNAME,METHOD,
				"RequestTimeout caught while generating the undolist for fix");
			log.traceException(CLASSNAME,METHOD,
				"RequestTimeout Exception:",reqto);
			throw new IURegException(reqto);			
		} catch (HostingEnvironmentException hostenvex) {
			log.trace1(CLASSNAME,METHOD,
				"HostingEnvironmentException caught while generating the undolist for fix");
			log.traceException(CLASSNAME,METHOD,
				"HostingEnvironmentException:",hostenvex);
			throw new IURegException(hostenvex);
		} 

	} // listUndoOrderForFix

	/**
	 * @see com.ibm.ac.si.iuregistry.IURegistryView#listIUInstancesByInstanceID(com.ibm.ac.si.instances.InstanceID[])
	 */
	public IUInstance[] listIUInstancesByInstanceID(InstanceID[] instids) {
		return iuTypeDB.listIUInstancesByInstanceID(instids);
	}

  
  private IUInstanceDataTS getIUInstanceTS(InstanceID instID)
    throws SQLException {
    IUInstanceDataTS iuInstTS = null;
    IUInstanceDataTS returnInstTS = null;
    
    iuInstTS = iuTypeDB.getInstanceTimestamps(instID);
    // When no timestamps are stored, both timestamps default to epoch zero, so the data
    // constructors never get null.
    if (iuInstTS == null) {
      returnInstTS = new IUInstanceDataTS(new Timestamp(0), new Timestamp(0));
    }
    else {
      returnInstTS = new IUInstanceDataTS(iuInstTS.getCreateTimestamp(),
        iuInstTS.getModifiedTimestamp());
    }
    return returnInstTS;
  }
	
	/*
	 * Method fireProgressEvent()
	 * 
	 * This is to be used to fire off an event that is converted for JMX support
	 * for each notification which is sent.
	 * 
	 * Only one fires and JMX broadcaster exist, but possibly many listeners.
	 * 
	 * The SIRuntimeInternal that is passed in is used to obtain the correct
	 * broadcast information.  This is obtained from the IUProcessor.
	 */

	private void fireProgressEvent() {
		// Every failure while building or sending the event is caught and only traced, so a broken
		// notification path never aborts a registry query.
		String METHOD = "fireProgressEvent";
		try{
			// Rounds percentComplete to four decimal places, half up, before it is clamped and
			// published. For example 33.333333 becomes 33.3333. The rounded value is written back
			// into the field, so the rounding carries into later increments.
			BigDecimal incr = new BigDecimal(percentComplete);
			incr = incr.setScale(4, BigDecimal.ROUND_HALF_UP);
			percentComplete = incr.doubleValue();
			// Clamps the counters so listeners never see more completed steps than total steps, or
			// a percentage above 100. The timer and per-row increments can overshoot without this.
			if (completedSteps > totalSteps)
				completedSteps = totalSteps;
			if (percentComplete > 100)
				percentComplete = 100;

			IURegistryProgressEvent pe = new IURegistryDefaultProgressEvent(
					completedSteps, totalSteps, percentComplete);
			// Sends the notification only when the runtime from the IU processor is present.
			// Otherwise the event is built and dropped.
			SIRuntimeInternal runtime = rt.getIUProcessor().getSIRuntime();
			if (runtime != null)
				runtime.getIUProcessor().getSIRuntime()
					.sendNotification(pe);
		} 
		catch (Throwable th) {
			if (log.isLogging(LogUtil.DEBUG_MAX)){
				log.traceException(CLASSNAME,METHOD,
					"Exception fire IURegistryProgresEvent. Continue processing.",th);
			}								
		}
	}

}
