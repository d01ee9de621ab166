/*
 * Holds a registry location as a hive, a parent key and a name, and joins them into
 * backslash-separated key paths. The parent key and name may contain variables: the getResolved
 * methods pass them through VariableServiceHelper.resolveVariable with an action context before
 * joining, while getKey joins the raw text. The static helpers computeParent and getFullPath split
 * and join paths without any instance.
 */
package com.ibm.ac.si.ap.action.win.registry;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * <p>
 * <code>RegistryPathElements</code> is an object to store all of the information
 * necessary to locate a value or key in the registry
 * </p>
 * <p>
 * It contains 3 fields<br>
 * <br>
 * hive : the registry hive; parentKey : the parent key in which the value or
 * sub-key resides; name : the name of the value or key.
 * </p>
 */
public class RegistryPathElements
{

	private Hive hive = null;
	private String parentKey = null;
	private String name = null;

	protected static final LogUtil log = LogUtil
			.getDefaultInstance("Action Processor");

	private static final String CLASSNAME = RegistryPathElements.class
			.getName();

	public RegistryPathElements(Hive hive, String parentKey, String name)
	{
		super();

		log.traceEntry(
				CLASSNAME,
				"RegistryPathElements(Hive, String, String)",
				new Object[]
				{ hive, parentKey, name });

		// All three parts are checked here, so equals, hashCode and getKey call methods on them
		// without their own null tests.
		Objects
				.checkNull(
						hive,
						"Location cannot be null");
		Objects
				.checkNull(
						name,
						"Name cannot be null");
		Objects
				.checkNull(
						parentKey,
						"ParentKey cannot be null");

		this.hive = hive;
		this.parentKey = parentKey;
		this.name = name;

		log.traceExit(CLASSNAME, "RegistryPathElements(Hive, String, String)");
	}

	public boolean equals(Object o)
	{
		log.traceEntry(CLASSNAME, "equals(Object)", o);

		boolean eq;

		// Hive does not override equals, so the hive part compares by identity, which works
		// because Hive hands out only its shared constants; parent key and name compare
		// case-sensitively.
		if (o instanceof RegistryPathElements)
		{
			RegistryPathElements re = (RegistryPathElements) o;

			eq = (getHive().equals(re.getHive()) && getParentKey().equals(
					re.getParentKey()) && getName().equals(re.getName()));
		}
		else
		{
			eq = false;
		}

		log.traceExit(CLASSNAME, "equals(Object)", new Boolean(eq));

		return eq;
	}

	public int hashCode()
	{
		log.traceEntry(CLASSNAME, "hashCode()");

		// Sums the same three parts that equals compares, so equal objects always get equal hash
		// codes.
		int hashcode = getHive().hashCode() + getParentKey().hashCode()
				+ getName().hashCode();

		log.traceExit(CLASSNAME, "hashCode()", new Integer(hashcode));

		return hashcode;
	}

	public Hive getHive()
	{
		return (hive);
	}

	public String getParentKey()
	{
		return (parentKey);
	}

	public String getResolvedParentKey(ActionContext ctx) throws ServiceException,
			ActionException
	{
		log.traceEntry(CLASSNAME, "getResolvedParentKey(ActionContext)", ctx);

		String res = VariableServiceHelper.resolveVariable(ctx, parentKey);

		log.traceExit(CLASSNAME, "getResolvedParentKey(ActionContext)", res);

		return res;
	}

	public String getName()
	{
		return (name);
	}

	public String getResolvedName(ActionContext ctx) throws ServiceException, ActionException
	{
		log.traceEntry(CLASSNAME, "getResovedName(ActionContext)", ctx);

		String res = VariableServiceHelper.resolveVariable(ctx, name);

		log.traceExit(CLASSNAME, "getResovedName(ActionContext)", res);

		return res;
	}

	public String getKey()
	{
		log.traceEntry(CLASSNAME, "getKey()");

		// Always inserts the separator: parentKey "" and name "Run" give "\Run", whereas
		// getResolvedKey would give "Run".
		String ret = parentKey + "\\" + name;

		log.traceExit(CLASSNAME, "getKey()", ret);

		return ret;
	}

	public String getResolvedKey(ActionContext ctx) throws ServiceException,
			ActionException
	{
		log.traceEntry(CLASSNAME, "getResolvedKey(ActionContext)", ctx);

		// A ServiceException or ActionException from resolving either part propagates before
		// anything is joined.
		String key = getResolvedParentKey(ctx);
		String name = getResolvedName(ctx);

		String ret = getFullPath(key, name);

		log.traceExit(CLASSNAME, "getResolvedKey(ActionContext)", ret);

		return ret;
	}

	public static String computeParent(String childDir)
	{
		log.traceEntry(CLASSNAME, "computeParent(String)", childDir);

		String ret = null;
		// Splits at the last backslash: "Software\A\B" gives "Software\A"; a path with no
		// backslash gives null, and a null childDir throws NullPointerException.
		int index1 = childDir.lastIndexOf("\\");
		if (index1 != -1)
		{
			ret = childDir.substring(0, index1);
		}

		log.traceExit(CLASSNAME, "computeParent(String)", ret);

		return ret;
	}

	public static String getFullPath(String parent, String name)
	{
		log.traceEntry(CLASSNAME, "getFullPath(String, String)", parent, name);

		Objects
				.checkNull(parent, "Parent should not be null");
		Objects
				.checkNull(name, "Name should not be null");

		// Adds the separator only when both parts are non-empty: ("A","B") gives "A\B", ("","B")
		// gives "B", ("A","") gives "A", and ("","") gives "".
		String ret = "";
		if (!parent.equals(""))
		{
			ret = parent;

			if (!name.equals(""))
			{
				ret += "\\";
			}
		}

		ret += name;

		log.traceExit(CLASSNAME, "getFullPath(String, String)", ret);

		return ret;
	}
}
