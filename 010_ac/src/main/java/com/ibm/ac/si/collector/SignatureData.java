package com.ibm.ac.si.collector;

/**
 * A discovery signature as stored in the collector database, with the collector that processes
 * it.
 */
public class SignatureData
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private SignatureInfo signatureInfo;
	private ResourceBinding resourceBinding;
	private VersionGroup versionGroup;
	private ICollector collector;
	private SignatureType signatureType;
	private String extendedData;

	public SignatureData(SignatureInfo signatureInfo, ResourceBinding resourceBinding,
		VersionGroup versionGroup, ICollector collector, SignatureType signatureType,
		String extendedData)
	{
		this.signatureInfo = signatureInfo;
		this.resourceBinding = resourceBinding;
		this.versionGroup = versionGroup;
		this.collector = collector;
		this.signatureType = signatureType;
		this.extendedData = extendedData;
	}

	public SignatureInfo getSignatureInfo()
	{
		return signatureInfo;
	}

	public ResourceBinding getResourceBinding()
	{
		return resourceBinding;
	}

	/**
	 * @return the collector that processes this signature
	 */
	public ICollector getCollector()
	{
		return collector;
	}

	public SignatureType getSignatureType()
	{
		return signatureType;
	}

	/**
	 * @return the signature as the XML element handed to its collector
	 */
	public String getSignatureData()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<signature>");
		sb.append(signatureInfo);
		sb.append(resourceBinding);
		// Version group and extended data are left out when null. The other parts are appended as
		// they are, and a null one appears as the word null.
		if (versionGroup != null)
			sb.append(versionGroup);
		sb.append(signatureType);
		if (extendedData != null)
			sb.append("<extended>").append(extendedData).append("</extended>");
		sb.append("</signature>");
		return sb.toString();
	}

	public String toString()
	{
		// toString is the full XML element, so printing a signature prints its whole definition.
		return getSignatureData();
	}
}
