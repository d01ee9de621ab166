package com.ibm.ac.si.common;

/**
 * A class for performing generic operations on any Java <code>Object</code>s.
 */
public class Objects
{
	private final static String COPYRIGHT_NOTICE =
		"(C)Copyright Example Company 2003, 2004";
	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Without throwing a <code>NullPointerException</code>, compare two
	 * <code>Object</code>s using equals(Object).
	 * 
	 * @return <code>true</code> if both parameters are
	 * <code>null</code> or <code>obj1.equals(obj2)</code>, 
	 * <code>false</code> otherwise.
	 */
	public static boolean safeEquals(Object obj1, Object obj2)
	{
		// Two nulls count as equal; a single null counts as unequal to anything.
		if (obj1 == null && obj2 == null)
			return true;
		else
		{
			if (obj1 == null)
				return false;
			else if (obj2 == null)
				return false;
			else
				return obj1.equals(obj2);
		}
	}

	/**
	 * Check if <code>obj</code> is <code>null</code>. If so, throw a
	 * <code>NullPointerException</code> with the given message.
	 */
	public static void checkNull(Object obj, String msg)
	{
		if (obj == null)
			throw new NullPointerException(msg);
	}

	/**
	* Check if two <code>Object</code> arrays
	*  are equal using safeEquals(Object, Object)
	*
	* @param obj1 the first array passed in for comparison
	* @param obj2 the second array passed in for comparison
	*
	* @return <code>true</code> if both parameters are the same array
	* or if they have the same length and all elements
	* are equal according to <code>safeEquals(Object, Object)</code>,
	* <code>false</code> otherwise.
	*
	*/
	public static boolean areArraysEqual(Object[] obj1, Object[] obj2)
	{
		//if they are the same array
		if (obj1 == obj2)
			return true;
			
		if (obj1 == null)
			return false;

		if (obj2 == null)
			return false;

		if (obj1.length != obj2.length)
			return false;

		for (int i = 0; i < obj1.length; i++)
		{
			// Elements are compared shallowly: nested arrays are compared by identity through
			// equals.
			if (!safeEquals(obj1[i], obj2[i]))
				return false;
		}
		return true;
	}
}
