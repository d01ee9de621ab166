package com.ibm.ac.si.cm.workflow;

import com.ibm.ac.si.cm.tree.ConfigurationUnitNode;
import com.ibm.ac.si.cm.tree.ConfigurationUnitNodeImpl;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNodeImpl;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SolutionModule;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.ConfigurationArtifactSetImpl;
import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.InstallArtifactSetImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

public class IuddUtils {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "IuddUtils";
	private static LogUtil  logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

    private static final String error_evaluating_condition = "Install Operation threw: ";

	/**
	 * Create opaque string for the operation. This string
	 * contains the IU identity and the mrid in standard
	 * Java properties key=value format.
	 * 
	 * @param e - EObject for the IU. Can be Solution module or Install Unit.
	 */
	public static String createOpaqueVariables(String mrid, EObject e) throws IOException {
		// System properties serve only as defaults; store() writes just the entries set here
		Properties props = new Properties(System.getProperties());		
			
		IUIdentity id = getIdentityIU(e);
		// A null identity is taken to mean a fix; if the object is none of the three unit types,
		// getFixIdentityIU also returns null and the next line throws NullPointerException.
		if (id == null) {
			// Fix case
			FixIdentity fixid = getFixIdentityIU(e);
			// For a fix the version slot carries the fix type name, so consumers reading
			// IU.Version get a type name rather than a version string.
			String tv = fixid.getFixType().getName();
			props.put("IU.Version", tv);
			props.put("IU.Name", fixid.getName());
			props.put("IU.UUID", EMFUtil.convertUUIDByteArrayToString(fixid.getUUID()));
            props.put("mrid", mrid);			
		} else {
			String tv = id.getVersion();
			props.put("IU.Version", tv);
			props.put("IU.Name", id.getName());
			props.put("IU.UUID", EMFUtil.convertUUIDByteArrayToString(id.getUUID()));
            props.put("mrid", mrid);			
		}
		
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		// A null comment still leaves the timestamp line that store() always writes first, so two
		// calls with equal input can give different strings.
		props.store(bout, null);
		// Decodes with the platform default charset; store() writes ISO 8859-1 with non-Latin-1
		// characters escaped, so the result is ASCII either way.
		return bout.toString();
		
	}

	
	/**
	 * Create opaque string for the operation. This string
	 * contains the unit name and the mrid in standard
	 * Java properties key=value format.
	 * 
	 * This method is used to create the opaque string for configuration unit.
	 */
	public static String createOpaqueVariables(String mrid, ConfigurationUnitNode cu) throws IOException {
		// System properties serve only as defaults; store() writes just the entries set here
		Properties props = new Properties(System.getProperties());		

		// There is no ID associated with a configuration unit.
		props.put("IU.Version", "NA");
		props.put("IU.Name", cu.getCUName());
		props.put("IU.UUID", "NA");
        props.put("mrid", mrid);
		
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		props.store(bout, null);
		return bout.toString();		
	}
	
	
	/**
	 * Returns IU Identity object
	 * @param e The IU
	 * @return Its IU Identity block
	 */
	public static IUIdentity getIdentityIU(EObject e) {
		
		// The order of checks only matters if one object implements several of these types; the
		// first match wins.
		if (e instanceof ContainerInstallableUnit) {
			return ((ContainerInstallableUnit)e).getIdentity();
		}
		
		if (e instanceof SmallestInstallableUnit) {
			return ((SmallestInstallableUnit)e).getIdentity();
		}
		
		if (e instanceof SolutionModule) {
			return ((SolutionModule)e).getIdentity();
		}
		
		// Callers read null as "not one of the three unit types", and createOpaqueVariables takes
		// it to mean a fix.
		return null;
	}
	
	/**
	 * Get Fix ID for this IU.
	 * @param e The IU
	 * @return FixIdentity object
	 */
	public static FixIdentity getFixIdentityIU(EObject e) {
		if (e instanceof ContainerInstallableUnit) {
			return ((ContainerInstallableUnit)e).getFixIdentity();	
		}
		
		if (e instanceof SmallestInstallableUnit) {
			return ((SmallestInstallableUnit)e).getFixIdentity();
		}
		
		if (e instanceof SolutionModule) {
			return ((SolutionModule)e).getFixIdentity();
		}
		
		return null;
	}

	/**This method gets InstallArtifactsType any one of the InstallArtifactSetImpl within an IU
	   starts off with non-null artifacts,
	   hence good for finding the artifacts when there are lifecycle operations at unit descriptor level
	 *
	 */
	private static InstallArtifactsType getArtifactTypeForIUThatMayHaveUnits(IUInstanceNodeImpl iuInstNodeImpl){
		InstallArtifactsType artifacts = null;
        SmallestInstallableUnit siu = iuInstNodeImpl.getSIU();
		//you need to get Unit Descriptor to call its lifecycle ops
		EObjectContainmentEList unitObj = (EObjectContainmentEList) siu.getUnit();
		InstallArtifactSetImpl listArtSetImpl;
		//unitObj is a list of units
		for(ListIterator listIter = unitObj.basicListIterator(); artifacts==null && listIter.hasNext();) {
			//the unit may contain any lifecycle operations
			listArtSetImpl = (InstallArtifactSetImpl) listIter.next();
			artifacts = listArtSetImpl.getInstallArtifacts();
		}
		return artifacts;
	}

	/**This method gets ConfigurationArtifactsType any one of the ConfigurationArtifactSetImpl within an SCU
	   starts off with non-null artifacts,
	   hence good for a finding the configure artifacts when there are Unit Descriptors
	 *
	 */
	private static ConfigArtifactsType getArtifactTypeForCUThatMayHaveUnits(ConfigurationUnitNodeImpl cuNode){
		ConfigArtifactsType artifacts = null;
        SmallestConfigurationUnit scu = cuNode.getSCU();
		//you need to get Unit Descriptor to call its configure ops
		EObjectContainmentEList unitObj = (EObjectContainmentEList) scu.getUnit();
		ConfigurationArtifactSetImpl listArtSetImpl;
		//unitObj is a list of units
		for(ListIterator listIter = unitObj.basicListIterator(); artifacts==null && listIter.hasNext();) {
			listArtSetImpl = (ConfigurationArtifactSetImpl) listIter.next();
			artifacts = listArtSetImpl.getConfigArtifacts();
		}
		return artifacts;
	}

	private static String getArtifactIDForSIUWithNoUnits(EObject iu, String lifecycleop) {
		List installArtifacts = EMFUtil.findEObjects(iu,InstallArtifactsType.class.getName());

		if(installArtifacts.size() ==0){
			return null;
		}
		Iterator it = installArtifacts.iterator();
		Object o = null;
		InstallArtifactsType installArtifact = null;

		String fref = null;
		// Every match is visited and a later non-null artifact overwrites fref, so the last
		// artifact block found in the tree decides the result.
		while(it.hasNext()){
			installArtifact = (InstallArtifactsType) it.next();

			// Delete prefers the uninstall artifact and falls back to the install artifact; an
			// operation name outside this list leaves o unchanged from the previous block.
			if (lifecycleop.equalsIgnoreCase("Delete")) {
				o = installArtifact.getUninstallArtifact();
				if(o == null){
					o = installArtifact.getInstallArtifact();
				}
			}
			else if (lifecycleop.equalsIgnoreCase("Update")) {
				o = installArtifact.getInstallArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Undo")) {
				o = installArtifact.getInstallArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("InitialConfig")) {
				o = installArtifact.getInitialConfigArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Migrate")) {
				o = installArtifact.getMigrateArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Configure")) {
				o = installArtifact.getInstallArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Install")) {
				o = installArtifact.getInstallArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Create")) {
				o = installArtifact.getInstallArtifact();
			}

			if (o != null) {
				fref = ((Artifact)o).getFileIdRef();
			}
		}

		return fref;
	}

	/**
	 * Returns the file id of the last ConfigArtifactsType in the tree with a config artifact, or
	 * null if none has one.
	 */
	private static String getArtifactIDForSCUWithNoUnits(EObject cu) {

        List configArtifacts = EMFUtil.findEObjects(cu,ConfigArtifactsType.class.getName());
		if(configArtifacts.size() ==0){
			return null;
		}
		Iterator it = configArtifacts.iterator();
		ConfigArtifactsType configArtifact = null;

		String fref = null;
		Artifact artifact = null;
		while(it.hasNext()){
			configArtifact = (ConfigArtifactsType) it.next();
			artifact = configArtifact.getConfigArtifact();
			if (artifact != null) {
				fref = artifact.getFileIdRef();
			}
		}
		return fref;
	}


	/**
	 * This can be called when you know the configuration unit set via the cu node
	 * has configuration artifacts
	 */
	public static String getConfigureArtifactID(ConfigurationUnitNode cuNode) {

		ConfigArtifactsType configArtifact = null;
		Artifact artifact = null;
		//You can have to descend two levels to get to the configuration artifact
		//CU -> SCU -> ConfigArtifacts -> Artifact

		String fref = null;

		// The cast requires cuNode to be a ConfigurationUnitNodeImpl.
		configArtifact = getArtifactTypeForCUThatMayHaveUnits((ConfigurationUnitNodeImpl) cuNode);
		// A null result means no unit supplied config artifacts, so the SCU itself is searched
		// instead.
		if(configArtifact == null){
			//there are no units if null, check for artifacts at the CU level
			fref = getArtifactIDForSCUWithNoUnits(cuNode.getSCU());
			return fref;
		}
		artifact = configArtifact.getConfigArtifact();
		if (artifact != null) {
			fref = artifact.getFileIdRef();
		}
		return fref;
	}


	/**
	 * SCU nodes ignore lifecycleop and always resolve to the configure artifact; other nodes must
	 * be IUInstanceNodeImpl.
	 */
	public static String getArtifactID(IUBaseNode iuBaseNode, String lifecycleop) {
				
		InstallArtifactsType installArtifact = null;
			
		Object o = null;
		String fref = null;

		if(iuBaseNode.isSCU()){
		    return IuddUtils.getConfigureArtifactID((ConfigurationUnitNode)iuBaseNode);
		} else {
		    IUInstanceNodeImpl iuInstNode = (IUInstanceNodeImpl) iuBaseNode;
		    //the script is found at unit level
		    //the unit may contain any lifecycle operations	
		    installArtifact = getArtifactTypeForIUThatMayHaveUnits(iuInstNode);
		        	
			if(installArtifact == null){
				//there are no units if null, check for artifacts at the SIU level
				fref = getArtifactIDForSIUWithNoUnits(iuInstNode.getSIU(),lifecycleop);
				return fref;
			}
		
		
			// Operation names compare case-insensitively; an unknown name leaves o null and the
			// method returns null.
			if (lifecycleop.equalsIgnoreCase("Delete")) {
				o = installArtifact.getUninstallArtifact();
				if(o == null){
					o = installArtifact.getInstallArtifact();
				}
			}
			else if (lifecycleop.equalsIgnoreCase("Update")) {
				o = installArtifact.getInstallArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Undo")) {
				o = installArtifact.getInstallArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("InitialConfig")) {
				o = installArtifact.getInitialConfigArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Migrate")) {
				o = installArtifact.getMigrateArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Configure")) {
				o = installArtifact.getInstallArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Install")) {
				o = installArtifact.getInstallArtifact();
			}
			else if (lifecycleop.equalsIgnoreCase("Create")) {
				o = installArtifact.getInstallArtifact();
			}
		}
			
		// Only reached on the IU path with a unit-level artifact block.
		if (o != null) {
			fref = ((Artifact)o).getFileIdRef();
		}
		return fref;

	}


	}
