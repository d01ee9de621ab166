package com.ibm.ac.si.api.ext;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;

import java.util.List;

/**
 * A feature of a root IU, with its nested features as children.
 */
public class SIFeature
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	private Feature feature;

	/**
	 * Stays null, not an empty array, when there are no nested features.
	 */
	private SIFeature[] children = null;

	/**
	 * @param root the root IU of the feature.
	 * @param feature the feature of the descriptor.
	 */
	protected SIFeature(SIRootIU root, Feature feature)
	{
		this.feature = feature;
		List list = feature.getFeature();
		// A null or empty list of nested features leaves children null.
		if (list != null && list.size() > 0)
		{
			children = new SIFeature[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				// Builds the whole subtree at construction, and every child gets the same root.
				children[i] = new SIFeature(root, (Feature) list.get(i));
			}
		}
	}

	/**
	 * @return the name of the feature's identity.
	 */
	public String getName()
	{
		return feature.getIdentity().getName();
	}

	/**
	 * @return the nested features, or null if there are none.
	 */
	public SIFeature[] getChildren()
	{
		return children;
	}

	/**
	 * @param children the nested features to keep.
	 */
	protected void setChildren(SIFeature[] children)
	{
		// The array is kept as given, without a copy.
		this.children = children;
	}
}
