/*
 * Creates instances of the process model's classes, either from a metaclass through create(EClass)
 * or through one typed method per class, and exposes the package it belongs to. The shared
 * instance comes from init(), which prefers a factory already registered for the process namespace
 * URI. ProcessPackageImpl's constructor hands that factory to the package, and that link is what
 * later lets getProcessPackage() return it.
 */
package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.impl.EnumLiteralFactoryImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.Invoke;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessFactory;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TActivity;
import org.xmlsoap.schemas.ws._2003._03.business.process.TActivityContainer;
import org.xmlsoap.schemas.ws._2003._03.business.process.TAssign;
import org.xmlsoap.schemas.ws._2003._03.business.process.TCopy;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFlow;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFrom;
import org.xmlsoap.schemas.ws._2003._03.business.process.TLink;
import org.xmlsoap.schemas.ws._2003._03.business.process.TLinks;
import org.xmlsoap.schemas.ws._2003._03.business.process.TPartnerLink;
import org.xmlsoap.schemas.ws._2003._03.business.process.TPartnerLinks;
import org.xmlsoap.schemas.ws._2003._03.business.process.TProcess;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSequence;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSource;
import org.xmlsoap.schemas.ws._2003._03.business.process.TVariable;
import org.xmlsoap.schemas.ws._2003._03.business.process.TVariables;
import org.xmlsoap.schemas.ws._2003._03.business.process.To;

/**
 * The factory of the 'process' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class ProcessFactoryImpl extends EnumLiteralFactoryImpl implements ProcessFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static ProcessFactory init() {
		// The registry is keyed by ProcessPackage.eNS_URI. Any exception from the lookup or from
		// the cast, for example when something other than a ProcessFactory is registered there, is
		// swallowed, and a new factory is built instead.
		try {
			ProcessFactory theProcessFactory = (ProcessFactory) EPackage.Registry.INSTANCE.getEFactory(ProcessPackage.eNS_URI);
			if (theProcessFactory != null) {
				return theProcessFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		// Reached when the registry has no factory for the URI or the lookup threw.
		return new ProcessFactoryImpl();
	}

	public ProcessFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the classifier ID alone, so the EClass must come from ProcessPackage, whose
	 * class IDs run from T_EXTENSIBLE_ELEMENTS (0) to T_PROCESS (19). For example, getInvoke() has
	 * ID 6 and yields an InvokeImpl, while T_BOOLEAN (20) is an enum and falls to the default
	 * branch.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ProcessPackage.T_EXTENSIBLE_ELEMENTS: return new TExtensibleElementsImpl();
			case ProcessPackage.T_ACTIVITY_CONTAINER: return new TActivityContainerImpl();
			case ProcessPackage.T_ACTIVITY: return new TActivityImpl();
			case ProcessPackage.T_SEQUENCE: return new TSequenceImpl();
			case ProcessPackage.T_FLOW: return new TFlowImpl();
			case ProcessPackage.T_INVOKE: return new TInvokeImpl();
			case ProcessPackage.INVOKE: return new InvokeImpl();
			case ProcessPackage.T_ASSIGN: return new TAssignImpl();
			case ProcessPackage.T_COPY: return new TCopyImpl();
			case ProcessPackage.T_FROM: return new TFromImpl();
			case ProcessPackage.TO_TYPE: return new ToTypeImpl();
			case ProcessPackage.TO: return new ToImpl();
			case ProcessPackage.T_LINK: return new TLinkImpl();
			case ProcessPackage.T_LINKS: return new TLinksImpl();
			case ProcessPackage.T_PARTNER_LINK: return new TPartnerLinkImpl();
			case ProcessPackage.T_PARTNER_LINKS: return new TPartnerLinksImpl();
			case ProcessPackage.T_SOURCE: return new TSourceImpl();
			case ProcessPackage.T_VARIABLE: return new TVariableImpl();
			case ProcessPackage.T_VARIABLES: return new TVariablesImpl();
			case ProcessPackage.T_PROCESS: return new TProcessImpl();
			default:
				// Any ID without a case, the TBoolean enum included, ends here with an
				// IllegalArgumentException that names the class.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed method builds its implementation class directly, the same object that
	 * create(EClass) returns for that classifier ID.
	 */
	public TActivityContainer createTActivityContainer() {
		return new TActivityContainerImpl();
	}

	public TActivity createTActivity() {
		return new TActivityImpl();
	}

	public TSequence createTSequence() {
		return new TSequenceImpl();
	}

	public TFlow createTFlow() {
		return new TFlowImpl();
	}

	public Invoke createInvoke() {
		return new InvokeImpl();
	}

	public TAssign createTAssign() {
		return new TAssignImpl();
	}

	public TCopy createTCopy() {
		return new TCopyImpl();
	}

	public TFrom createTFrom() {
		return new TFromImpl();
	}

	public To createTo() {
		return new ToImpl();
	}

	public TLink createTLink() {
		return new TLinkImpl();
	}

	public TLinks createTLinks() {
		return new TLinksImpl();
	}

	public TPartnerLink createTPartnerLink() {
		return new TPartnerLinkImpl();
	}

	public TPartnerLinks createTPartnerLinks() {
		return new TPartnerLinksImpl();
	}

	public TSource createTSource() {
		return new TSourceImpl();
	}

	public TVariable createTVariable() {
		return new TVariableImpl();
	}

	public TVariables createTVariables() {
		return new TVariablesImpl();
	}

	public TProcess createTProcess() {
		return new TProcessImpl();
	}

	public ProcessPackage getProcessPackage() {
		// getEPackage() returns the package this factory is attached to, which
		// ProcessPackageImpl's constructor sets by passing ProcessFactory.eINSTANCE to
		// EPackageImpl.
		return (ProcessPackage) getEPackage();
	}

}
