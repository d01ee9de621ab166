/*
 * Produces a directory path for custom-action backups, but only when the variable context's
 * lifeCycleOperation is Configure, Update or Undo. The path is the persistence service's scoped
 * directory plus customActions, and the directory is created except during Undo. Every other
 * operation, and any exception, yields an empty string.
 */
package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.cm.basehost.ServiceManager;
import com.ibm.ac.si.cm.basehost.ServiceManagerFactory;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;

public class BackupLocationVariable extends BuiltInVariable {

	static final String COPYRIGHT_NOTICE =
	    "(C)Copyright IBM Corp. 2003, 2005";
	
	private static final String CLASSNAME = "BackupLocationVariable";
	private static final LogUtil LOG =
		  LogUtil.getDefaultInstance( LogUtil.ACTION_LOGGER_ID );		
	
	public String getValue()
	{
		String retVal = "";
		final String METHOD = "getValue()";
		
		try	{
			VariableContextImpl varCtxt = (VariableContextImpl) getVariableContext();
			
			// If lifeCycleOperation is absent, the equals call throws, and the catch below turns
			// that into an empty result.
			String lifeCycleOperation = varCtxt.getValue("lifeCycleOperation");
			if( (lifeCycleOperation.equals("Configure")) || (lifeCycleOperation.equals("Update")) 
				|| (lifeCycleOperation.equals("Undo")) ) {
				// only these operations get a backup location; it is created unless undoing
				ServiceManager sm = ServiceManagerFactory.getServiceManager();
				// The PersistenceService class is loaded by name once and cached in the static
				// field. Later calls reuse the cached value.
				PersistenceService ps = (PersistenceService)sm.getService( 
						(persistenceServiceClass == null) ? 
							(persistenceServiceClass = classForName("com.ibm.ac.si.ap.service.persistence.PersistenceService"))
							: (persistenceServiceClass) 
						);
				// For example, a scoped directory of /work/scope gives /work/scope/customActions
				// on a platform whose separator is /.
				String backupPath = ps.getScopedDirectory().getPath() + File.separator + "customActions";
				File backupDir = new File ( backupPath );
				// Undo only reports the existing location. Configure and Update create it, along
				// with any missing parent directories.
				if( ! lifeCycleOperation.equals("Undo") ) {
					backupDir.mkdirs();
				}
				retVal = backupDir.getPath();
			}
		} catch ( Exception ex ) {
			LOG.traceException( CLASSNAME, METHOD, ex );
		}
		return retVal;
	}
	
	static Class persistenceServiceClass;
	
	/** 
	 * Retrieve the class reference for the given name 
	 * @param className the class to load
	 * 
	 * @return the class object
	 * 
	 */
	static Class classForName ( String className )
	{
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException e ) {
			// The ClassNotFoundException is rethrown as a NoClassDefFoundError with the original
			// as its cause. Because that is an Error, the catch of Exception in getValue does not
			// absorb it.
			throw (NoClassDefFoundError)
				new NoClassDefFoundError().initCause(e);
		}
	}
	
}
