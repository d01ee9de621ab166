package com.ibm.ac.si.install.upgrade;

import com.ibm.ac.si.install.InstallException;
import com.ibm.ac.si.install.InstallerUtil;
import com.ibm.ac.si.install.SINoExecProcessLoader;
import com.ibm.ac.si.util.FileUtils;

import java.lang.reflect.Method;

/**
 * Runs the steps of an SI upgrade with a class loader on the classpath of the installed SI.
 */
public class UpgraderHelper
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static final String CLASSNAME = "UpgraderHelper";

	private static UpgraderHelper helper = null;

	private UpgraderHelper()
	{
	}

	public static synchronized UpgraderHelper getUpgraderHelper()
	{
		if (helper == null)
			helper = new UpgraderHelper();
		return helper;
	}

	/**
	 * Runs the static migration method of the class.
	 */
	public void migrateDB(String className, String methodName) throws InstallException
	{
		migrateDB(className, methodName, true);
	}

	/**
	 * Runs the migration method of the class: a static method, or else a method of the instance
	 * that the class's static getInstance() returns.
	 */
	public void migrateDB(String className, String methodName, boolean isStatic) throws InstallException
	{
		final String METHOD = "migrateDB";
		// The caller's context loader is saved here and restored in finally, whatever the
		// migration does.
		ClassLoader defLdr = Thread.currentThread().getContextClassLoader();
		try
		{
			// Each migration gets a new loader on the installer's classpath, set as context loader
			// while it runs.
			SINoExecProcessLoader ldr = new SINoExecProcessLoader(InstallerUtil.getInstallerUtil().getClassPath());
			Thread.currentThread().setContextClassLoader(ldr);
			Class targetClass = ldr.loadClass(className);
			// getInstance is called only for an instance method; a static method is invoked with a
			// null target.
			Object target = isStatic ? null : targetClass.getMethod("getInstance").invoke(null);
			// Only a public method without parameters is found.
			Method mtd = targetClass.getMethod(methodName);
			FileUtils.instance().logMessage(CLASSNAME + "." + METHOD + ": " + className + "." + methodName);
			mtd.invoke(target);
		}
		catch (Throwable e)
		{
			// Every failure is logged and rethrown as an InstallException; this includes errors
			// thrown by the migration, which arrive wrapped.
			FileUtils.instance().logMessage(e);
			// the constructors of InstallException are protected
			throw new InstallException(e) {};
		}
		finally
		{
			Thread.currentThread().setContextClassLoader(defLdr);
		}
	}
}
