/*
 * Signals that an installable unit descriptor was not found; each constructor passes its arguments
 * unchanged to the matching CheckerException constructor, with either message text or a causing
 * Throwable and an optional details array.
 */
package com.ibm.ac.si.checker;

public class InstallableUnitDescriptorNotFoundException extends CheckerException
{

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";   //$NON-NLS-1$

	public InstallableUnitDescriptorNotFoundException()
	{
		super();
	}

	public InstallableUnitDescriptorNotFoundException(
		Object errClass,
		String errMethod,
		String msg,
		String msgId)
	{
		super(errClass, errMethod, msg, msgId);
	}

	public InstallableUnitDescriptorNotFoundException(
		Object errClass,
		String errMethod,
		String msg,
		String msgId,
		String[] details)
	{
		super(errClass, errMethod, msg, msgId, details);
	}

	/**
	 * Use this form to wrap a lower-level error as the cause instead of supplying message text.
	 */
	public InstallableUnitDescriptorNotFoundException(
		Object errClass,
		String errMethod,
		Throwable parentEx,
		String msgId)
	{
		super(errClass, errMethod, parentEx, msgId);
	}

	public InstallableUnitDescriptorNotFoundException(
		Object errClass,
		String errMethod,
		Throwable parentEx,
		String msgId,
		String[] details)
	{
		super(errClass, errMethod, parentEx, msgId, details);
	}
}
