package com.ibm.namespaces.autonomic.solutioninstall.iudd;

/**
 * A representation of the model object '<em><b>Root IU</b></em>'.
 */
public interface RootIU extends ContainerInstallableUnit {
	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' attribute.
	 */
	String getTargetRef();

	/**
	 * Returns the value of the '<em><b>Language Bundle</b></em>' attribute.
	 */
	String getLanguageBundle();

	/**
	 * Returns the value of the '<em><b>Root Info</b></em>' reference.
	 */
	RootInfo getRootInfo();

	/**
	 * Returns the value of the '<em><b>Selectable Content</b></em>' reference.
	 */
	SelectableContentType getSelectableContent();

	/**
	 * Returns the value of the '<em><b>Features</b></em>' reference.
	 */
	FeaturesType getFeatures();

	/**
	 * Returns the value of the '<em><b>Groups</b></em>' reference.
	 */
	GroupsType getGroups();

	/**
	 * Returns the value of the '<em><b>Requisites</b></em>' reference.
	 */
	RequisitesType getRequisites();

	/**
	 * Returns the value of the '<em><b>Custom Check Artifacts</b></em>' reference.
	 */
	CustomCheckArtifactsType getCustomCheckArtifacts();

	/**
	 * Returns the value of the '<em><b>Topology</b></em>' reference.
	 */
	TopologyType getTopology();

	/**
	 * Returns the value of the '<em><b>Files</b></em>' reference.
	 */
	FilesType getFiles();
}
