/*
 * Queries the SI runtime and the DE installation: it finds the version or discriminant of an
 * installed UUID in the IU registry, checks whether DE is installed, adds the installed DE
 * classpath to the running class path through SystemClassPathHacker, and reads the root version or
 * UUID from a packaged IU descriptor at a URI. Each query creates its own SIRuntime, and every
 * version string passes through getVersionFromRootTypeID. The registry lookups log and absorb
 * exceptions and return "" both for a missing UUID and for a failed query, while the packaged-IU
 * readers throw to the caller. Setting the system property junit.mode to on makes isDEInstalled
 * return true and addDEToClassPath return the fixed string DE_TEST_CLASSPATH without touching DE.
 */
package com.ibm.tsiem.mdv.ia.helper;

import com.ibm.ac.si.api.IDependencyChecker;
import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IURegistryView;
import com.ibm.ac.si.install.InstallException;
import com.ibm.ac.si.install.SIInstaller;
import com.ibm.ac.si.install.SINotInstalledException;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.RegistryFilter;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class DETools {
  
    // SI utility
    private static String getVersionFromRootTypeID(RootTypeID rootTypeID) {
        // get version from UUID (UUID,version)
        String theRootTypeID = rootTypeID.toString();
        UITools.getLogger().finest("   DE-query: UUID/version=" + theRootTypeID);
        int theComma = theRootTypeID.indexOf(",");
        String version = theRootTypeID.substring(theComma + 1,theRootTypeID.length() - 1);
        UITools.getLogger().finest("   DE-query: version=" + version);
        return version;
    }

    /** Get version of installed UUID.  Return ""if not installed */
	public static String getPackageVersion(String uuid) {
		// Stays "" unless a match is found; the loop has no break, so when several listed
		// instances share the UUID the last one in the returned array wins.
		String version = "";
		SIRuntime mSIRuntime = null;

		UITools.getLogger().finest("   DE-query: looking for installed UUID=" + uuid);
		
		try {
			mSIRuntime = SIRuntimeFactory.createRuntime();
			IURegistryView iurv = mSIRuntime.createIURegistryView();
			// all IUs (not only root), non-superseded only
			RegistryFilter regFilter = new RegistryFilter(null, null, null, null);
			regFilter.setNonSupersededIUsOnly(true);
			regFilter.setRootIUsOnly(false);
			IUInstanceData[] swInstanceDatas = iurv.listIUInstanceData(regFilter);
			SoftwareInstance swInstance = null;
			for (IUInstanceData swInstData : swInstanceDatas) {
				if (swInstData.getIUInstance() instanceof SoftwareInstance) {
					swInstance = (SoftwareInstance) swInstData.getIUInstance();

					// A null uuid throws NullPointerException here once any SoftwareInstance is
					// listed; the generic catch below logs it and "" is returned.
					if (uuid.equals(swInstance.getIUTypeID().getRootTypeID().getUUID())) {
						UITools.getLogger().finest("   DE-query: found UUID");
						version = getVersionFromRootTypeID(swInstance.getIUTypeID().getRootTypeID());
						UITools.getLogger().finest("   DE-query: version="	+ version);
						UITools.getLogger().finest("   DE-query: discriminant=" + swInstance.getDiscriminant());
						UITools.getLogger().finest("  DE-query: getCMStatus=" + swInstance.getCMStatus());
					}
				}
			}
		} catch (SIException e) {
			// Both catches only log at finest level, so a failure after a match returns the
			// version found so far and a failure before it returns "".
			UITools.getLogger().finest("getPackageVersion()-Exception:" + e.getMessage());
		} catch (Exception e) {
			UITools.getLogger().finest("getPackageVersion()-Exception:" + e.getMessage());
		}
		return version;
	}

	/** Get discriminant of installed UUID.  Return ""if not installed */
	public static String getDiscriminant(String uuid) {
		// Same registry walk as getPackageVersion, returning the discriminant of the last matching
		// instance instead of its version.
		String discriminant = "";
		SIRuntime mSIRuntime = null;

		UITools.getLogger().finest("   DE-query: looking for installed UUID=" + uuid);

		try {
			mSIRuntime = SIRuntimeFactory.createRuntime();
			IURegistryView iurv = mSIRuntime.createIURegistryView();
			// all IUs (not only root), non-superseded only
			RegistryFilter regFilter = new RegistryFilter(null, null, null, null);
			regFilter.setNonSupersededIUsOnly(true);
			regFilter.setRootIUsOnly(false);
			IUInstanceData[] swInstanceDatas = iurv.listIUInstanceData(regFilter);
			SoftwareInstance swInstance = null;
			for (IUInstanceData swInstData : swInstanceDatas) {
				if (swInstData.getIUInstance() instanceof SoftwareInstance) {
					swInstance = (SoftwareInstance) swInstData.getIUInstance();
					
					if (uuid.equals(swInstance.getIUTypeID().getRootTypeID().getUUID())) {
						UITools.getLogger().finest("   DE-query: found UUID");
						discriminant = swInstance.getDiscriminant();
						UITools.getLogger().finest("   DE-query: discriminant="	+ discriminant);
						UITools.getLogger().finest("  DE-query: getCMStatus=" + swInstance.getCMStatus());
					}
				}
			}
		} catch (SIException e) {
			UITools.getLogger().finest("getPackageVersion()-Exception:" + e.getMessage());
		} catch (Exception e) {
			UITools.getLogger().finest("getPackageVersion()-Exception:" + e.getMessage());
		}
		return discriminant;
	}
	
	/**
	 * Check that DE is installed
	 */
	public static boolean isDEInstalled() {
		// Becomes true only after SIInstaller.getVersion returns; only SINotInstalledException and
		// InstallException are caught, so other exceptions reach the caller.
		boolean result = false;
		try {
		    if (checkJunitMode())
                return true;
			String deVersion = SIInstaller.getVersion();
			result = true;
			UITools.getLogger().finest("DE version=" + deVersion);
		} catch (SINotInstalledException snie) {
			UITools.getLogger().finest("DE not installed");
		} catch (InstallException ie) {
			UITools.getLogger().finest("Problem accessing DE");
		}
		return result;
	}

	/**
	 * Add the installed DE classpath to the system classpath
	 */
	public static String addDEToClassPath() {
		// Returned as it stands on failure: "" if getInstalledSIClasspath throws, but the full
		// classpath string if that call succeeds and only SystemClassPathHacker.addClasses then
		// throws IOException.
		String DEclasspath = "";
		try {
			/* junit mode */
            if (checkJunitMode())
                return "DE_TEST_CLASSPATH";
			/* End junit mode */
			DEclasspath = SIInstaller.getInstalledSIClasspath();
			// Entries are split on File.pathSeparator, so the SI classpath string has to use the
			// separator of the running platform.
			SystemClassPathHacker.addClasses(DEclasspath.split(ConstantDataManager.CLASSPATH_DELIMITER));
			UITools.getLogger().finest("Added DE classpath:" + DEclasspath);
		} catch (SIException ioe) {
			// Do not add entry
		} catch (IOException ioe) {
			// Do not add entry
		}
		return DEclasspath;
	}

	/** Check whether we're running junit */ 
	private static boolean checkJunitMode() {
    	// Only the exact lowercase value "on" enables test mode; "ON", "true" or an unset property
    	// all leave it off.
    	String junitMode = System.getProperty("junit.mode");
    	if (junitMode == null)
    		return false;
    	else
    		return junitMode.equals("on");
	}

	/**
	 * Unlike the registry lookups, parse failures propagate as SIException or IOException; the
	 * version comes from the descriptor's root type ID through getVersionFromRootTypeID.
	 */
	public static String getPackageVersionFromPackagedIU(String uri) throws SIException, IOException {
		SIRuntime mSIRuntime = null;
		mSIRuntime = SIRuntimeFactory.createRuntime();
		// get a depenency checker for preparation
		IDependencyChecker checker = mSIRuntime.createDependencyChecker();

		// retrieve root IUs and their deployment descriptors from the
		// iu-descriptor.xml
		// where the root IUs are marked with cm-status="true"
		IMediaReader mr = SIRuntimeFactory.createMediaReader(uri);           	
		IUDDHandle iudd = checker.parseDeploymentDescriptor(mr);

		return getVersionFromRootTypeID(iudd.getRootTypeID());
	}

	/**
	 * Same parsing as getPackageVersionFromPackagedIU, but returns the root type ID's UUID
	 * directly instead of slicing its string form.
	 */
	public static String getUUIDFromPackagedIU(String uri) throws SIException, IOException {
		SIRuntime mSIRuntime = null;
		mSIRuntime = SIRuntimeFactory.createRuntime();
		// get a depenency checker for preparation
		IDependencyChecker checker = mSIRuntime.createDependencyChecker();

		// retrieve root IUs and their deployment descriptors from the
		// iu-descriptor.xml
		// where the root IUs are marked with cm-status="true"
		IMediaReader mr = SIRuntimeFactory.createMediaReader(uri);           	
		IUDDHandle iudd = checker.parseDeploymentDescriptor(mr);

		return iudd.getRootTypeID().getUUID();
	}

	/** Retrieve the step location from step's metadata file */
	public static String getDiscriminantFromStep(String stepRoot) throws FileNotFoundException, IOException {
		// Returns null both when metadata.properties is absent from stepRoot and when the file has
		// no step.location key; read errors propagate to the caller.
		File metadata = new File(stepRoot, ConstantDataManager.COI_METADATA_PROPERTIES);
		if (!metadata.exists()) {
			UITools.getLogger().finest("Metadata file " + metadata.getPath() + " cannot be found!");
			return null;
		}
		Properties p = new Properties();
		// try-with-resources closes the stream even when load throws.
		try (FileInputStream in = new FileInputStream(metadata)) {
			p.load(in);
		}

		return p.getProperty("step.location");

	}
	
	
}
