/*
 * Builds the model objects of the siu package from their metaclasses and supplies the package's
 * factory. init() returns the factory already registered under SiuPackage.eNS_URI and constructs a
 * new one only when none is found. create() picks the implementation class from the metaclass's
 * classifier ID.
 */
package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuFactory;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The factory of the 'siu' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class SiuFactoryImpl extends EFactoryImpl implements SiuFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static SiuFactory init() {
		// The registry lookup may throw or return null while nothing is registered under the
		// namespace URI. Either way control falls through to a new factory below.
		try {
			SiuFactory theSiuFactory = (SiuFactory) EPackage.Registry.INSTANCE.getEFactory(SiuPackage.eNS_URI);
			if (theSiuFactory != null) {
				return theSiuFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		return new SiuFactoryImpl();
	}

	public SiuFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Only concrete classes have a case here. InstallableUnit and ConfigurationUnit are marked
		// abstract in SiuPackageImpl.initializePackageContents, so their IDs reach default and
		// raise IllegalArgumentException, as does a metaclass from another package.
		switch (eClass.getClassifierID()) {
			case SiuPackage.CONSTRAINTS_TYPE: return new ConstraintsTypeImpl();
			case SiuPackage.MAXIMUM_SHARING_TYPE: return new MaximumSharingTypeImpl();
			case SiuPackage.SMALLEST_INSTALLABLE_UNIT: return new SmallestInstallableUnitImpl();
			case SiuPackage.INSTALL_ARTIFACT_SET: return new InstallArtifactSetImpl();
			case SiuPackage.INSTALL_ARTIFACTS_TYPE: return new InstallArtifactsTypeImpl();
			case SiuPackage.ARTIFACT: return new ArtifactImpl();
			case SiuPackage.UNDOABLE_ARTIFACT: return new UndoableArtifactImpl();
			case SiuPackage.SMALLEST_CONFIGURATION_UNIT: return new SmallestConfigurationUnitImpl();
			case SiuPackage.CONFIGURATION_ARTIFACT_SET: return new ConfigurationArtifactSetImpl();
			case SiuPackage.CONFIG_ARTIFACTS_TYPE: return new ConfigArtifactsTypeImpl();
			case SiuPackage.REQUIREMENTS_TYPE: return new RequirementsTypeImpl();
			case SiuPackage.REQUIREMENT: return new RequirementImpl();
			case SiuPackage.ALTERNATIVE_TYPE: return new AlternativeTypeImpl();
			case SiuPackage.CHECK_ITEM_TYPE: return new CheckItemTypeImpl();
			case SiuPackage.INLINE_CHECK_TYPE: return new InlineCheckTypeImpl();
			case SiuPackage.CHECK_SEQUENCE: return new CheckSequenceImpl();
			case SiuPackage.CUSTOM_CHECK: return new CustomCheckImpl();
			case SiuPackage.PARAMETER_TYPE: return new ParameterTypeImpl();
			case SiuPackage.CUSTOM_CHECK_ARTIFACT: return new CustomCheckArtifactImpl();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Casts the package this factory is attached to, so it assumes that package implements
	 * SiuPackage.
	 */
	public SiuPackage getSiuPackage() {
		return (SiuPackage) getEPackage();
	}

}
