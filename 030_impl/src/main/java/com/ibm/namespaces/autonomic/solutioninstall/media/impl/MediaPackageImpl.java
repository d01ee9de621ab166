/*
 * Builds the Ecore metamodel for the media binding schema: ten classes, one enumeration and one
 * data type backed by the same enum. Together they describe where deployment descriptors and files
 * are found: local paths, zip files, URLs or removable media. The static init method is the entry
 * point. It obtains a single package instance, makes sure the packages this one depends on are
 * initialized, then runs createPackageContents, initializePackageContents and freeze in that
 * order. The first of these allocates empty classifiers and features by numeric ID, the second
 * gives them names, types, bounds and Java instance classes, and createExtendedMetaDataAnnotations
 * maps them to XML element and attribute names.
 */
package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.common.version.impl.VersionPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.base.impl.BasePackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.IuddPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaFactory;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType;
import com.ibm.namespaces.autonomic.solutioninstall.relationships.impl.RelationshipsPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resource.types.impl.TypesPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resources.impl.ResourcesPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.SiuPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * Holds one field per model classifier. Each starts null and is assigned only in
 * createPackageContents, so every getter below returns null or throws a NullPointerException until
 * that method has run.
 */
public class MediaPackageImpl extends EPackageImpl implements MediaPackage {
	private EClass bindingInfoEClass = null;

	private EClass deploymentDescriptorTypeEClass = null;

	private EClass documentRootEClass = null;

	private EClass fileSourceTypeEClass = null;

	private EClass locationTypeEClass = null;

	private EClass logicalSourceEClass = null;

	/**
	 * Two separate removable-media classes exist. Type1 is the target of
	 * LogicalSource.removableMedia and carries a path. Type2 is the target of
	 * ZipFileType.removableMedia and carries a zipPath. Both share the type and volumeID
	 * attributes.
	 */
	private EClass removableMediaType1EClass = null;

	private EClass removableMediaType2EClass = null;

	private EClass unknownTypeEClass = null;

	private EClass zipFileTypeEClass = null;

	/**
	 * The enum classifier and the data type in the next field are both bound to the same
	 * RemovableMediaType Java class in initializePackageContents. The data type is annotated as
	 * the Object form of the enum.
	 */
	private EEnum removableMediaTypeEEnum = null;

	private EDataType removableMediaTypeObjectEDataType = null;

	/**
	 * Private so that instances come only from init. It passes the namespace URI and the factory
	 * singleton to the Ecore base class, which getMediaFactory later reads back.
	 */
	private MediaPackageImpl() {
		super("http://www.ibm.com/namespaces/autonomic/solutioninstall/MEDIA", MediaFactory.eINSTANCE);
	}

	/**
	 * A static flag shared by the whole class. Once it is true, init never builds another package
	 * and answers from the global registry instead.
	 */
	private static boolean isInited = false;

	public static MediaPackage init() {
		// Later calls return whatever the registry holds under the media namespace URI, cast to
		// MediaPackage.
		if (isInited)
			return (MediaPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.ibm.com/namespaces/autonomic/solutioninstall/MEDIA");

		// Reuses an instance already registered under the namespace URI if it is a
		// MediaPackageImpl; otherwise it constructs a new one. The registry is queried twice here,
		// once for the test and once for the value.
		MediaPackageImpl theMediaPackage = (MediaPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/namespaces/autonomic/solutioninstall/MEDIA") instanceof MediaPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/namespaces/autonomic/solutioninstall/MEDIA") : new MediaPackageImpl());

		// The flag is set before the dependent packages are initialized. A nested call back into
		// init during those calls then takes the early return instead of building a second
		// instance.
		isInited = true;

		// These dependent packages must be initialized before initializePackageContents. That
		// method fetches the BASE and XMLType packages from the registry and calls methods on
		// them, and a missing entry would give null and a NullPointerException there.
		ResourcesPackageImpl.init();
		SiuPackageImpl.init();
		VersionPackageImpl.init();
		TypesPackageImpl.init();
		RelationshipsPackageImpl.init();
		IuddPackageImpl.init();
		BasePackageImpl.init();
		XMLTypePackageImpl.init();

		// Contents must exist before they are initialized, because initializePackageContents looks
		// up features by list index through the getters.
		theMediaPackage.createPackageContents();

		theMediaPackage.initializePackageContents();

		// Freezing comes last, after all classifiers, features and annotations are in place.
		theMediaPackage.freeze();

		return theMediaPackage;
	}

	/**
	 * Returns the classifier created with ID 0, or null before createPackageContents.
	 */
	public EClass getBindingInfo() {
		return bindingInfoEClass;
	}

	/**
	 * Index 0 holds the reference created by createEReference(bindingInfoEClass, 0). Features are
	 * appended in creation order, so list position and feature ID coincide here.
	 */
	public EReference getBindingInfo_DeploymentDescriptor() {
		return (EReference) bindingInfoEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBindingInfo_DefaultLogicalSource() {
		return (EReference) bindingInfoEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBindingInfo_FileSource() {
		return (EReference) bindingInfoEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDeploymentDescriptorType() {
		return deploymentDescriptorTypeEClass;
	}

	/**
	 * The cast to EAttribute holds only because index 0 of this class was created with
	 * createEAttribute. Reordering the creation calls breaks these casts.
	 */
	public EAttribute getDeploymentDescriptorType_Location() {
		return (EAttribute) deploymentDescriptorTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getDeploymentDescriptorType_Digest() {
		return (EReference) deploymentDescriptorTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Index 0 is the mixed feature-map attribute. The three references that follow sit at indexes
	 * 1 to 3.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Binding() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getFileSourceType() {
		return fileSourceTypeEClass;
	}

	public EAttribute getFileSourceType_FileIdRef() {
		return (EAttribute) fileSourceTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	public EReference getFileSourceType_Location() {
		return (EReference) fileSourceTypeEClass.getEStructuralFeatures()
				.get(1);
	}

	public EClass getLocationType() {
		return locationTypeEClass;
	}

	/**
	 * LocationType is created reference-first: index 0 is physicalLocation and index 1 is the
	 * pathname attribute, the reverse of FileSourceType.
	 */
	public EReference getLocationType_PhysicalLocation() {
		return (EReference) locationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocationType_Pathname() {
		return (EAttribute) locationTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getLogicalSource() {
		return logicalSourceEClass;
	}

	public EAttribute getLogicalSource_Local() {
		return (EAttribute) logicalSourceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getLogicalSource_ZipFile() {
		return (EReference) logicalSourceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getLogicalSource_RemovableMedia() {
		return (EReference) logicalSourceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * URL is an attribute at index 3, between the references at 2 and 4. For example, the feature
	 * list reads local, zipFile, removableMedia, URL, unknown, so get(3) yields URL.
	 */
	public EAttribute getLogicalSource_URL() {
		return (EAttribute) logicalSourceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getLogicalSource_Unknown() {
		return (EReference) logicalSourceEClass.getEStructuralFeatures().get(4);
	}

	public EClass getRemovableMediaType1() {
		return removableMediaType1EClass;
	}

	public EAttribute getRemovableMediaType1_Path() {
		return (EAttribute) removableMediaType1EClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getRemovableMediaType1_Type() {
		return (EAttribute) removableMediaType1EClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getRemovableMediaType1_VolumeID() {
		return (EAttribute) removableMediaType1EClass.getEStructuralFeatures()
				.get(2);
	}

	public EClass getRemovableMediaType2() {
		return removableMediaType2EClass;
	}

	public EAttribute getRemovableMediaType2_ZipPath() {
		return (EAttribute) removableMediaType2EClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getRemovableMediaType2_Type() {
		return (EAttribute) removableMediaType2EClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getRemovableMediaType2_VolumeID() {
		return (EAttribute) removableMediaType2EClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * UnknownType has no features; createPackageContents creates only the class.
	 */
	public EClass getUnknownType() {
		return unknownTypeEClass;
	}

	public EClass getZipFileType() {
		return zipFileTypeEClass;
	}

	public EAttribute getZipFileType_NetworkSource() {
		return (EAttribute) zipFileTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getZipFileType_RemovableMedia() {
		return (EReference) zipFileTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getZipFileType_Path() {
		return (EAttribute) zipFileTypeEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getRemovableMediaType() {
		return removableMediaTypeEEnum;
	}

	public EDataType getRemovableMediaTypeObject() {
		return removableMediaTypeObjectEDataType;
	}

	/**
	 * Casts the factory passed to the constructor back to the media factory interface.
	 */
	public MediaFactory getMediaFactory() {
		return (MediaFactory) getEFactoryInstance();
	}

	/**
	 * An instance flag that makes createPackageContents run its body at most once per package
	 * object.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates each classifier with a sequential classifier ID (classes 0 to 9, the enum 10, the
	 * data type 11) and each feature with an ID matching its position in its class. Names and
	 * types are left for initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// BindingInfo gets three references, at indexes 0, 1 and 2, which its three getters read.
		bindingInfoEClass = createEClass(0);
		createEReference(bindingInfoEClass, 0);
		createEReference(bindingInfoEClass, 1);
		createEReference(bindingInfoEClass, 2);

		deploymentDescriptorTypeEClass = createEClass(1);
		createEAttribute(deploymentDescriptorTypeEClass, 0);
		createEReference(deploymentDescriptorTypeEClass, 1);

		documentRootEClass = createEClass(2);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		fileSourceTypeEClass = createEClass(3);
		createEAttribute(fileSourceTypeEClass, 0);
		createEReference(fileSourceTypeEClass, 1);

		locationTypeEClass = createEClass(4);
		createEReference(locationTypeEClass, 0);
		createEAttribute(locationTypeEClass, 1);

		// LogicalSource mixes kinds by position: attribute, reference, reference, attribute,
		// reference. The getters' casts follow exactly this pattern.
		logicalSourceEClass = createEClass(5);
		createEAttribute(logicalSourceEClass, 0);
		createEReference(logicalSourceEClass, 1);
		createEReference(logicalSourceEClass, 2);
		createEAttribute(logicalSourceEClass, 3);
		createEReference(logicalSourceEClass, 4);

		removableMediaType1EClass = createEClass(6);
		createEAttribute(removableMediaType1EClass, 0);
		createEAttribute(removableMediaType1EClass, 1);
		createEAttribute(removableMediaType1EClass, 2);

		removableMediaType2EClass = createEClass(7);
		createEAttribute(removableMediaType2EClass, 0);
		createEAttribute(removableMediaType2EClass, 1);
		createEAttribute(removableMediaType2EClass, 2);

		unknownTypeEClass = createEClass(8);

		// ZipFileType has attribute networkSource at index 0, reference removableMedia at 1 and
		// attribute path at 2.
		zipFileTypeEClass = createEClass(9);
		createEAttribute(zipFileTypeEClass, 0);
		createEReference(zipFileTypeEClass, 1);
		createEAttribute(zipFileTypeEClass, 2);

		// The enum and data type IDs continue after the last class ID, 9.
		removableMediaTypeEEnum = createEEnum(10);
		removableMediaTypeObjectEDataType = createEDataType(11);
	}

	/**
	 * Makes initializePackageContents idempotent, in the same way isCreated does for creation.
	 */
	private boolean isInitialized = false;

	// Lazily resolved instance classes of the model types
	static Class bindingInfoClass;

	static Class deploymentDescriptorTypeClass;

	static Class documentRootClass;

	static Class fileSourceTypeClass;

	static Class locationTypeClass;

	static Class logicalSourceClass;

	static Class removableMediaType1Class;

	static Class removableMediaType2Class;

	static Class unknownTypeClass;

	static Class zipFileTypeClass;

	static Class removableMediaTypeClass;

	/**
	 * Fills in every classifier created by createPackageContents. For each class it resolves the
	 * Java instance class, then initializes its features with type, name, default, bounds and
	 * flags. It ends by creating the resource and the XML annotations. It needs
	 * createPackageContents to have run and the BASE and XMLType packages to be registered.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Name, prefix and namespace URI are set first; the namespace URI is the same value the
		// constructor and init use for registry lookups.
		setName("media");
		setNsPrefix("media");
		setNsURI("http://www.ibm.com/namespaces/autonomic/solutioninstall/MEDIA");

		// The BASE package supplies the RelativePath data type and the CheckSum class, and XMLType
		// supplies NCName, anyURI and string. The casts fail if another package type is registered
		// under these URIs.
		BasePackageImpl theBasePackage = (BasePackageImpl) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/namespaces/autonomic/solutioninstall/BASE");
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Each class lookup checks the static cache and loads the Java class by name only when the
		// cache is empty, then stores it. A missing class is rethrown as NoClassDefFoundError, an
		// Error that aborts initialization.
		EClass theEClass = bindingInfoEClass;
		Class class_ = bindingInfoClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.BindingInfo");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			bindingInfoClass = class_;
		}
		// Flags mark the class as neither abstract nor an interface.
		initEClass(theEClass, class_, "BindingInfo", false, false, true);

		EReference theEReference = getBindingInfo_DeploymentDescriptor();
		EClass theEClass2 = getDeploymentDescriptorType();
		class_ = bindingInfoClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.BindingInfo");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			bindingInfoClass = class_;
		}
		// This reference is required and single-valued (bounds 1..1), containment is true and
		// proxy resolution is false. So a BindingInfo owns exactly one DeploymentDescriptorType.
		initEReference(theEReference, theEClass2, null, "deploymentDescriptor",
				null, 1, 1, class_, false, false, true, true, false, false,
				true, false, true);

		theEReference = getBindingInfo_DefaultLogicalSource();
		theEClass2 = getLogicalSource();
		class_ = bindingInfoClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.BindingInfo");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			bindingInfoClass = class_;
		}
		// Same flags as deploymentDescriptor but with lower bound 0, so the default logical source
		// is optional.
		initEReference(theEReference, theEClass2, null,
				"defaultLogicalSource", null, 0, 1, class_, false, false, true,
				true, false, false, true, false, true);

		theEReference = getBindingInfo_FileSource();
		theEClass2 = getFileSourceType();
		class_ = bindingInfoClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.BindingInfo");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			bindingInfoClass = class_;
		}
		// An upper bound of -1 means unbounded, so fileSource is a contained list of zero or more
		// FileSourceType objects.
		initEReference(theEReference, theEClass2, null, "fileSource", null, 0,
				-1, class_, false, false, true, true, false, false, true,
				false, true);

		theEClass = deploymentDescriptorTypeEClass;
		class_ = deploymentDescriptorTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.DeploymentDescriptorType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			deploymentDescriptorTypeClass = class_;
		}
		initEClass(theEClass, class_, "DeploymentDescriptorType", false,
				false, true);

		EAttribute theEAttribute = getDeploymentDescriptorType_Location();
		EDataType theEDataType = theBasePackage.getRelativePath();
		class_ = deploymentDescriptorTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.DeploymentDescriptorType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			deploymentDescriptorTypeClass = class_;
		}
		// This attribute is required (1..1) and typed by the RelativePath data type from the BASE
		// package.
		initEAttribute(theEAttribute, theEDataType, "location", null, 1, 1,
				class_, false, false, true, false, false, false, false, true);

		theEReference = getDeploymentDescriptorType_Digest();
		// The digest is an optional contained CheckSum, a class defined in the BASE package rather
		// than here.
		theEClass2 = theBasePackage.getCheckSum();
		class_ = deploymentDescriptorTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.DeploymentDescriptorType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			deploymentDescriptorTypeClass = class_;
		}
		initEReference(theEReference, theEClass2, null, "digest", null, 0, 1,
				class_, false, false, true, true, false, false, true, false,
				true);

		theEClass = documentRootEClass;
		class_ = documentRootClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.DocumentRoot");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			documentRootClass = class_;
		}
		initEClass(theEClass, class_, "DocumentRoot", false, false, true);

		theEAttribute = getDocumentRoot_Mixed();
		// The mixed attribute holds feature-map entries with bounds 0..-1 and no container class,
		// so it can carry any sequence of content.
		theEDataType = ecorePackage.getEFeatureMapEntry();
		initEAttribute(theEAttribute, theEDataType, "mixed", null, 0, -1, null,
				false, false, true, false, false, false, false, true);
		theEReference = getDocumentRoot_XMLNSPrefixMap();
		theEClass2 = ecorePackage.getEStringToStringMapEntry();
		// The first flag makes the prefix map transient, and it is a containment list of
		// string-to-string map entries.
		initEReference(theEReference, theEClass2, null, "xMLNSPrefixMap",
				null, 0, -1, null, true, false, true, true, false, false,
				false, false, true);
		theEReference = getDocumentRoot_XSISchemaLocation();
		theEClass2 = ecorePackage.getEStringToStringMapEntry();
		initEReference(theEReference, theEClass2, null, "xSISchemaLocation",
				null, 0, -1, null, true, false, true, true, false, false,
				false, false, true);
		theEReference = getDocumentRoot_Binding();
		theEClass2 = getBindingInfo();
		// The upper bound -2 is Ecore's unspecified multiplicity. The feature is also marked
		// transient, volatile and derived, unlike every other reference in this package.
		initEReference(theEReference, theEClass2, null, "binding", null, 0, -2,
				null, true, true, true, true, false, false, true, true, true);

		theEClass = fileSourceTypeEClass;
		class_ = fileSourceTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.FileSourceType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			fileSourceTypeClass = class_;
		}
		initEClass(theEClass, class_, "FileSourceType", false, false, true);

		theEAttribute = getFileSourceType_FileIdRef();
		theEDataType = theXMLTypePackage.getNCName();
		class_ = fileSourceTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.FileSourceType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			fileSourceTypeClass = class_;
		}
		// fileIdRef is a required attribute of XML type NCName.
		initEAttribute(theEAttribute, theEDataType, "fileIdRef", null, 1, 1,
				class_, false, false, true, false, false, false, false, true);

		theEReference = getFileSourceType_Location();
		theEClass2 = getLocationType();
		class_ = fileSourceTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.FileSourceType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			fileSourceTypeClass = class_;
		}
		// This reference completes a containment chain: a FileSourceType owns one LocationType,
		// which in turn owns one LogicalSource through physicalLocation.
		initEReference(theEReference, theEClass2, null, "location", null, 1, 1,
				class_, false, false, true, true, false, false, true, false,
				true);

		theEClass = locationTypeEClass;
		class_ = locationTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.LocationType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			locationTypeClass = class_;
		}
		initEClass(theEClass, class_, "LocationType", false, false, true);

		theEReference = getLocationType_PhysicalLocation();
		theEClass2 = getLogicalSource();
		class_ = locationTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.LocationType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			locationTypeClass = class_;
		}
		initEReference(theEReference, theEClass2, null, "physicalLocation",
				null, 1, 1, class_, false, false, true, true, false, false,
				true, false, true);

		theEAttribute = getLocationType_Pathname();
		theEDataType = theBasePackage.getRelativePath();
		class_ = locationTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.LocationType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			locationTypeClass = class_;
		}
		// pathname is optional (0..1) while physicalLocation is required, so a location always
		// names a logical source and may add a relative path.
		initEAttribute(theEAttribute, theEDataType, "pathname", null, 0, 1,
				class_, false, false, true, false, false, false, false, true);

		theEClass = logicalSourceEClass;
		class_ = logicalSourceClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			logicalSourceClass = class_;
		}
		initEClass(theEClass, class_, "LogicalSource", false, false, true);

		theEAttribute = getLogicalSource_Local();
		theEDataType = theBasePackage.getRelativePath();
		class_ = logicalSourceClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			logicalSourceClass = class_;
		}
		// All five LogicalSource features are declared 0..1. The model itself does not require any
		// one of them to be set.
		initEAttribute(theEAttribute, theEDataType, "local", null, 0, 1,
				class_, false, false, true, false, false, false, false, true);

		theEReference = getLogicalSource_ZipFile();
		theEClass2 = getZipFileType();
		class_ = logicalSourceClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			logicalSourceClass = class_;
		}
		initEReference(theEReference, theEClass2, null, "zipFile", null, 0, 1,
				class_, false, false, true, true, false, false, true, false,
				true);

		theEReference = getLogicalSource_RemovableMedia();
		theEClass2 = getRemovableMediaType1();
		class_ = logicalSourceClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			logicalSourceClass = class_;
		}
		initEReference(theEReference, theEClass2, null, "removableMedia",
				null, 0, 1, class_, false, false, true, true, false, false,
				true, false, true);

		theEAttribute = getLogicalSource_URL();
		// URL is typed as anyURI from the XMLType package, and the feature name given below is
		// uRL, not URL.
		theEDataType = theXMLTypePackage.getAnyURI();
		class_ = logicalSourceClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			logicalSourceClass = class_;
		}
		initEAttribute(theEAttribute, theEDataType, "uRL", null, 0, 1, class_,
				false, false, true, false, false, false, false, true);

		theEReference = getLogicalSource_Unknown();
		theEClass2 = getUnknownType();
		class_ = logicalSourceClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			logicalSourceClass = class_;
		}
		initEReference(theEReference, theEClass2, null, "unknown", null, 0, 1,
				class_, false, false, true, true, false, false, true, false,
				true);

		theEClass = removableMediaType1EClass;
		class_ = removableMediaType1Class;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType1");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaType1Class = class_;
		}
		initEClass(theEClass, class_, "RemovableMediaType1", false, false,
				true);

		theEAttribute = getRemovableMediaType1_Path();
		theEDataType = theBasePackage.getRelativePath();
		class_ = removableMediaType1Class;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType1");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaType1Class = class_;
		}
		initEAttribute(theEAttribute, theEDataType, "path", null, 1, 1, class_,
				false, false, true, false, false, false, false, true);

		theEAttribute = getRemovableMediaType1_Type();
		theEDataType = getRemovableMediaType();
		class_ = removableMediaType1Class;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType1");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaType1Class = class_;
		}
		// The fourth flag makes type unsettable with a default of "CDROM". A maintainer can
		// therefore tell an explicit value from an absent one.
		initEAttribute(theEAttribute, theEDataType, "type", "CDROM", 1, 1,
				class_, false, false, true, true, false, false, false, true);

		theEAttribute = getRemovableMediaType1_VolumeID();
		// volumeID is a required plain XML string.
		theEDataType = theXMLTypePackage.getString();
		class_ = removableMediaType1Class;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType1");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaType1Class = class_;
		}
		initEAttribute(theEAttribute, theEDataType, "volumeID", null, 1, 1,
				class_, false, false, true, false, false, false, false, true);

		theEClass = removableMediaType2EClass;
		class_ = removableMediaType2Class;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType2");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaType2Class = class_;
		}
		initEClass(theEClass, class_, "RemovableMediaType2", false, false,
				true);

		theEAttribute = getRemovableMediaType2_ZipPath();
		theEDataType = theBasePackage.getRelativePath();
		class_ = removableMediaType2Class;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType2");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaType2Class = class_;
		}
		initEAttribute(theEAttribute, theEDataType, "zipPath", null, 1, 1, class_,
				false, false, true, false, false, false, false, true);

		theEAttribute = getRemovableMediaType2_Type();
		theEDataType = getRemovableMediaType();
		class_ = removableMediaType2Class;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType2");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaType2Class = class_;
		}
		// RemovableMediaType2 repeats Type1's type and volumeID settings exactly; only its first
		// attribute differs, zipPath instead of path.
		initEAttribute(theEAttribute, theEDataType, "type", "CDROM", 1, 1,
				class_, false, false, true, true, false, false, false, true);

		theEAttribute = getRemovableMediaType2_VolumeID();
		theEDataType = theXMLTypePackage.getString();
		class_ = removableMediaType2Class;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType2");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaType2Class = class_;
		}
		initEAttribute(theEAttribute, theEDataType, "volumeID", null, 1, 1,
				class_, false, false, true, false, false, false, false, true);

		theEClass = unknownTypeEClass;
		class_ = unknownTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.UnknownType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			unknownTypeClass = class_;
		}
		// UnknownType is registered with its instance class but gets no features.
		initEClass(theEClass, class_, "UnknownType", false, false, true);

		theEClass = zipFileTypeEClass;
		class_ = zipFileTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.ZipFileType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			zipFileTypeClass = class_;
		}
		initEClass(theEClass, class_, "ZipFileType", false, false, true);

		theEAttribute = getZipFileType_NetworkSource();
		theEDataType = theXMLTypePackage.getAnyURI();
		class_ = zipFileTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.ZipFileType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			zipFileTypeClass = class_;
		}
		// networkSource is an optional anyURI, while path below is required, so every zip file has
		// a relative path.
		initEAttribute(theEAttribute, theEDataType, "networkSource", null, 0, 1,
				class_, false, false, true, false, false, false, false, true);

		theEReference = getZipFileType_RemovableMedia();
		// The zip file's removable media uses RemovableMediaType2, whose path attribute is
		// zipPath. The LogicalSource reference uses Type1.
		theEClass2 = getRemovableMediaType2();
		class_ = zipFileTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.ZipFileType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			zipFileTypeClass = class_;
		}
		initEReference(theEReference, theEClass2, null, "removableMedia",
				null, 0, 1, class_, false, false, true, true, false, false,
				true, false, true);

		theEAttribute = getZipFileType_Path();
		theEDataType = theBasePackage.getRelativePath();
		class_ = zipFileTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.ZipFileType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			zipFileTypeClass = class_;
		}
		initEAttribute(theEAttribute, theEDataType, "path", null, 1, 1, class_,
				false, false, true, false, false, false, false, true);

		EEnum theEEnum = removableMediaTypeEEnum;
		class_ = removableMediaTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaTypeClass = class_;
		}
		// The enum is bound to the RemovableMediaType Java class. Literals are added from that
		// class's constants in the order listed: CDROM, DVD, DISKETTE, OTHERS.
		initEEnum(theEEnum, class_, "RemovableMediaType");
		addEEnumLiteral(removableMediaTypeEEnum, RemovableMediaType.CDROM_LITERAL);
		addEEnumLiteral(removableMediaTypeEEnum, RemovableMediaType.DVD_LITERAL);
		addEEnumLiteral(removableMediaTypeEEnum, RemovableMediaType.DISKETTE_LITERAL);
		addEEnumLiteral(removableMediaTypeEEnum, RemovableMediaType.OTHERS_LITERAL);

		theEDataType = removableMediaTypeObjectEDataType;
		class_ = removableMediaTypeClass;
		if (class_ == null) {
			try {
				class_ = Class.forName("com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			removableMediaTypeClass = class_;
		}
		// The Object data type shares the enum's Java class and is marked serializable.
		initEDataType(theEDataType, class_, "RemovableMediaTypeObject", true, true);

		// Places the package in a resource whose URI is the namespace URI.
		createResource("http://www.ibm.com/namespaces/autonomic/solutioninstall/MEDIA");

		// Annotations come last because they look features up through the getters, which need the
		// features already created.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Attaches ExtendedMetaData annotations that tell EMF's XML handling which XML name and
	 * content kind each classifier and feature maps to. Each string array alternates keys and
	 * values, for example name then BindingInfo, kind then elementOnly.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The source key under which every annotation below is stored; lookups must use the same
		// string.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(bindingInfoEClass, source, new String[] { "name",
				"BindingInfo", "kind", "elementOnly" });
		addAnnotation(getBindingInfo_DeploymentDescriptor(), source,
				new String[] { "kind", "element", "name",
						"deploymentDescriptor" });
		addAnnotation(getBindingInfo_DefaultLogicalSource(), source,
				new String[] { "kind", "element", "name",
						"defaultLogicalSource" });
		addAnnotation(getBindingInfo_FileSource(), source, new String[] {
				"kind", "element", "name", "fileSource" });
		// Several classes carry XML type names that differ from their Ecore names, such as
		// DeploymentDescriptorType mapped to deploymentDescriptor_._type. Renaming either side
		// changes the schema mapping.
		addAnnotation(deploymentDescriptorTypeEClass, source, new String[] {
				"name", "deploymentDescriptor_._type", "kind", "elementOnly" });
		addAnnotation(getDeploymentDescriptorType_Location(), source,
				new String[] { "kind", "element", "name", "location" });
		addAnnotation(getDeploymentDescriptorType_Digest(), source,
				new String[] { "kind", "element", "name", "digest" });
		addAnnotation(documentRootEClass, source, new String[] { "name", "",
				"kind", "mixed" });
		// The mixed feature is marked as an element wildcard, and the prefix map and schema
		// location below map to XML attributes.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind",
				"elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {
				"kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source,
				new String[] { "kind", "attribute", "name",
						"xsi:schemaLocation" });
		// binding is the only feature given an explicit namespace, the package's own target
		// namespace.
		addAnnotation(getDocumentRoot_Binding(), source, new String[] { "kind",
				"element", "name", "binding", "namespace",
				"##targetNamespace" });
		addAnnotation(fileSourceTypeEClass, source, new String[] { "name",
				"fileSource_._type", "kind", "elementOnly" });
		addAnnotation(getFileSourceType_FileIdRef(), source, new String[] {
				"kind", "element", "name", "fileIdRef" });
		addAnnotation(getFileSourceType_Location(), source, new String[] {
				"kind", "element", "name", "location" });
		addAnnotation(locationTypeEClass, source, new String[] { "name",
				"location_._type", "kind", "elementOnly" });
		addAnnotation(getLocationType_PhysicalLocation(), source, new String[] {
				"kind", "element", "name", "physicalLocation" });
		addAnnotation(getLocationType_Pathname(), source, new String[] {
				"kind", "element", "name", "pathname" });
		addAnnotation(logicalSourceEClass, source, new String[] { "name",
				"LogicalSource", "kind", "elementOnly" });
		addAnnotation(getLogicalSource_Local(), source, new String[] { "kind",
				"element", "name", "local" });
		// The XML names ZipFile, URL and ZipPath below differ in case from the feature names
		// zipFile, uRL and zipPath. Documents must use the XML spelling.
		addAnnotation(getLogicalSource_ZipFile(), source, new String[] {
				"kind", "element", "name", "ZipFile" });
		addAnnotation(getLogicalSource_RemovableMedia(), source, new String[] {
				"kind", "element", "name", "removableMedia" });
		addAnnotation(getLogicalSource_URL(), source, new String[] { "kind",
				"element", "name", "URL" });
		addAnnotation(getLogicalSource_Unknown(), source, new String[] {
				"kind", "element", "name", "unknown" });
		addAnnotation(removableMediaTypeEEnum, source, new String[] { "name",
				"RemovableMediaType" });
		addAnnotation(removableMediaType1EClass, source, new String[] { "name",
				"removableMedia_._type", "kind", "elementOnly" });
		addAnnotation(getRemovableMediaType1_Path(), source, new String[] {
				"kind", "element", "name", "path" });
		// For removable media, type and volumeID map to XML attributes while path is a child
		// element.
		addAnnotation(getRemovableMediaType1_Type(), source, new String[] {
				"kind", "attribute", "name", "type" });
		addAnnotation(getRemovableMediaType1_VolumeID(), source, new String[] {
				"kind", "attribute", "name", "volumeID" });
		addAnnotation(removableMediaType2EClass, source, new String[] { "name",
				"removableMedia_._1_._type", "kind", "elementOnly" });
		addAnnotation(getRemovableMediaType2_ZipPath(), source, new String[] {
				"kind", "element", "name", "ZipPath" });
		addAnnotation(getRemovableMediaType2_Type(), source, new String[] {
				"kind", "attribute", "name", "type" });
		addAnnotation(getRemovableMediaType2_VolumeID(), source, new String[] {
				"kind", "attribute", "name", "volumeID" });
		// The Object data type is named RemovableMediaType:Object and declares the enum as its
		// base type.
		addAnnotation(removableMediaTypeObjectEDataType, source, new String[] {
				"name", "RemovableMediaType:Object", "baseType",
				"RemovableMediaType" });
		// UnknownType is marked with content kind empty, which matches its having no features.
		addAnnotation(unknownTypeEClass, source, new String[] { "name",
				"unknown_._type", "kind", "empty" });
		addAnnotation(zipFileTypeEClass, source, new String[] { "name",
				"ZipFile_._type", "kind", "elementOnly" });
		addAnnotation(getZipFileType_NetworkSource(), source, new String[] {
				"kind", "element", "name", "networkSource" });
		addAnnotation(getZipFileType_RemovableMedia(), source, new String[] {
				"kind", "element", "name", "removableMedia" });
		// The zip file's path is mapped as an element named path, the same XML name
		// RemovableMediaType1 uses.
		addAnnotation(getZipFileType_Path(), source, new String[] { "kind",
				"element", "name", "path" });
	}

}
