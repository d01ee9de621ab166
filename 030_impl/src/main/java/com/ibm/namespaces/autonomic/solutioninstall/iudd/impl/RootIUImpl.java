/*
 * Root installable unit of a descriptor, built on ContainerInstallableUnitImpl. Each getter casts
 * the value that eGet returns for one feature of the RootIU metaclass, resolving proxies, to the
 * interface the caller needs. Requisites and topology come back as RequisitesType and TopologyType
 * objects, whose lists hold the referenced units and the targets.
 */
package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.CustomCheckArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeaturesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FilesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.GroupsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RequisitesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootInfo;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectableContentType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Root IU</b></em>'.
 */
public class RootIUImpl extends ContainerInstallableUnitImpl implements RootIU {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected RootIUImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getRootIU().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getRootIU();
	}

	public String getTargetRef() {
		// getTargetRef and getLanguageBundle return the raw string; nothing here checks that a
		// target with that id exists.
		return (String) eGet(IuddPackage.eINSTANCE.getRootIU_TargetRef(), true);
	}

	public String getLanguageBundle() {
		return (String) eGet(IuddPackage.eINSTANCE.getRootIU_LanguageBundle(), true);
	}

	public RootInfo getRootInfo() {
		return (RootInfo) eGet(IuddPackage.eINSTANCE.getRootIU_RootInfo(), true);
	}

	public SelectableContentType getSelectableContent() {
		return (SelectableContentType) eGet(IuddPackage.eINSTANCE.getRootIU_SelectableContent(), true);
	}

	public FeaturesType getFeatures() {
		return (FeaturesType) eGet(IuddPackage.eINSTANCE.getRootIU_Features(), true);
	}

	public GroupsType getGroups() {
		return (GroupsType) eGet(IuddPackage.eINSTANCE.getRootIU_Groups(), true);
	}

	public RequisitesType getRequisites() {
		// The ReferencedIU list lives in this object. To reach a required unit's own descriptor,
		// call RequisitesType.getReferencedIU and then getDeploymentDescriptor on each entry.
		return (RequisitesType) eGet(IuddPackage.eINSTANCE.getRootIU_Requisites(), true);
	}

	public CustomCheckArtifactsType getCustomCheckArtifacts() {
		return (CustomCheckArtifactsType) eGet(IuddPackage.eINSTANCE.getRootIU_CustomCheckArtifacts(), true);
	}

	public TopologyType getTopology() {
		// Returns TopologyType, whose getTarget list is read here; RootCUImpl reads TopologyType1
		// instead.
		return (TopologyType) eGet(IuddPackage.eINSTANCE.getRootIU_Topology(), true);
	}

	public FilesType getFiles() {
		return (FilesType) eGet(IuddPackage.eINSTANCE.getRootIU_Files(), true);
	}
}
