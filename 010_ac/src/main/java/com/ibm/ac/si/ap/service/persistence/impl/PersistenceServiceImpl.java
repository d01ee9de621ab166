package com.ibm.ac.si.ap.service.persistence.impl;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.common.UUID;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implementation of a simple persistence store for action input, output and state.
 * 
 * The files will be stored within the scope rooted at the very top level which
 * is the repository root augmented with the work attributed to the instance and
 * it's hierarchy.
 * 
 * For example, the repository structure may look like:
 * 
 * repository
 *   actionInstance1
 *     subActionInstance1
 *     subActionInstance2
 *       subsubActionInstance1
 *   actionInstance2
 */
public class PersistenceServiceImpl implements PersistenceService {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String DB = "persistenceDB";
	// logging constants
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    private static final String CLASSNAME = "PersistenceServiceImpl";

//  constant to use for the number of records to insert at one time
    private static final int BULK_BLOCK_SIZE = 5000;

	private PersistenceScope rootScope;
	private PersistenceScope scope;

	private File root;
	private Map loadMap;

	private boolean reload = true;

	private Connection conn;

	/**
	 * Constructor with the location of the root for all persisted state.
	 * @param repositoryRoot the root of the repository.
	 *
	 * @exception IllegalArgumentException if repositoryRoot is null or empty.
	 */
	public PersistenceServiceImpl(File repositoryRoot) {
    	final String METHOD = "PersistenceServiceImpl";
    	log.traceEntry(CLASSNAME, METHOD, repositoryRoot);

		Objects.checkNull(repositoryRoot, "Repository root should not be null.");

		this.root = repositoryRoot;
		// The root scope has an empty name, and every scope string is taken relative to its
		// directory.
		this.rootScope = new PersistenceScope(root, "");

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Push the scope for the current action.
	 * @param scope the scope.
	 *
	 * @exception IllegalArgumentException if scope is null or empty.
	 */
	public synchronized void setScope(String scope) {
    	final String METHOD = "setScope";
    	log.traceEntry(CLASSNAME, METHOD, scope);

		Objects.checkNull(scope, "Scope should not be null.");
		checkEmptyString(scope, "Scope should not be empty");

		// Each call adds a new scope under the root and makes it the current one. All following
		// operations act on that scope.
		this.scope = rootScope.addScope(scope);
		setReload(true);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Store the state for a given identifier.
	 * @param identifier the identifier used to store the state.
	 * @param fData an input stream for the stored data
	 * @param undoInformation information required to undo the action.
	 *
	 * @exception IllegalArgumentException if name is null or empty.
	 */
	public synchronized void store(String identifier, InputStream fData, boolean undoInformation) throws ServiceException {
		final String METHOD = "store";
    	log.traceEntry3(CLASSNAME, METHOD, new Object[] { identifier, fData, Boolean.valueOf(undoInformation) });

		checkScope("Scope not set, cannot store data: " + identifier);

		Objects.checkNull(identifier, "Identifier cannot be null");
		checkEmptyString(identifier, "Identifier should not be empty");

		FileOutputStream fos = null;
		try {
			// The file name must be resolved first, so that a new identifier is registered in the
			// scope before saveUndoInformation looks it up.
			File file = getFileForIdentifier(identifier);
            // save the undo information so that it is synchronized with the identifier
            saveUndoInformation(identifier, undoInformation);
            //prepare the target as empty
			file.delete();
            if (null != fData) {
                // ensure that the containing directory exists
                file.getParentFile().mkdirs();
                // ensure that the parent scope is a sticky directory
                FileUtils.instance().setStickyBit(file.getParent());
                // ensure that a file exists before copying data to it
                file.createNewFile();
				fos = new FileOutputStream(file);
				// After the stream is copied, the target file exists with the full data.
				Streams.copy(fData, fos, true);
			}
		} catch (IOException ioe) {
			throw new ServiceException(this, METHOD, ioe, "copy_streams_failed", new String[] { identifier });
		}

		log.traceExit3(CLASSNAME, METHOD);
	}

	/**
	 * Load all state for the current action instance scope.
	 *
	 * @exception IllegalStateException if the scope has not been set.
	 */
	public synchronized Map load() throws ServiceException {
    	final String METHOD = "load";
    	log.traceEntry(CLASSNAME, METHOD, root, scope);

    	checkScope("Scope not set, cannot load data.");
		Map persistedObjectMap = null;
		PersistenceServiceParms psParms = null;
		// Reuse the previously loaded map unless a flush or commit has marked it stale.
		if (shouldReload() || loadMap == null) {
			persistedObjectMap = loadFromDB();
		}
		else {
			// We didn't have to access the DB, use previously loaded output
			persistedObjectMap = loadMap;
		}
		Iterator it = scope.getAllPSParms().iterator();
		File file = null;
		while (it.hasNext()) {
			psParms = (PersistenceServiceParms) it.next();
			// Builds each path as root scope directory, then the stored relative scope, then the
			// UUID file name. Entries cached by this session replace any database row that has the
			// same name.
			file = new File(new File(scope.getRoot(), psParms.scope), psParms.uuid);
			persistedObjectMap.put(psParms.name, createPersistedObject(psParms.name, file));
			log.trace3(CLASSNAME, METHOD, "from cache: "+file);
		}
		// The returned map and loadMap are the same object. Changes a caller makes to it carry
		// into the next load until a reload is forced.
		loadMap = persistedObjectMap;
		setReload(false);

		log.traceExit(CLASSNAME, METHOD, String.valueOf(persistedObjectMap.size()));

		return persistedObjectMap;
	}

	/**
	 * Push all action instance scope changes to the permanent repository.
	 */
	public synchronized void flush() throws ServiceException {
    	final String METHOD = "flush()";
    	log.traceEntry(CLASSNAME, METHOD);
    	setReload(true);
    	Iterator it = null;
    	PreparedStatement ps = null;
    	Connection conn = null;
    	PersistenceServiceParms psParms = null;
    	int[] recs;
    	// flush requires setScope to have been called, because it does not check the scope first.
    	// With no cached entries, no database work happens and no trace exit is logged.
    	it = scope.getAllPSParms().iterator();
    	if ((it != null) && (it.hasNext())) {
    		int insertCount = 0;
    		try {
    			conn = getConnection();
    			//only do commit once for speed's sake
    			ps = conn.prepareStatement("insert into file values (?, ?, ?, ?, CURRENT_TIMESTAMP)");
    			int blockCount = 0;
    			while (it.hasNext()){
    				psParms = (PersistenceServiceParms) it.next();
    				log.trace3(CLASSNAME, METHOD, psParms.toString());
    				ps.setString(1, psParms.scope);
    				ps.setString(2, psParms.name);
    				ps.setString(3, psParms.uuid);
    				ps.setBoolean(4, psParms.undo);
    				ps.addBatch();
					// Rows are sent in batches of BULK_BLOCK_SIZE. For example, 12,000 entries are
					// sent as batches of 5000, 5000 and 2000. Any batch count other than 1 or
					// SUCCESS_NO_INFO aborts before the commit, so no rows are committed.
					if (++blockCount == BULK_BLOCK_SIZE) {
	    				recs = ps.executeBatch();
						ps.clearBatch();
	    				// A null count array from the driver is treated as success.
	    				for (int i=0; (recs != null) && (i<recs.length); i++) {
	    					if (recs[i] != 1 && recs[i] != Statement.SUCCESS_NO_INFO) throw new ServiceException("Insert failed: number of records inserted ="+recs[i]);
	    				}
	    			    blockCount = 0;
					}
    				insertCount++;
    			}
    			// Sends the last partial batch. When the entry count is an exact multiple of the
    			// block size, blockCount is zero here and nothing is left to send.
    			if (blockCount > 0) {
    				recs = ps.executeBatch();
    				for (int i=0; (recs != null) && (i<recs.length); i++) {
    					if (recs[i] != 1 && recs[i] != Statement.SUCCESS_NO_INFO) throw new ServiceException("Insert failed: number of records inserted ="+recs[i]);
    				}
    			}
   				// The commit runs only after every batch has succeeded, because the connection has
   				// auto-commit off.
   				conn.commit();
    			ps.close();
    		} catch (SQLException e) {
    			rollback(conn);
    			System.out.println("Ran "+insertCount+" times");
    			SQLException next = e.getNextException();
    			while (next != null) {
    				next.printStackTrace();
    				next = next.getNextException();
    			}
    			throw new ServiceException(this, METHOD, e, "sql_exception", new String[] { e.getLocalizedMessage() });
    		} catch (ServiceException se) {
    			rollback(conn);
    			throw se;
    		}
    		// The cached entries are cleared only after a successful commit. On failure they stay,
    		// so a later flush would insert them again.
    		scope.clear();
    		log.traceExit(CLASSNAME, METHOD);
    	}
	}

	/**
	 * Commit all action instance scope changes to the permanent repository.
	 */
	public synchronized void commit() throws ServiceException {
    	commit(false);
	}

	public synchronized void commit(boolean removeAll) throws ServiceException {
    	final String METHOD = "commit(boolean removeAll)";
    	log.traceEntry(CLASSNAME, METHOD, new Boolean(removeAll));

		checkScope("Scope not set, cannot commit.");

    	setReload(true);

    	// The in-memory scope commits before the database is touched. A SQL failure below leaves
    	// the scope committed but the file rows unchanged.
    	scope.commit(removeAll);

        try {
    		Connection conn = getConnection();
    		// get a string map from this scope to root scope
    		String scopeString = PersistenceScope.createParmScope(rootScope.getScopedDirectory(), scope.getScopedDirectory());
    		// The rows come in descending scope order, so deeper sub-scopes are handled before
    		// their parents. This lets emptied child directories be removed before a parent is
    		// checked.
    		PreparedStatement ps = conn.prepareStatement("select scope, uuid, undo from file where scope like ? order by scope desc");
    		// The trailing % matches this scope and every scope that starts with the same string.
    		ps.setString(1, scopeString+"%");
			ResultSet resultSet = ps.executeQuery();
			File pf = null;
			File f = null;
			File rootScopeDir = rootScope.getScopedDirectory();
			String[] lst = null;
			while (resultSet.next()) {
				String subScope = resultSet.getString(1);
				String file = resultSet.getString(2);
				boolean undo = resultSet.getBoolean(3);
				f = new File(new File(rootScopeDir, subScope), file);
				log.trace3(CLASSNAME, METHOD, f.toString());
				// Undo files are always deleted. When removeAll is set, every file under the scope
				// is deleted.
				if (undo || removeAll) {
					f.delete();
				}
				if (removeAll) { // remove any visible "customActions" dir under the scope
					removeCustomActionDirs(scope.getScopedDirectory().listFiles());
				}
				// Removes the file's parent directory once it has become empty, so empty leaf
				// directories do not build up.
				if (!f.isDirectory()) { // step back up - the new scopeRoot might be higher than the last pf
					pf = f.getParentFile(); //get the file's directory
					lst = pf.list();
					if (lst == null || lst.length == 0) { //no more files to be removed in this directory
						pf.delete(); // can remove it and move up after deleting the last directory after the loop
					}
				}
			}
			// Walks up from this action's directory, deleting each empty directory. It stops at
			// the first one that still has entries, or at the repository root, which is never
			// deleted.
			f = scope.getScopedDirectory(); // start at the root for this operation
			lst = f.list();
			while (!f.equals(rootScopeDir) && (lst == null || lst.length == 0)) {
				f.delete(); // can remove it
				// step to the parent
				f = f.getParentFile();
				lst = f.list();
			}
    		ps.close();
    		ps = null;
    		if (removeAll) {
    			// delete the records for the entire scope
    			ps = conn.prepareStatement("delete from file where scope like ?");
    			ps.setString(1, scopeString+"%");
    			ps.executeUpdate();
    		} else {
    			// only delete DB records that correspond to files identified as undo information
    			ps = conn.prepareStatement("delete from file where scope like ? and undo=?");
    			// Unlike the removeAll branch, no % is added here. Only undo rows whose scope
    			// equals this scope exactly are deleted; sub-scopes are left alone.
    			ps.setString(1, scopeString);
    			ps.setBoolean(2, true);
    			ps.executeUpdate();
    		}
    		conn.commit();
    		ps.close();
    	} catch (SQLException e) {
    		throw new ServiceException(this, METHOD, e, "commit_failure", new String[] {scope.toString()});
    	}

		log.traceExit(CLASSNAME, METHOD);
	}

	public File getScopedDirectory() {
		checkScope("Scope not set.");
		return scope.getScopedDirectory();
	}

	/*
	 * Lazily opens the shared connection with auto-commit disabled.
	 */
	protected Connection getConnection() throws ServiceException, SQLException {
		final String METHOD = "getConnection";
		if (conn == null) {
			try {
				// One connection is opened on first use and kept for the life of this instance.
				// Every method then shares it and its transaction.
				conn = Utilities.instance().getConnection(DB, null);
				conn.setAutoCommit(false); // the entire operation is done at commit
			} catch (ClassNotFoundException cndfEx) {
	    		throw new ServiceException(this, METHOD, cndfEx, "database_error", new String[] { cndfEx.getLocalizedMessage() });
	    	}
		}
		return conn;
	}

	private PersistedObject createPersistedObject(String identifier, File file) {
    	final String METHOD = "createPersistedObject";
    	log.traceEntry3(CLASSNAME, METHOD, identifier, file);

		PersistedObject persistedObject = new PersistedObjectImpl(identifier, file);

		log.traceExit3(CLASSNAME, METHOD, persistedObject);

		return persistedObject;
	}

	private File getFileForIdentifier(String identifier) throws ServiceException, IOException {
		final String METHOD = "getFileForIdentifier";
		log.traceEntry3(CLASSNAME, METHOD, identifier);

		PersistenceServiceParms psParms = null;
		File f = null;
		// An identifier already cached in this scope reuses its earlier UUID file name. A new
		// identifier gets a fresh UUID and is cached with the scope string relative to the root.
		if ((psParms = scope.getPSParm(identifier)) != null) {
			f = new File(getScopedDirectory(), psParms.uuid);
			log.trace3(CLASSNAME, METHOD, "found file: "+f);
		}
		else {
	        String fileName = generateUniqueName();
			f = new File(getScopedDirectory(), fileName);
			psParms = createPSParms(PersistenceScope.createParmScope(rootScope.getScopedDirectory(), scope.getScopedDirectory()), identifier, f.getName());
			scope.putPSParm(psParms);
			log.trace3(CLASSNAME, METHOD, "caching file: "+psParms);
		}

		log.traceExit3(CLASSNAME, METHOD, f);

		return f;
	}

	private PersistenceServiceParms createPSParms(String scope, String identifier, String uuid) {
		PersistenceServiceParms psParms = new PersistenceServiceParms();
		psParms.scope = scope;
		psParms.name = identifier;
		psParms.uuid = uuid;
		return psParms;
	}

	/**
	 * Generate a unique name for this persisted object.
	 */
	private String generateUniqueName() {
    	final String METHOD = "generateUniqueName";
    	log.traceEntry3(CLASSNAME, METHOD);

		String fileName;
        fileName = UUID.generate().toString();

		log.traceExit3(CLASSNAME, METHOD, fileName);

		return fileName;
	}

	/*
	 * find all subdirectories and delete each directory named customActions
	 */
	private void removeCustomActionDirs(File[] files) {
		for (int i=0; ((files != null) && (i < files.length)); i++) {
			if ("customActions".equals(files[i].getName()) && (files[i].isDirectory())) {
				FileUtils.instance().removeFile(files[i]);
			} else if (files[i].isDirectory()) {
				removeCustomActionDirs(files[i].listFiles());
				String[] lst = files[i].list();
				if (lst == null || lst.length == 0) {
					files[i].delete(); //remove the empty directory
				}
			}
		}
	}

	/*
	 * Should be called before creating the file
	 */
	private void saveUndoInformation(String identifier, boolean undoInformation) throws ServiceException, IOException {
		final String METHOD = "saveUndoInformation";
		log.traceEntry3(CLASSNAME, METHOD, identifier, Boolean.valueOf(undoInformation));

		PersistenceServiceParms psParms = null;
		if ((psParms = scope.getPSParm(identifier)) != null) {
			psParms.undo = undoInformation;
			// need to reset the scope and identifier to ensure that correct match is set
			psParms.scope = PersistenceScope.createParmScope(rootScope.getScopedDirectory(), scope.getScopedDirectory());
			psParms.name = identifier;
		} else {
			log.trace3(CLASSNAME, METHOD, "identifier unknown: "+identifier);
		}

		log.traceExit3(CLASSNAME, METHOD);
	}
	
	private void checkScope(String message) {
		if (scope == null) {
			throw new IllegalStateException(message);
		}
	}

	private void checkEmptyString(String scope, String message) {
		if (scope.length() == 0) {
			throw new IllegalArgumentException(message);
		}
	}

	private void rollback(Connection c) {
		if (c != null) {
			try {
				c.rollback();
			} catch (SQLException sqlEx) {
				log.traceException(CLASSNAME, "rollback", sqlEx);
			}
		}
	}

	private void setReload(boolean state) {
		this.reload = state;

	}

	private boolean shouldReload() {
		return this.reload;
	}

	private Map loadFromDB() throws ServiceException {
		final String METHOD = "loadFromDB()";
		log.traceEntry(CLASSNAME, METHOD);

		Map persistedObjectMap = new HashMap();
		File file = null;
		try {
    		Connection conn = getConnection();
			// create a scope string with a trailing % to allow some fuzzy matching
    		String scopeString = PersistenceScope.createParmScope(rootScope.getScopedDirectory(), scope.getScopedDirectory())+"%";
    		String identifier;
    		String fileName;
    		String subScope;

    		PreparedStatement ps = conn.prepareStatement("select uuid, name, scope from file where scope like ? order by CREATE_TIME");
    		ps.setString(1, scopeString);
			ResultSet resultSet = ps.executeQuery();
			while (resultSet.next()) {
				// columns are uuid, name, scope as selected above
				fileName = resultSet.getString(1);
				identifier = resultSet.getString(2);
				subScope = resultSet.getString(3);
				// Paths are built from the repository root and the stored relative scope. Rows are
				// read in creation order, so when a name appears more than once, the newest row
				// wins.
				file = new File(root + File.separator + subScope, fileName);
				persistedObjectMap.put(identifier, createPersistedObject(identifier, file));
			}
    		ps.close();
    	} catch (SQLException sqlEx) {
    		throw new ServiceException(this, METHOD, sqlEx, "sql_exception", new String[] {sqlEx.getLocalizedMessage()});
    	}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(persistedObjectMap.size()));

		return persistedObjectMap;
	}

	private static class PersistedObjectImpl implements PersistedObject {

		private static final String CLASSNAME = "PersistedObjectImpl";

		private File file;
		private String identifier;

		public PersistedObjectImpl(String identifier, File file) {
        	final String METHOD = "PersistedObjectImpl";
        	log.traceEntry3(CLASSNAME, METHOD, identifier, file);

			this.identifier = identifier;
			this.file = file;

			log.traceExit3(CLASSNAME, METHOD);
		}

		public String getIdentifier() {
        	final String METHOD = "getIdentifier";
        	log.traceEntry(CLASSNAME, METHOD);

	        log.traceExit(CLASSNAME, METHOD, identifier);

			return this.identifier;
		}

		public InputStream openStream() throws IOException {
        	final String METHOD = "openStream";
        	log.traceEntry(CLASSNAME, METHOD);

			FileInputStream fis = null;
			// if there is actually some data to return then return it
			if (file.length() != 0) {
				fis = new FileInputStream(file);
			}

	        log.traceExit(CLASSNAME, METHOD, fis);

			return fis;
		}

	}

	/**
	 * This rebuilds SI.SHARING_SCOPE by copying it to a temporary table, dropping it, creating it
	 * again and copying the rows back. The steps commit only as far as the driver's auto-commit
	 * setting allows. The method returns false if a batch reports no counts.
	 */
	public static boolean migrateDBTo121_5() throws ServiceException {
		final String METHOD = "migrateDBTo121_5";
    	log.traceEntry(CLASSNAME, METHOD);
		try {
			Connection conn = Utilities.instance().getConnection(DB, null);
			Statement stmt = conn.createStatement();
			// create the new table with the 1.2.1.5 schema
			stmt.addBatch("CREATE TABLE SI.SHARING_SCOPE_TMP (" +
				  		  "ID     INT NOT NULL, " +
				  		  "SCOPE  VARCHAR(1024) NOT NULL, " +
				  		  "CONSTRAINT SS_TMP_PK PRIMARY KEY (ID, SCOPE))");
			// insert data into the tmp table
			stmt.addBatch("Insert into si.sharing_scope_tmp (select * from si.sharing_scope)");
			int[] count = stmt.executeBatch();
			if (count.length > 0) {
				stmt.clearBatch();
			} else { // the statement did not execute properly
				log.trace2(CLASSNAME, METHOD, "Statement did not properly execute");
				return false;
			}
			/*
			 * The index may be named SS_SCOPE_IDX or SHARING_SCOPE_IDX depending on
			 * the version being upgraded, so first try to drop SS_SCOPE_IDX and
			 * fall back to SHARING_SCOPE_IDX if that fails.
			 * An index cannot be dropped conditionally, so the failure is caught.
			 */
			try {
				// Only one of the two index names is expected to exist. If the second drop also
				// fails, its SQLException propagates and stops the migration before the old table
				// is dropped.
				stmt.execute("Drop INDEX SS_SCOPE_IDX");
			} catch (SQLException sqlEx) {
				log.traceException(CLASSNAME, METHOD, sqlEx);
				log.trace2(CLASSNAME, METHOD, "\nAttempt to drop SS_SCOPE_IDX failed, indicating an upgrade from fixpack 1, 2, 3, or 4.  Will now attempt to drop SHARING_SCOPE_IDX.");
				stmt.execute("Drop INDEX SHARING_SCOPE_IDX");
				log.trace2(CLASSNAME, METHOD, "\nSUCCESS: drop SHARING_SCOPE_IDX.");
			}
			// now delete the old table
			stmt.addBatch("drop table si.sharing_scope");
			// now create the new one and let's commence with the migration!
			stmt.addBatch("CREATE TABLE SI.SHARING_SCOPE (" +
		  		"ID     INT NOT NULL, " +
		  		"SCOPE  VARCHAR(1024) NOT NULL," +
		  		"CONSTRAINT SS_PK PRIMARY KEY (ID, SCOPE))");
			// create indexes on the new one
			stmt.addBatch("CREATE INDEX SS_ID_IDX ON SI.SHARING_SCOPE (ID)");
			stmt.addBatch("CREATE INDEX SS_SCOPE_IDX ON SI.SHARING_SCOPE (SCOPE)");
			// insert all the data from the temp table to the new table
			stmt.addBatch("Insert into si.sharing_scope (select * from si.sharing_scope_tmp)");
			// drop the tmp table
			stmt.addBatch("drop table si.sharing_scope_tmp");
			count = stmt.executeBatch();
			if (count.length <= 0) {
				log.trace2(CLASSNAME, METHOD, "Attempt to drop SS_SCOPE_IDX failed, indicating an upgrade from fixpack 1, 2, 3, or 4.  Will now attempt to drop SHARING_SCOPE_IDX.");
				return false;
			}
			stmt.close();
    	} catch (SQLException sqlEx) {
    		throw new ServiceException(sqlEx, "sql_exception", new String[] {sqlEx.getLocalizedMessage()});
    	} catch (ClassNotFoundException cdnfEx) {
    		throw new ServiceException(cdnfEx);
    	}
        log.traceExit(CLASSNAME, METHOD);
        return true;
        
	}
}
