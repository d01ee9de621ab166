package com.ibm.namespaces.autonomic.solutioninstall.resources;

import com.ibm.namespaces.autonomic.solutioninstall.resources.impl.ResourcesPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the 'resources' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://www.ibm.com/namespaces/autonomic/solutioninstall/RESOURCES.
 */
public interface ResourcesPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "resources";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/namespaces/autonomic/solutioninstall/RESOURCES";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "resources";

	/**
	 * The singleton instance of the package.
	 */
	ResourcesPackage eINSTANCE = ResourcesPackageImpl.init();

	/**
	 * The id of the class '<em><b>Target</b></em>'.
	 */
	int TARGET = 0;

	/**
	 * The id of the class '<em><b>Members Type</b></em>'.
	 */
	int MEMBERS_TYPE = 1;

	/**
	 * The id of the class '<em><b>Hosted Resources Type</b></em>'.
	 */
	int HOSTED_RESOURCES_TYPE = 2;

	/**
	 * The id of the class '<em><b>Required Hosted Resource</b></em>'.
	 */
	int REQUIRED_HOSTED_RESOURCE = 3;

	/**
	 * The id of the class '<em><b>Resulting Hosted Resource</b></em>'.
	 */
	int RESULTING_HOSTED_RESOURCE = 4;

	/**
	 * The id of the class '<em><b>Version List Type</b></em>'.
	 */
	int VERSION_LIST_TYPE = 5;

	/**
	 * The id of the class '<em><b>Version Range Type</b></em>'.
	 */
	int VERSION_RANGE_TYPE = 6;

	/**
	 * The id of the class '<em><b>Selection Requirements Type</b></em>'.
	 */
	int SELECTION_REQUIREMENTS_TYPE = 7;

	/**
	 * The id of the class '<em><b>Validation Requirements Type</b></em>'.
	 */
	int VALIDATION_REQUIREMENTS_TYPE = 8;

	/**
	 * The id of the class '<em><b>Target Map</b></em>'.
	 */
	int TARGET_MAP = 9;

	/**
	 * The classifier and feature getters return objects built by ResourcesPackageImpl.init(), so
	 * reach them through eINSTANCE.
	 */
	EClass getTarget();

	/**
	 * Target's feature getters follow the order of creation in ResourcesPackageImpl: index 0 is
	 * Description through index 6, TargetMap.
	 */
	EReference getTarget_Description();

	EReference getTarget_Members();

	EReference getTarget_Checks();

	EReference getTarget_HostedResources();

	EReference getTarget_SelectionRequirements();

	EReference getTarget_ValidationRequirements();

	EReference getTarget_TargetMap();

	EClass getMembersType();

	/**
	 * A list of IDREF strings, at least one per MembersType; the same value may appear more than
	 * once.
	 */
	EAttribute getMembersType_Member();

	EClass getHostedResourcesType();

	EReference getHostedResourcesType_Required();

	EReference getHostedResourcesType_Resulting();

	EClass getRequiredHostedResource();

	EAttribute getRequiredHostedResource_Id();

	EAttribute getRequiredHostedResource_Name();

	EAttribute getRequiredHostedResource_Discriminant();

	EAttribute getRequiredHostedResource_Version();

	EReference getRequiredHostedResource_VersionList();

	EReference getRequiredHostedResource_VersionRange();

	EClass getResultingHostedResource();

	EAttribute getResultingHostedResource_Id();

	EAttribute getResultingHostedResource_Name();

	EAttribute getResultingHostedResource_Discriminant();

	EAttribute getResultingHostedResource_Version();

	EClass getVersionListType();

	EAttribute getVersionListType_Value();

	EClass getVersionRangeType();

	/**
	 * MinValue and MaxValue are each optional version strings.
	 */
	EAttribute getVersionRangeType_MinValue();

	EAttribute getVersionRangeType_MaxValue();

	EClass getSelectionRequirementsType();

	EReference getSelectionRequirementsType_Requirement();

	EClass getValidationRequirementsType();

	EReference getValidationRequirementsType_Requirement();

	EClass getTargetMap();

	/**
	 * IUNameRef is a single required IDREF, written as the XML attribute IUNameRef. ExternalName
	 * is one or more strings.
	 */
	EAttribute getTargetMap_IUNameRef();

	EAttribute getTargetMap_ExternalName();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	ResourcesFactory getResourcesFactory();
}
