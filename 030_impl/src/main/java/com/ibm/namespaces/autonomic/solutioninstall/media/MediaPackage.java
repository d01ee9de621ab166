package com.ibm.namespaces.autonomic.solutioninstall.media;

import com.ibm.namespaces.autonomic.solutioninstall.media.impl.MediaPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the 'media' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://www.ibm.com/namespaces/autonomic/solutioninstall/MEDIA.
 */
public interface MediaPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "media";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/namespaces/autonomic/solutioninstall/MEDIA";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "media";

	/**
	 * The singleton instance of the package.
	 */
	MediaPackage eINSTANCE = MediaPackageImpl.init();

	/**
	 * The id of the class '<em><b>Binding Info</b></em>'.
	 */
	int BINDING_INFO = 0;

	/**
	 * The id of the class '<em><b>Deployment Descriptor Type</b></em>'.
	 */
	int DEPLOYMENT_DESCRIPTOR_TYPE = 1;

	/**
	 * The id of the class '<em><b>Document Root</b></em>'.
	 */
	int DOCUMENT_ROOT = 2;

	/**
	 * The id of the class '<em><b>File Source Type</b></em>'.
	 */
	int FILE_SOURCE_TYPE = 3;

	/**
	 * The id of the class '<em><b>Location Type</b></em>'.
	 */
	int LOCATION_TYPE = 4;

	/**
	 * The id of the class '<em><b>Logical Source</b></em>'.
	 */
	int LOGICAL_SOURCE = 5;

	/**
	 * The id of the class '<em><b>Removable Media Type1</b></em>'.
	 */
	int REMOVABLE_MEDIA_TYPE1 = 6;

	/**
	 * The id of the class '<em><b>Removable Media Type2</b></em>'.
	 */
	int REMOVABLE_MEDIA_TYPE2 = 7;

	/**
	 * The id of the class '<em><b>Unknown Type</b></em>'.
	 */
	int UNKNOWN_TYPE = 8;

	/**
	 * The id of the class '<em><b>Zip File Type</b></em>'.
	 */
	int ZIP_FILE_TYPE = 9;

	/**
	 * The id of the enum '<em><b>Removable Media Type</b></em>'.
	 */
	int REMOVABLE_MEDIA_TYPE = 10;

	/**
	 * The id of the data type '<em><b>Removable Media Type Object</b></em>'.
	 */
	int REMOVABLE_MEDIA_TYPE_OBJECT = 11;

	/**
	 * The implementation classes keep no fields and reach every feature through these accessors,
	 * so each one has to return the feature of the same class.
	 */
	EClass getBindingInfo();

	EReference getBindingInfo_DeploymentDescriptor();

	EReference getBindingInfo_DefaultLogicalSource();

	/**
	 * BindingInfo has no typed getter for File Source; read it with eGet and this feature.
	 */
	EReference getBindingInfo_FileSource();

	EClass getDeploymentDescriptorType();

	EAttribute getDeploymentDescriptorType_Location();

	/**
	 * DeploymentDescriptorType has no typed getter for Digest; read it with eGet and this feature.
	 */
	EReference getDeploymentDescriptorType_Digest();

	EClass getDocumentRoot();

	/**
	 * Mixed, the prefix map and the schema location are the usual document root features of an
	 * extended metadata model; they hold the namespace prefixes and the xsi:schemaLocation of the
	 * loaded document.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_Binding();

	EClass getFileSourceType();

	EAttribute getFileSourceType_FileIdRef();

	EReference getFileSourceType_Location();

	EClass getLocationType();

	EReference getLocationType_PhysicalLocation();

	EAttribute getLocationType_Pathname();

	EClass getLogicalSource();

	EAttribute getLogicalSource_Local();

	EReference getLogicalSource_ZipFile();

	EReference getLogicalSource_RemovableMedia();

	EAttribute getLogicalSource_URL();

	EReference getLogicalSource_Unknown();

	EClass getRemovableMediaType1();

	EAttribute getRemovableMediaType1_Path();

	EAttribute getRemovableMediaType1_Type();

	EAttribute getRemovableMediaType1_VolumeID();

	EClass getRemovableMediaType2();

	EAttribute getRemovableMediaType2_ZipPath();

	EAttribute getRemovableMediaType2_Type();

	EAttribute getRemovableMediaType2_VolumeID();

	EClass getUnknownType();

	EClass getZipFileType();

	EAttribute getZipFileType_NetworkSource();

	EReference getZipFileType_RemovableMedia();

	EAttribute getZipFileType_Path();

	/**
	 * The enum's id is 10 and its data type's is 11, both after the ten class ids; the factory's
	 * create switch covers only ids 0 to 9.
	 */
	EEnum getRemovableMediaType();

	EDataType getRemovableMediaTypeObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	MediaFactory getMediaFactory();
}
