package com.ibm.ac.si.collector;

import org.w3c.dom.Node;

/**
 * A signature processor: a discovery signature read from its definition, which the collector
 * database stores. Subclasses read the extended part of the definition.
 */
public abstract class BaseSignature
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	private SignatureInfo signatureInfo;
	private ResourceBinding resourceBinding;
	private VersionGroup versionGroup;
	private SignatureType signatureType;

	/**
	 * Reads the signature info, resource binding, version group and signature type from the
	 * children of the definition node; without a signature type the default type of the
	 * processor is taken.
	 * 
	 * @param doc the definition of the signature
	 * @throws Exception if the definition cannot be read
	 */
	public void parse(Node doc) throws Exception
	{
		// Each parse replaces all four parts, so parsing again keeps no values from the previous
		// definition.
		signatureInfo = new SignatureInfo();
		signatureInfo.parse(doc);
		resourceBinding = new ResourceBinding();
		resourceBinding.parse(doc);
		versionGroup = VersionGroupFactory.parse(doc);
		signatureType = new SignatureType();
		signatureType.parse(doc);
		// Without a processor type the whole parsed type is replaced by the subclass default, not
		// just its processor type.
		if (signatureType.getProcessorType() == null)
			signatureType = getDefaultSignatureType();
	}

	public SignatureInfo getSignatureInfo()
	{
		return signatureInfo;
	}

	public ResourceBinding getResourceBinding()
	{
		return resourceBinding;
	}

	public VersionGroup getVersionGroup()
	{
		return versionGroup;
	}

	public SignatureType getSignatureType()
	{
		return signatureType;
	}

	/**
	 * @return the name, version and discriminant of the resource as an XML fragment
	 */
	public abstract String getInstanceInfo();

	/**
	 * @return the signature type used when the definition names none
	 */
	protected abstract SignatureType getDefaultSignatureType();

	/**
	 * @return the extended part of the definition, stored with the signature
	 */
	protected abstract String getExtendedData();

	public String toString()
	{
		// The leading empty string makes + a string concatenation of the four objects; a null part
		// prints as null.
		return "" + signatureInfo + resourceBinding + versionGroup + signatureType;
	}
}
