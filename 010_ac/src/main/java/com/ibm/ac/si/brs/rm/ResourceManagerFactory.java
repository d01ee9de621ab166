package com.ibm.ac.si.brs.rm;

import com.ibm.ac.si.runtime.SIRuntimeInternal;

/**
 * Gives callers a resource manager without exposing the implementing class.
 */
public class ResourceManagerFactory
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Creates a resource manager for queries that go to the touchpoints only.
	 */
	public static IResourceManagerInternal createResourceManager() {
		// No runtime is set on this manager.
		return new ResourceManagerImpl();
	}

	/**
	 * Creates a resource manager that also resolves descriptors and reads the IU registry through
	 * the given runtime.
	 */
	public static IResourceManagerInternal createResourceManager(SIRuntimeInternal runtime) {
		ResourceManagerImpl rm = new ResourceManagerImpl();
		// The runtime is set before the manager is returned, so no caller sees the manager without
		// it.
		rm.setRuntime(runtime);
		return rm;
	}
}
