package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.FileTreeVisitor;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * When visiting file system objects, this class creates a backup of the
 * file system element in its persistence using a user-defined prefix.
 * 
 */
public class BackupFileTreeVisitor implements FileTreeVisitor
{
	/* sccs id */ 
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";    // SCCS information 	
	/** log handle */
	private static final String CLASSNAME = BackupFileTreeVisitor.class.getName();
	/** log handle */
	private static final LogUtil log = LogUtil.getDefaultInstance( "Action Processor" );
	
	/** File service */
	private final FileService fileService;
	/** Persistence service */
	private final PersistenceService persistenceService;
	/** Prefix to add to path elements */
	private String prefix;
	
	/**
	 * Constructor for BackupFileTreeVisitor.
	 * 
	 * @param fs The file service.
	 * @param ps The persistence to use.
	 * @param pf The string prefix to prepend to all path elements.
	 */
	public BackupFileTreeVisitor( FileService fs, PersistenceService ps, String pf ) 
	{
		super();
		log.traceEntry( CLASSNAME, "BackupFileTreeVisitor(FileService, PersistenceService, String)", new Object[] { fs, ps, pf } );
		fileService = fs;
		persistenceService = ps;
		// A null prefix is treated as empty, so keys are then just the absolute paths.
		prefix = pf != null ? pf : "";
		log.traceExit( CLASSNAME, "BackupFileTreeVisitor(FileService, PersistenceService, String)"  );
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.file.FileTreeVisitor#acceptFile(java.io.File)
	 */
	public void acceptFile( File file ) throws ServiceException, IOException 
	{
		log.traceEntry( CLASSNAME, "acceptFile(File)", file );
		backup( file );
		log.traceExit( CLASSNAME, "acceptFile(File)"  );
	}

	/* (non-Javadoc)
	 * @see com.ibm.ac.si.ap.action.file.FileTreeVisitor#acceptFolder(java.io.File)
	 */
	public void acceptFolder( File file ) throws ServiceException, IOException
	{
		log.traceEntry( CLASSNAME, "acceptFolder(File)", file );
		backup( file );
		log.traceExit( CLASSNAME, "acceptFolder(File)"  );
	}
	
	/**
	 * Files and folders are backed up the same way. A new helper is made for each call over the
	 * shared persistence service.
	 */
	private void backup( File file ) throws ServiceException, IOException
	{
		log.traceEntry( CLASSNAME, "backup(File)", file );
		PersistenceServiceHelper store = new PersistenceServiceHelper( persistenceService );
		
		/* get the file and store it */
		FileObject fo = fileService.getFileObject( file );
		// The third argument is false here, whereas AddWindowsShortcutAction passes true for its
		// single backup.
		store.store( prefix + file.getAbsolutePath(), fo, false );
		log.traceExit( CLASSNAME, "backup(File)"  );
	}
}
