/*
 * Drives database schema migration by passing a migration class name and a method name to the
 * shared upgrader helper, which does the work. The global-installation flag picks the method:
 * global installs use the plain method, and others use the embedded-DB variant. The main entry
 * point reads that flag once, then migrates the IU registry, touchpoint, pending and persistence
 * databases in that order.
 */
package com.ibm.ac.si.install.upgrade.DB;

import com.ibm.ac.si.install.InstallException;
import com.ibm.ac.si.install.InstallerUtil;
import com.ibm.ac.si.install.upgrade.UpgraderHelper;

public class MigrateDB13 {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	/**
	 * Obtained once at class load and shared by every migration call below.
	 */
	private static UpgraderHelper helper = UpgraderHelper.getUpgraderHelper();

	/**
	 * Migrates the IU registry, touchpoint, pending and persistence DBs
	 * to the 1.3 schema.
	 */
	public static void migrateDB() throws InstallException
	{
		boolean isGlobal = InstallerUtil.getInstallerUtil().isGlobalSI();
		migrateIURegistryDB(isGlobal);
		migrateTouchPointDB(isGlobal);
		migratePendingDB(isGlobal);
		migratePersistanceDB(isGlobal);
	}

	private static void migrateIURegistryDB(boolean isGlobal) throws InstallException
	{
		String migrationMethod = isGlobal ? "migrateTo13" : "migrateTo13EmbeddedDB"; 
		helper.migrateDB("com.ibm.ac.si.iuregistry.IURegistryDBMigration", migrationMethod, false);
	}
	
	private static void migrateTouchPointDB(boolean isGlobal) throws InstallException 
	{
		String migrationMethod = isGlobal ? "migrateTo13" : "migrateTo13EmbeddedDB"; 
		helper.migrateDB("com.ibm.ac.si.tpreg.TouchpointRegistryDBMigration", migrationMethod, true);
	}
	
	/**
	 * Not invoked by migrateDB; callers must run it on their own and supply the flag.
	 */
	public static void migrateTouchPointDB137(boolean isGlobal) throws InstallException 
	{
		String migrationMethod = isGlobal ? "migrateTo137" : "migrateTo137EmbeddedDB"; 
		helper.migrateDB("com.ibm.ac.si.tpreg.TouchpointRegistryDBMigration", migrationMethod, true);
	}
	
	private static void migratePendingDB(boolean isGlobal) throws InstallException
	{
		helper.migrateDB("com.ibm.ac.si.ap.service.pending.PendingDBMigration", "migrateTo13");
	}
	
	/**
	 * Reads the global flag itself, so the persistence DB can be migrated alone.
	 */
	public static void migratePersistanceDB() throws InstallException
	{
		boolean isGlobal = InstallerUtil.getInstallerUtil().isGlobalSI();
		migratePersistanceDB(isGlobal);
	}
	
	private static void migratePersistanceDB(boolean isGlobal) throws InstallException
	{
		if(isGlobal) {
			helper.migrateDB("com.ibm.ac.si.ap.service.persistence.impl.PersistenceDBMigration", "migrateTo13");
		} else {
			helper.migrateDB("com.ibm.ac.si.ap.service.persistence.impl.PersistenceDBMigration", "migrateTo13EmbeddedDB");
		}
	}
}
