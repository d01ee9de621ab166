package com.ibm.ac.si.ap.service.sharing.impl;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.sharing.ResourceSharingService;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public class ResourceSharingServiceImpl implements ResourceSharingService
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Number of rows queued per batch statement before it is sent.
     */
    private static final int  BULK_BLOCK_SIZE = 100;

    private static final String DB = "persistenceDB";

    /**
     * Creates the resource sharing service for the specified service scope.
     *
     * @param scope The service scope.
     */
    public ResourceSharingServiceImpl(String scope) throws ServiceException
    {
        final String METHOD = "ResourceSharingServiceImpl";
        log.traceEntry(CLASSNAME, METHOD, scope);
        setScope(scope);
        loadIfNeeded();
        log.traceExit(CLASSNAME, METHOD);
    } // constructor

    /**
     * Sets the resource sharing scope for this mark or release operation.
     */
    public void setScope(String scope)
    {
        this.scope = scope;
    }

    /**
     * Returns the scope.
     */
    public String getScope()
    {
        return scope;
    }

    /**
     * Marks the specified file as used with the current scope. Also indicates whether the file was
     * pre-existing (i.e. should not be deleted). The pre-existing flag is only taken over while the
     * file has no scopes yet.
     *
     * @param file The file to be marked.
     * @param wasAlreadyPresent A boolean to indicate whether the file was a pre-exisiting file.
     *
     * @exception ServiceException When the fie is null or a database error occurred.
     */
    public void markFileUsed(File file, boolean wasAlreadyPresent) throws ServiceException
    {
        final String METHOD = "markFileUsed";
        log.traceEntry3(CLASSNAME, METHOD, file, wasAlreadyPresent);
        Objects.checkNull(file, "File to be marked cannot be null");

        // The second argument selects the statistics slot: 0 counts mark lookups, 1 counts release
        // lookups.
        FileUsageParms fup = getUsageForFile(file, 0);

        // The pre-existing flag is taken only for the first scope, so a later caller claiming the
        // file was present cannot protect a file another scope created.
        if (fup.isScopeEmpty()) {
            fup.existing = wasAlreadyPresent;
        }

        fup.setScope(getScope(), true);
        cacheHasChanged = true;

        if (log.isLogging(LogUtil.DEBUG_MAX)) {
          log.trace3(CLASSNAME, METHOD, fup.toString());
        }
        log.traceExit3(CLASSNAME, METHOD);
    } // markFileUsed

    /**
     * Releases a possible previous use with the specified scope on the specified file. If no other
     * scopes exist, a true value is returned, to indicate that the caller can delete the file. A false
     * value is returned if other scopes still exist or if the file was marked as pre-existing.
     */
    public boolean releaseFile(File file) throws ServiceException
    {
        final String METHOD = "releaseFile(File )";
        log.traceEntry3(CLASSNAME, METHOD, file);
        boolean result = releaseFile(file, false, false);
        log.traceExit3(CLASSNAME, METHOD, result);
        return result;
    } // releaseFile(File)

    public boolean releaseFile(File file, boolean notForDelete, boolean onlyDirectoryEmpty) throws ServiceException
    {
        final String METHOD = "releaseFile(File file, boolean notForDelete)";
        log.traceEntry3(CLASSNAME, METHOD, file, String.valueOf(notForDelete));
        Objects.checkNull(file, "File to be released cannot be null");

        FileUsageParms fup = getUsageForFile(file, 1);
        fup.removeScope(getScope());
        cacheHasChanged = true;

        if(log.isLogging(LogUtil.DEBUG_MAX)) {
          log.trace3(CLASSNAME, METHOD, fup.toString());
        }

        // Deletable only when no scope remains and the file was not pre-existing; notForDelete and
        // the directory flag are stored for removeSharingScopes and do not affect this result.
        boolean result = fup.isScopeEmpty() && !fup.existing;
        fup.notForDelete = notForDelete;
        fup.deleteOnlyDirectorEmpty = onlyDirectoryEmpty;
        log.traceExit3(CLASSNAME, METHOD, result);
        return result;
    } // releaseFile(File, boolean, boolean)

    /**
     * Deletes the sharing entries without any scope from the database and marks the cached
     * entries without scopes as no longer stored in the database.
     */
    public void commit() throws ServiceException
    {
        final String METHOD = "commit";
        log.traceEntry(CLASSNAME, METHOD);

        //deletes sharing entry without scope.
        deleteSharingWithoutScope();

        //iterate through cached objects, mark entries without scopes
        //as no longer being in the database
        FileUsageParms fup = null;

        // Entries left without scopes stay in the cache but are flagged as absent from the
        // database, so a later mark inserts the sharing row again.
        Collection values = sharingCache.values();
        for(Iterator valueIter = values.iterator(); valueIter.hasNext(); ) {
            fup = (FileUsageParms) valueIter.next();
            if (fup.isScopeEmpty()) {
                fup.fileInDatabase = false;
            }
        }
        log.traceExit(CLASSNAME, METHOD);
    } // commit

    /**
     * Updates the database with the changes to the resource usage from the last flush.
     *
     * @exception ServiceException When a database error occurred.
     */
    public void flush() throws ServiceException
    {
        final String METHOD = "flush";
        log.traceEntry(CLASSNAME, METHOD, String.valueOf(sharingCache.size()));

        Iterator it = null;
        PreparedStatement  insSharing = null, insSharingScope = null,
                delSharingScope = null, delSharing = null;
        BatchExecuteUpdate execInsSharing = null, execInsSharingScope = null,
                execDelSharingScope = null, execDelSharing = null;
        Connection conn = null;
        FileUsageParms fup = null;
        String filePath = null;
        int hashCode;

        if (log.isLogging(LogUtil.DEBUG_MID) )
        {
          printStats();
        }

        // Skips all database work when no mark or release happened since the last successful
        // flush, but printStats above still runs and counts this flush.
        if (!cacheHasChanged)
          return;

        //bulk ops, committed at the end
        it = sharingCache.values().iterator();
        if (it != null && it.hasNext())
        {
          try
          {
            conn = getConnection();
            while (it.hasNext())
            {
              fup = (FileUsageParms) it.next();
              if (!fup.hasPendingUpdates())
                continue;
              filePath = fup.file.getAbsolutePath();

              /* Set the partition key (ID column) */
              Iterator     scIter = null;
              String       scopeKey = null;
              // The ID column is the String hashCode of the absolute path, so two different paths
              // can share an ID; every insert, delete and lookup below keys on this value, not on
              // NAME.
              hashCode = filePath.hashCode();

              // insert new 'Sharing' record
              if (!fup.fileInDatabase && !fup.isScopeEmpty())
              {
                if (log.isLogging(LogUtil.DEBUG_MAX))
                {
                  log.trace3(CLASSNAME, METHOD, "Insert file");
                  log.trace3(CLASSNAME, METHOD, filePath);
                  log.trace3(CLASSNAME, METHOD, String.valueOf(hashCode));
                }

                if (insSharing == null)
                {
                  insSharing = conn.prepareStatement(
                    "insert into sharing (ID, NAME, EXISTING) values (?, ?, ?)");
                  execInsSharing = new BatchExecuteUpdate(insSharing, BULK_BLOCK_SIZE);
                }
                insSharing.setInt(1, hashCode);
                insSharing.setString(2, filePath);
                insSharing.setShort(3, fup.existing ? (short) 1 : (short) 0);
                execInsSharing.addBatch();
              } // insert 'Sharing'

              // add new sharing scopes
              for (scIter = fup.newScopes.keySet().iterator();
                scIter.hasNext();)
              {
                scopeKey = (String) scIter.next();
                if (insSharingScope == null)
                {
                  insSharingScope = conn.prepareStatement(
                    "insert into sharing_scope (ID, SCOPE) values (?, ?)");
                  execInsSharingScope = new BatchExecuteUpdate(insSharingScope, BULK_BLOCK_SIZE);
                }
                /* Set the partition key (ID column) */
                insSharingScope.setInt(1, hashCode);
                insSharingScope.setString(2, scopeKey);
                execInsSharingScope.addBatch();
              } // add sharing scopes
              // A scope both added and removed in one pass is inserted and then deleted in the
              // same batch run.

              // remove sharing scopes
              for (scIter = fup.removeScopes.keySet().iterator();
                scIter.hasNext();)
              {
                scopeKey = (String) scIter.next();
                if (delSharingScope == null)
                {
                  delSharingScope = conn.prepareStatement(
                    "delete from sharing_scope where scope like ? and id = ?");
                  execDelSharingScope = new BatchExecuteUpdate(delSharingScope, BULK_BLOCK_SIZE);
                }
                if (log.isLogging(LogUtil.DEBUG_MAX))
                {
                  log.trace3(CLASSNAME, METHOD, "Remove sharing_scope");
                  log.trace3(CLASSNAME, METHOD, scopeKey);
                  log.trace3(CLASSNAME, METHOD, String.valueOf(hashCode));
                }
                // No % is added, so only the row of this scope is removed for the file ID; an
                // underscore or % inside the scope still acts as a wildcard.
                delSharingScope.setString(1, scopeKey);
                /* Set the partition key */
                delSharingScope.setInt(2, hashCode);
                execDelSharingScope.addBatch();
              } // remove sharing scopes

              // delete record from sharing
              if (fup.fileInDatabase && fup.isScopeEmpty())
              {
                if (delSharing == null)
                {
                  delSharing = conn.prepareStatement(
                    "delete from sharing where id = ?");
                  execDelSharing = new BatchExecuteUpdate(delSharing, BULK_BLOCK_SIZE);
                }
                if (log.isLogging(LogUtil.DEBUG_MAX))
                {
                  log.trace3(CLASSNAME, METHOD, "Delete file ");
                  log.trace3(CLASSNAME, METHOD, filePath);
                }
                /* Set the partition key */
                delSharing.setInt(1, hashCode);
                execDelSharing.addBatch();
               } // delete sharing
            }

            // Closing each batch executor is what sends any rows still queued below
            // BULK_BLOCK_SIZE; the order matters because scope rows refer to sharing rows by ID,
            // so inserts of sharing go before sharing_scope and scope deletes before sharing
            // deletes.
            if (execInsSharing != null)
              execInsSharing.close();
            if (execInsSharingScope != null)
              execInsSharingScope.close();
            if (execDelSharingScope != null)
              execDelSharingScope.close();
            if (execDelSharing != null)
              execDelSharing.close();
            // Nothing is visible to other connections until here, since getConnection turns
            // autocommit off. The cache flags are cleared only after the commit, so a failed
            // flush is rolled back and sent again in full by the next one.
            conn.commit();
            for (it = sharingCache.values().iterator(); it.hasNext();)
            {
              fup = (FileUsageParms) it.next();
              if (fup.hasPendingUpdates())
              {
                fup.fileInDatabase |= !fup.isScopeEmpty();
                fup.newScopes.clear();
                fup.removeScopes.clear();
                fup.updatedInDb();
              }
            }
          } catch (SQLException se) {
            try {
              if (conn != null)
                conn.rollback();
            } catch (SQLException re) {
              log.traceException(CLASSNAME, METHOD, re);
            }
            handleSQLException(METHOD, se);
          }
          // Reached only when no exception escaped, because handleSQLException always throws; a
          // failed flush leaves cacheHasChanged true.
          cacheHasChanged = false;
          log.traceExit(CLASSNAME, METHOD, String.valueOf(sharingCache.size()));
        } // bulk ops
    } // flush

    /**
     * Removes all sharing scopes that match the current scope as prefix and deletes the files
     * that were not pre-existing before the scope was created and have no more scopes.
     *
     * @exception ServiceException When a database error occurred.
     */
    public void removeSharingScopes() throws ServiceException
    {
        final String METHOD = "removeSharingScopes";
        log.traceEntry(CLASSNAME, METHOD, String.valueOf(sharingCache.size()));

        PreparedStatement  statement = null;
        Connection conn = null;
        String scope = getScope();

        // get the ordered list of files to be deleted
        TreeMap removalMap = new TreeMap();

        try {
          conn = getConnection();

          // Delete also all scopes that start with this scope.
          statement = conn.prepareStatement(
               "delete from " + "sharing_scope " + "where scope " + "like ?");
          statement.setString(1, scope + "%");
          statement.execute();

          // Clean the cache and get the files that can be deleted
          FileUsageParms fup = null;

          Collection values = sharingCache.values();
          for(Iterator valueIter = values.iterator(); valueIter.hasNext(); ) {
              fup = (FileUsageParms) valueIter.next();

              // Only cache entries that actually lost a scope are considered for deletion; files
              // whose scopes were removed only in the database are left on disk.
              if (fup.removeScopeAndChildScopes(scope))
              {
                if (fup.isScopeEmpty() && !fup.existing && !fup.notForDelete)
                {
                  removalMap.put(fup.file, fup);

              }
            }
          }

          // Do the delete to the database and clean the changes flags.
          commit();
       } catch (SQLException se) {
         handleSQLException(METHOD, se);
      }

      // delete the files, starting with the last path in order
      while (removalMap.size() > 0)
      {
        FileUsageParms fup = (FileUsageParms)
          removalMap.remove(removalMap.lastKey());
        if (!fup.file.isDirectory())
          fup.file.delete();
        else
        {
          // With this flag a directory is removed only if empty; otherwise removeFile is called on
          // the directory.
          if (fup.deleteOnlyDirectorEmpty)
            FileUtils.instance().removeEmptyDirectory(fup.file);
          else
            FileUtils.instance().removeFile(fup.file);
        }
      }
      log.traceExit(CLASSNAME, METHOD, String.valueOf(sharingCache.size()));
    } // removeSharingScopes

    /**
     * Obtains a <code>Connection</code> for the current transaction. A new Connection is created  if the connecton
     * is not established yet.
     *
     * @return A <code>Connection</code> for the current transaction.
     *
     * @exception SQLException when a SQLException is thrown from the <code>Connection</code> support methods.
     * @exception ServiceException when a  <code>ClassNotFoundException</code> is thrown in retriving the <code>Connection</code>.
     */
    protected Connection getConnection() throws SQLException, ServiceException
    {
        final String METHOD = "getConnection";
        try {
            // One connection is kept per instance and never closed here; all statements share its
            // transaction.
            if ( conn == null ) {
                conn = Utilities.instance().getConnection(DB, null);
                //make sure the autocommit is disabled
                conn.setAutoCommit(false);
            }
        } catch (ClassNotFoundException e) {
            throw new ServiceException(
                this, METHOD, e, "database_error",
                new String[]{ e.getLocalizedMessage() });
        }
        return conn;
    } // getConnection

    /**
     * Gets a cached copy of the FileUsageParms for this file.  It carries
     * all the information needed about flags and scopes.
     */
    private FileUsageParms getUsageForFile(File file, int caller)
      throws ServiceException {
        final String METHOD = "getUsageForFile";
        // The cache is keyed by absolute File, so relative and absolute forms of one path share a
        // single entry.
        file = file.getAbsoluteFile();
        log.traceEntry3(CLASSNAME, METHOD, file);

        FileUsageParms fup = null;
        if ( (fup = (FileUsageParms) sharingCache.get(file)) != null) {
            cacheHit[caller]++; // get from cache
            return fup;
        }
        dbAccess[caller]++;

        try {
            Connection conn = getConnection();
            PreparedStatement selectStatement = conn.prepareStatement(
               "select existing, scope from sharing, sharing_scope " +
               "where sharing.id=sharing_scope.id " +
               "and sharing.id=?");
            selectStatement.setInt(1, file.getAbsolutePath().hashCode());
            ResultSet resultSet = selectStatement.executeQuery();

            fup = new FileUsageParms();
            fup.file = file;
            // The inner join returns no rows for a sharing row without scopes, so such a file is
            // treated as not in the database and its existing flag is read from disk instead.
            fup.fileInDatabase = resultSet.next();
            if ( fup.fileInDatabase ) {
                dbHit[caller]++;
                fup.existing = resultSet.getShort(1) == 0 ? false : true;
                do {
                    fup.setScope(resultSet.getString(2));
                } while ( resultSet.next() );
            }
            else {
                dbMiss[caller]++;
                // A file missing from the database counts as pre-existing when it is already on
                // disk, which keeps files not created under any tracked scope from being deleted.
                fup.existing = fup.file.exists();
            }
            sharingCache.put(file, fup);
            selectStatement.close();
         }
         catch (SQLException se) {
           handleSQLException(METHOD, se);
         }
         log.traceExit3(CLASSNAME, METHOD, fup);
         return fup;
    }

    /**
     * Determines whether the cache needs to be preloaded from the database
     * with this scope.  If the scope has already been preloaded, then no database
     * access is necessary.
     */
    private void loadIfNeeded() throws ServiceException
    {
    	final String METHOD = "loadIfNeeded";
    	// preloadedScopes and sharingCache are static, so a scope is loaded once per class loader
    	// and all instances share the cached entries; the HashSet and the counters are not
    	// synchronized.
    	if ( !preloadedScopes.contains(scope) ) {
    		load();
    		preloadedScopes.add(scope);
    	}
    	else {
    		log.trace2(CLASSNAME, METHOD, "Scope " + scope + " already in cache.");
    	}
    }

    /**
     * Loads the files in the database that are used by the current scope into the cache.
     */
    private void load() throws ServiceException {
        final String METHOD = "load";
        log.traceEntry(CLASSNAME, METHOD);

        File              newFile = null;
        FileUsageParms    fup = null;
        try {
            Connection conn = getConnection();
      
            // Loads every scope of each file used by this scope, not only this scope's rows, so
            // release decisions see the other users too.
            PreparedStatement selectStatement = conn.prepareStatement(
               "select sharing.name, sharing.existing, sharing_scope.scope " +
               "from sharing, sharing_scope " +
               "where sharing.id=sharing_scope.id " +
               "and sharing.id in " +
                 "(select sharing_scope.id from sharing_scope " +
                   "where sharing_scope.scope=?)");
      
            selectStatement.setString(1, scope);
            ResultSet resultSet = selectStatement.executeQuery();
      
            while (resultSet.next()) {
      
              newFile = new File(resultSet.getString(1));
      
              // An entry already cached keeps its flags; only its scope set is added to from this
              // row.
              if ( (fup = (FileUsageParms) sharingCache.get(newFile)) == null) {
                  fup = new FileUsageParms();
                  fup.file = newFile;
                  fup.fileInDatabase = true;
                  fup.existing = resultSet.getShort(2) == 0 ? false : true;
                  sharingCache.put(fup.file, fup);
                }
                fup.setScope(resultSet.getString(3));
      
              }
              selectStatement.close();
            }
            catch (SQLException se) {
              handleSQLException(METHOD, se);
            }
            log.traceExit(CLASSNAME, METHOD, String.valueOf(sharingCache.size()));
    } // load

    /**
    * Traces the chain of SQL exceptions and throws a ServiceException.
    *
    * @param METHOD the name of the calling method
    * @param se     the sql exception
    */
    private void handleSQLException(String METHOD, SQLException se)
                                                     throws ServiceException {
        SQLException nextException = se;
        // Walks the getNextException chain, stopping if a driver returns the same exception as its
        // own next to avoid an endless loop.
        while (nextException != null) {
          log.traceException(CLASSNAME, METHOD, nextException);
          SQLException prevEx = nextException;
          nextException = nextException.getNextException();
          if (prevEx.equals(nextException))
            break;
        }
        // Always throws, so callers never continue after a database error.
        throw new ServiceException(this, METHOD, se, "sql_exception",
          new String[]{ se.getLocalizedMessage() });
    }

    /**
      * Print cache statistics.
      */
    private void printStats()
    {
      final String METHOD = "printStats";

      flushcount++;
      log.trace2(CLASSNAME, METHOD, "\n" +
        "flush # " + flushcount +
        " for scope " + scope + "\n" +
        "Mark DB access      = " + dbAccess[0] + "\n" +
        "Release DB access   = " + dbAccess[1] + "\n" +
        "TOTAL DB access     = " + (dbAccess[0] + dbAccess[1]) + "\n");

      // Hit rates are integer percentages; 3 hits in 4 accesses prints 75. The zero checks avoid
      // division by zero.
      if (dbAccess[0] != 0)
        log.trace2(CLASSNAME, METHOD, "\n" +
          "Mark DB hit rate    = " +
            (100 * dbHit[0] / dbAccess[0]));
      if (dbAccess[1] != 0)
        log.trace2(CLASSNAME, METHOD, "\n" +
          "Release DB hit rate = " +
            (100 * dbHit[1] / dbAccess[1]));

      long totalAccess = dbAccess[0] + dbAccess[1];

      if (totalAccess != 0)
          log.trace2(CLASSNAME, METHOD, "\n" +
            "TOTAL DB hit rate   = " +
              (100 * (dbHit[0] + dbHit[1]) / totalAccess));
    }

    /**
     * Deletes all resource sharing entries without scope from the database and commits.
     *
     * @exception ServiceException When a database error occurred.
     */
    private void deleteSharingWithoutScope() throws ServiceException
    {
        final String METHOD = "deleSharingWithoutScope";
        log.traceEntry(CLASSNAME, METHOD);

        PreparedStatement statement = null;
        Connection conn = null;

        try {
          conn = getConnection();
          getScope();

          statement = conn.prepareStatement(
            "delete from sharing where id not in (select id from sharing_scope)");
          // Removes sharing rows that no longer have any sharing_scope row, across all scopes, and
          // commits at once together with any pending work on this connection.
          statement.execute();
          conn.commit();
       } catch (SQLException se) {
         handleSQLException(METHOD, se);
      }
      log.traceExit(CLASSNAME, METHOD);
    } // deleteSharingWithoutScope

    //////////////////////////////////////////////////////////////////////////
    // Fields
    //////////////////////////////////////////////////////////////////////////

    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    private static final String CLASSNAME = "ResourceSharingServiceImpl";

    private static Hashtable  sharingCache = new Hashtable();
    private static Set preloadedScopes = new HashSet();

    private Connection conn;
    private boolean cacheHasChanged = false;
    private String scope;

    private int flushcount = 0;
    /**
     * Index 0 counts lookups from markFileUsed and index 1 from releaseFile.
     */
    private static long[] cacheHit = new long[2];
    private static long[] dbAccess = new long[2];
    private static long[] dbHit = new long[2];
    private static long[] dbMiss = new long[2];
} // ResourceSharingServiceImpl
