package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.eclipse.emf.ecore.EObject;

/**
 * Enumerates the artifacts an installable or configuration unit has for a change management
 * operation: of each of its artifact sets (its own and those of its units, not those of nested
 * units), the artifact of the operation. A configuration unit has its configuration artifacts
 * for every operation; an installable unit has its uninstall artifact (or else its install
 * artifact) for a delete, its initial configuration artifact for an initial configuration, its
 * migrate artifact for a migration, its verify install artifact for a verification, and its
 * install artifact for any other operation.
 */
public class ArtifactEnumeration implements Enumeration {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "ArtifactEnumeration";

	private static final LogUtil LOGGER = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	/**
	 * Built once in the constructor, so the enumeration can be walked only once.
	 */
	private Iterator artifacts;

	/**
	 * @param unit the installable or configuration unit
	 * @param operation the operation, one of the SoftwareLifeCycle OPERATION_* values
	 * @param ctx the variable context of the unit
	 */
	public ArtifactEnumeration(EObject unit, int operation, VariableContext ctx) {
		final String METHOD = "ArtifactEnumeration";
		LOGGER.traceEntry(CLASSNAME, METHOD, unit, new Integer(operation), ctx);
		List found = new ArrayList();
		// Artifacts of install artifact sets come first, then those of configuration sets, each in
		// the order the unit yields them.
		Iterator sets = EMFUtil.findEObjectsInUnit(unit, InstallArtifactsType.class.getName()).iterator();
		while (sets.hasNext()) {
			Artifact artifact = getArtifact((InstallArtifactsType) sets.next(), operation);
			// A set that has no artifact for the operation adds nothing. A unit without matching
			// artifacts gives an empty enumeration.
			if (artifact != null)
				found.add(artifact);
		}
		sets = EMFUtil.findEObjectsInUnit(unit, ConfigArtifactsType.class.getName()).iterator();
		while (sets.hasNext()) {
			// A configuration artifact is taken whatever the operation is.
			Artifact artifact = ((ConfigArtifactsType) sets.next()).getConfigArtifact();
			if (artifact != null)
				found.add(artifact);
		}
		artifacts = found.iterator();
		LOGGER.traceExit(CLASSNAME, METHOD, found);
	}

	private static Artifact getArtifact(InstallArtifactsType set, int operation) {
		switch (operation) {
		case SoftwareLifeCycle.OPERATION_DELETE:
			// A delete falls back to the install artifact when the set has no uninstall artifact,
			// and returns null only when both are missing.
			return set.getUninstallArtifact() != null ? set.getUninstallArtifact() : set.getInstallArtifact();
		case SoftwareLifeCycle.OPERATION_INITIAL_CONFIG:
			return set.getInitialConfigArtifact();
		case SoftwareLifeCycle.OPERATION_MIGRATE:
			return set.getMigrateArtifact();
		case SoftwareLifeCycle.OPERATION_VERIFY:
			return set.getVerifyInstallArtifact();
		// Covers the create operation and any value not matched above.
		default:
			return set.getInstallArtifact();
		}
	}

	public boolean hasMoreElements() {
		return artifacts.hasNext();
	}

	/**
	 * @return the next Artifact
	 */
	public Object nextElement() {
		// Throws explicitly, as the Enumeration contract requires once the enumeration is
		// exhausted.
		if (!artifacts.hasNext())
			throw new NoSuchElementException();
		return artifacts.next();
	}
}
