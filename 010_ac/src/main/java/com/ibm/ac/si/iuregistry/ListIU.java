/*
 * Lists the software, feature and fix instances that the IU registry view returns when queried
 * with null arguments, printing one line per instance or the whole instance with -v. main runs
 * processOptions first, which sets the static verbose flag and, when both database credentials are
 * given, stores them in the acu.dbuser and acu.dbpasswd system properties; only after that is the
 * registry view created. Each instance returned is passed to printInstance, which picks a message
 * format by instance class and type-ID class. The process exits with 0 on success, 1 when no
 * software instances are found, 2 on any exception and 3 on bad options.
 */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;

public class ListIU {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	protected static LogUtil log = LogUtil.getDefaultInstance("IR");

	private static final String CLASS_NAME = "ListIU";
	
	private static final String DBUSER_OPT = "-dbuser";
	private static final String DBPASSWD_OPT = "-dbpasswd";
	private static final String VERBOSE_OPT = "-v";

	private static final MessageHelper MSG_HELPER = new MessageHelper("com.ibm.ac.si.iuregistry.nls.IURegistryCLIMsgs");

    /**
     * These values are used as process exit codes, and QUERY_FAILED is also placed into the
     * failure message text.
     */
    private static final int QUERY_SUCCESS = 0;
    private static final int QUERY_EMPTY = 1;
    private static final int QUERY_FAILED = 2;
    private static final int QUERY_INVALID_OPTIONS = 3;
    /**
     * Set only by processOptions and read by main for every printInstance call, so it must be
     * parsed before any printing.
     */
    private static boolean verbose = false;

	private static void usage() {
		
		System.out.println(MSG_HELPER.getMessage("ListIU_Usage"));
	}

	public static void main(String[] args) {
		int status = QUERY_SUCCESS;
		try {
			// Only QUERY_INVALID_OPTIONS can come back as non-zero, so a bad command line prints
			// usage and exits with 3.
			int temp = processOptions(args);
			if ( temp != QUERY_SUCCESS) {
				usage();
				System.exit(temp);		
			}	
			IURegistryView iuRegistryView = IURegistryFactory.createIURegistryView();
			SoftwareInstanceData [] softwareInstances = iuRegistryView.listSoftwareInstanceDataByName(null,null,null,null,null);
			// A null or empty software list ends the run with code 1 before features and fixes are
			// queried, so those are not printed in that case.
			if (softwareInstances == null || softwareInstances.length == 0) {
				System.out.println(MSG_HELPER.getMessage("QueryEmpty"));
				System.exit(QUERY_EMPTY);
			}
			for(int i = 0; i < softwareInstances.length; i++){
				IUInstanceData anInstanceData = softwareInstances[i];
				IUInstance iuInstance =  anInstanceData.getIUInstance(); 
				// print information about this instance
				printInstance(anInstanceData.getIUInstance(),verbose);
			}
			RootIUTypeID rootIUTypeID = null;
			Object id_instance = null;
			FeatureInstanceData [] featureInstances = iuRegistryView.listFeatureInstanceDataByName(null,rootIUTypeID);
			for(int i = 0; i < featureInstances.length; i++){
				IUInstanceData anInstanceData = featureInstances[i];
				IUInstance iuInstance =  anInstanceData.getIUInstance(); 				
				printInstance(anInstanceData.getIUInstance(),verbose);
			}
			FixInstanceData [] fixInstances = iuRegistryView.listFixInstanceDataByName(null,rootIUTypeID);
			for(int i = 0; i < fixInstances.length; i++){
				IUInstanceData anInstanceData = fixInstances[i];
				IUInstance iuInstance =  anInstanceData.getIUInstance(); 
				printInstance(anInstanceData.getIUInstance(),verbose);				
			}
			System.exit(QUERY_SUCCESS);
		} catch (Exception e){
			log.trace(CLASS_NAME,"main",e);
			System.out.println(MSG_HELPER.getMessage("QueryFailed",String.valueOf(QUERY_FAILED)));
			System.exit(QUERY_FAILED);			
		}
	}
	private static void printInstance(IUInstance iuInstance , boolean verbose) {
		// Verbose mode prints the instance's own string form instead of a formatted message line.
		if (verbose) {
			System.out.println(iuInstance);
		} else {
			if (iuInstance instanceof SoftwareInstance) {
				SoftwareInstance instance = (SoftwareInstance)iuInstance;
				String version = instance.getInstanceID().getVersion();
				// The message depends on the type ID class: a SoftwareIUTypeID prints its ID, a
				// RootIUTypeID prints its UUID, and any other type ID is printed as the object
				// itself, each followed by name and version.
				if (instance.getIUTypeID() instanceof SoftwareIUTypeID) {
					SoftwareIUTypeID	target = (SoftwareIUTypeID)instance.getIUTypeID();  
					System.out.println(MSG_HELPER.getMessage("IU_UUID_Line",new Object[] {target.getID(),instance.getName(),version}));
				} else if (instance.getIUTypeID() instanceof RootIUTypeID) { 
					RootIUTypeID	target = (RootIUTypeID)instance.getIUTypeID();  
					System.out.println(MSG_HELPER.getMessage("RootIU_UUID_Line",new Object[] {target.getUUID(),instance.getName(),version}));
				} else {
					System.out.println(MSG_HELPER.getMessage("IU_IUTypeID_Line",new Object[] {instance.getIUTypeID(),instance.getName(),version}));
				}
			}
			if ( iuInstance instanceof FeatureInstance ) {
				FeatureInstance instance = (FeatureInstance) iuInstance;
				// The type ID is cast to FeatureIUTypeID without a check; the line shows root
				// UUID, name and feature ID.
				FeatureIUTypeID target = (FeatureIUTypeID)instance.getIUTypeID();
				RootIUTypeID  rootIUTypeID = instance.getRootIUTypeID();
				System.out.println(MSG_HELPER.getMessage("IU_Feature_Line",rootIUTypeID.getUUID(),instance.getName(),target.getID()));
			}
			if ( iuInstance instanceof FixInstance ) {
				FixInstance instance = (FixInstance) iuInstance;
				// With a FixIUTypeID the root UUID comes from the type ID and the fix ID is shown;
				// otherwise the instance's root UUID and root version fill those slots.
				if (instance.getIUTypeID() instanceof FixIUTypeID) {
					FixIUTypeID	target = (FixIUTypeID)instance.getIUTypeID();  
					RootIUTypeID  rootIUTypeID = instance.getRootIUTypeID();
					System.out.println(MSG_HELPER.getMessage("IU_Fix_Line",target.getRootIUTypeID().getUUID(),instance.getName(),target.getID()));
				} else {
					RootIUTypeID  rootIUTypeID = instance.getRootIUTypeID();
					System.out.println(MSG_HELPER.getMessage("IU_Fix_Line",rootIUTypeID.getUUID(),instance.getName(),rootIUTypeID.getVersion()));
				}
			}
		} 		
	};
	private static int processOptions(String[] args)  {
		int status = QUERY_SUCCESS;
		String user = null, pwd = null;
		for (int i = 0; i < args.length; i++) {
            // Options match without regard to case, and a value-taking option consumes the next
            // argument only when one follows; for example, "-dbuser" as the last argument fails
            // this test and falls through to the invalid branch.
            if ((DBUSER_OPT.equalsIgnoreCase(args[i])) && (i < args.length - 1)) {
                user = args[++i];
            }
            else if ((DBPASSWD_OPT.equalsIgnoreCase(args[i])) && (i < args.length - 1)) {
                pwd = args[++i];
            }
			else if (VERBOSE_OPT.equalsIgnoreCase(args[i])) {
				verbose = true;
			} else {
			    // An unknown argument does not stop the loop, so later options are still parsed.
			    status = QUERY_INVALID_OPTIONS;
			}
		}
		// Credentials must be given as a pair. With neither, the run is accepted only if
		// ACUProperties already defines acu.dbuser; for example, "-v" alone with no such property
		// returns 3.
		if ( (user == null && pwd != null) || (user != null && pwd == null) ) {
			System.out.println(MSG_HELPER.getMessage("Invalid_DBUser_Password_Parm"));
		    status = QUERY_INVALID_OPTIONS;	
		} else if (user != null && pwd != null) {
			System.setProperty("acu.dbuser", user);
			System.setProperty("acu.dbpasswd", pwd);			
		} else if ((user == null && pwd == null ) && ACUProperties.instance().getACUProperties().getProperty("acu.dbuser") == null) {
			System.out.println(MSG_HELPER.getMessage("Required_DBUser_Password_Parm"));
		    status = QUERY_INVALID_OPTIONS;					
		}
		return status;
		
	}
}
