package org.xmlsoap.schemas.ws._2003._03.business.process;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.xmlsoap.schemas.ws._2003._03.business.process.impl.ProcessPackageImpl;

/**
 * The package of the 'process' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://schemas.xmlsoap.org/ws/2003/03/business-process/.
 */
public interface ProcessPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "process";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://schemas.xmlsoap.org/ws/2003/03/business-process/";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "process";

	/**
	 * The singleton instance of the package.
	 */
	ProcessPackage eINSTANCE = ProcessPackageImpl.init();

	/**
	 * The id of the class '<em><b>T Extensible Elements</b></em>'.
	 */
	int T_EXTENSIBLE_ELEMENTS = 0;

	/**
	 * The id of the class '<em><b>T Activity Container</b></em>'.
	 */
	int T_ACTIVITY_CONTAINER = 1;

	/**
	 * The id of the class '<em><b>T Activity</b></em>'.
	 */
	int T_ACTIVITY = 2;

	/**
	 * The id of the class '<em><b>T Sequence</b></em>'.
	 */
	int T_SEQUENCE = 3;

	/**
	 * The id of the class '<em><b>T Flow</b></em>'.
	 */
	int T_FLOW = 4;

	/**
	 * The id of the class '<em><b>T Invoke</b></em>'.
	 */
	int T_INVOKE = 5;

	/**
	 * The id of the class '<em><b>Invoke</b></em>'.
	 */
	int INVOKE = 6;

	/**
	 * The id of the class '<em><b>T Assign</b></em>'.
	 */
	int T_ASSIGN = 7;

	/**
	 * The id of the class '<em><b>T Copy</b></em>'.
	 */
	int T_COPY = 8;

	/**
	 * The id of the class '<em><b>T From</b></em>'.
	 */
	int T_FROM = 9;

	/**
	 * The id of the class '<em><b>To Type</b></em>'.
	 */
	int TO_TYPE = 10;

	/**
	 * The id of the class '<em><b>To</b></em>'.
	 */
	int TO = 11;

	/**
	 * The id of the class '<em><b>T Link</b></em>'.
	 */
	int T_LINK = 12;

	/**
	 * The id of the class '<em><b>T Links</b></em>'.
	 */
	int T_LINKS = 13;

	/**
	 * The id of the class '<em><b>T Partner Link</b></em>'.
	 */
	int T_PARTNER_LINK = 14;

	/**
	 * The id of the class '<em><b>T Partner Links</b></em>'.
	 */
	int T_PARTNER_LINKS = 15;

	/**
	 * The id of the class '<em><b>T Source</b></em>'.
	 */
	int T_SOURCE = 16;

	/**
	 * The id of the class '<em><b>T Variable</b></em>'.
	 */
	int T_VARIABLE = 17;

	/**
	 * The id of the class '<em><b>T Variables</b></em>'.
	 */
	int T_VARIABLES = 18;

	/**
	 * The id of the class '<em><b>T Process</b></em>'.
	 */
	int T_PROCESS = 19;

	/**
	 * The id of the enum '<em><b>T Boolean</b></em>'.
	 */
	int T_BOOLEAN = 20;

	/**
	 * Each accessor returns a metaobject built by init(). A class's own features are numbered from
	 * 0 in the order ProcessPackageImpl creates them.
	 */
	EClass getTExtensibleElements();

	EReference getTExtensibleElements_Any();

	EClass getTActivityContainer();

	EClass getTActivity();

	/**
	 * Name, JoinCondition, SuppressJoinFailure and Source are the features at positions 0 to 3 of
	 * T Activity. Any is inherited and not counted.
	 */
	EAttribute getTActivity_Name();

	EAttribute getTActivity_JoinCondition();

	EAttribute getTActivity_SuppressJoinFailure();

	EReference getTActivity_Source();

	EClass getTSequence();

	EClass getTFlow();

	EClass getTInvoke();

	EAttribute getTInvoke_PartnerLink();

	EAttribute getTInvoke_Operation();

	EAttribute getTInvoke_InputVariable();

	/**
	 * Invoke adds no features of its own; everything comes from T Invoke.
	 */
	EClass getInvoke();

	EClass getTAssign();

	EReference getTAssign_Copy();

	EClass getTCopy();

	EReference getTCopy_From();

	EReference getTCopy_To();

	EClass getTFrom();

	EAttribute getTFrom_Expression();

	EAttribute getTFrom_Opaque();

	/**
	 * To extends To Type and adds no features. A T Copy's to reference is typed To Type, so either
	 * kind fits it.
	 */
	EClass getToType();

	EAttribute getToType_Variable();

	EAttribute getToType_Part();

	EClass getTo();

	EClass getTLink();

	EAttribute getTLink_Name();

	EClass getTLinks();

	EReference getTLinks_Link();

	EClass getTPartnerLink();

	EAttribute getTPartnerLink_Name();

	EAttribute getTPartnerLink_PartnerRole();

	EAttribute getTPartnerLink_MyRole();

	EClass getTPartnerLinks();

	EReference getTPartnerLinks_PartnerLink();

	EClass getTSource();

	EAttribute getTSource_LinkName();

	EClass getTVariable();

	EAttribute getTVariable_Name();

	EClass getTVariables();

	EReference getTVariables_Variable();

	EClass getTProcess();

	EAttribute getTProcess_Name();

	EAttribute getTProcess_TargetNamespace();

	EReference getTProcess_PartnerLinks();

	EReference getTProcess_Variables();

	EReference getTProcess_Sequence();

	/**
	 * T Boolean, id 20, is an enum rather than a class, so the factory's create has no case for
	 * it.
	 */
	EEnum getTBoolean();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	ProcessFactory getProcessFactory();
}
