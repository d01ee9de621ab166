/*
 * Rebuilds the SI.SHARING_SCOPE and SI.SHARING tables of the "persistenceDB" database in place. It
 * uses JDBC batches that copy rows into a temporary table, drop and recreate the original with new
 * keys and indexes, copy the rows back, then drop the temporary table. Each migration has two
 * public entry points that differ only in whether the embedded database is shut down afterwards.
 * SQL errors surface as ServiceException, while a batch reported as failed is logged and returned
 * as false.
 */
package com.ibm.ac.si.ap.service.persistence.impl;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Migrates the database for generically named Sharing persistence store.
 *
 */
public class PersistenceDBMigration {

    static final String COPYRIGHT_NOTICE =
    "Licensed Materials - Property of Examplesoft\n"
        + "ACOM-SIT\n"
        + "(C) Copyright Examplesoft Ltd. 2003, 2005 All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Examplesoft Ltd.";
    
    /**
     * Logical database name passed to Utilities both to open the connection and to shut down the
     * embedded instance.
     */
    private static final String DB_NAME = "persistenceDB";
    
    private static final com.ibm.ac.si.util.LogUtil log = com.ibm.ac.si.util.LogUtil
        .getDefaultInstance(com.ibm.ac.si.util.LogUtil.ACTION_LOGGER_ID);

    private static final String CLASSNAME = "PersistenceDBMigration";

    /**
     * main method.
     *
     * @param args the args.
     */
    public static void main(String[] args) {

    }

    /**
     * Shuts down databse after completion.
     *
     * @throws ServiceException Service exceptions.
     */
    public static void migrateDBTo121_5EmbeddedDB() throws ServiceException {
        // Passing true shuts down the embedded database after a successful run; the boolean result
        // is discarded, so callers cannot see a false return.
        migrateDBTo121_5(true);
    }

    /**
     * Does not shut down.
     *
     * @throws ServiceException exceptions.
     */
    public static void migrateDBTo121_5() throws ServiceException {
        migrateDBTo121_5(false);
    }

    /**
     * Migrate db to121_5.
     *
     * @param shutdownDB the shutdown db.
     *
     * @return true, if successful.
     *
     * @throws ServiceException Service exceptions.
     */
    public static boolean migrateDBTo121_5(boolean shutdownDB) throws ServiceException {
        final String METHOD = "migrateDBTo121_5";
        log.traceEntry1(CLASSNAME, METHOD);
        int[] count = null;

        try {
            Connection conn = Utilities.instance().getConnection(DB_NAME, null);
            Statement stmt = conn.createStatement();

            // Existing rows are first copied into a temporary table with the same ID/SCOPE shape,
            // so the original can be dropped and rebuilt without losing data.
            stmt.addBatch("CREATE TABLE SI.SHARING_SCOPE_TMP (ID     INT NOT NULL, SCOPE  VARCHAR(1024) NOT NULL, CONSTRAINT SS_TMP_PK PRIMARY KEY (ID, SCOPE))");

            stmt.addBatch("Insert into si.sharing_scope_tmp (select * from si.sharing_scope)");

            count = stmt.executeBatch();

            // Only an empty result array is treated as failure here; individual EXECUTE_FAILED
            // entries are not inspected, unlike the checkBatch test used by migrateDBTo1313.
            if (count.length <= 0) {
                log.trace1(CLASSNAME, METHOD, "Statement did not properly execute");
                return false;
            }
            // Clearing is needed so the next executeBatch does not re-run the CREATE and INSERT
            // above.
            stmt.clearBatch();
            try {
                // The index to drop depends on the schema level being upgraded. If dropping
                // SHARING_SCOPE_IDX in the fallback also fails, that SQLException reaches the
                // outer catch and becomes a ServiceException.
                stmt.execute("Drop INDEX SS_SCOPE_IDX");
            } catch (SQLException e1) {
                // SS_SCOPE_IDX doesn't exist, so the older
                // SHARING_SCOPE_IDX has to be dropped instead
                log
                    .trace1(
                        CLASSNAME,
                        METHOD,
                        "Attempt to drop SS_SCOPE_IDX failed, indicating an upgrade from fixpack 1, 2, 3, or 4.  Will now attempt to drop SHARING_SCOPE_IDX.");
                stmt.execute("Drop INDEX SHARING_SCOPE_IDX");

                log.trace1(CLASSNAME, METHOD, "\nSUCCESS: drop SHARING_SCOPE_IDX.");
            }

            // Order matters: the table is dropped and recreated with key SS_PK and both indexes,
            // and the rows are restored from the temp table before that table is dropped.
            stmt.addBatch("drop table si.sharing_scope");
            stmt.addBatch("CREATE TABLE SI.SHARING_SCOPE (ID     INT NOT NULL, SCOPE  VARCHAR(1024) NOT NULL,CONSTRAINT SS_PK PRIMARY KEY (ID, SCOPE))");

            stmt.addBatch("CREATE INDEX SS_ID_IDX ON SI.SHARING_SCOPE (ID)");
            stmt.addBatch("CREATE INDEX SS_SCOPE_IDX ON SI.SHARING_SCOPE (SCOPE)");
            stmt.addBatch("Insert into si.sharing_scope (select * from si.sharing_scope_tmp)");
            stmt.addBatch("drop table si.sharing_scope_tmp");

            count = stmt.executeBatch();

            if (count.length <= 0) {
                log
                    .trace1(
                        CLASSNAME,
                        METHOD,
                        "Attempt to drop SS_SCOPE_IDX failed, indicating an upgrade from fixpack 1, 2, 3, or 4.  Will now attempt to drop SHARING_SCOPE_IDX.");
                // Returning here skips the shutdown, so the embedded database stays running even
                // when shutdownDB is true.
                return false;
            }

            stmt.close();

            if (shutdownDB) {
                Utilities.instance().shutdownEmbeddedDB(DB_NAME);
            }
            log.traceExit1(CLASSNAME, METHOD);
        } catch (SQLException ex) {
            throw new ServiceException(ex, "sql_exception", new String[] { ex.getLocalizedMessage() });
        } catch (ClassNotFoundException e) {
            // Statement and Connection methods do not declare ClassNotFoundException, so this can
            // only come from the Utilities calls.
            throw new ServiceException(e);
        }

        return true;
    }

    /**
     * Shuts down databse after completion.
     *
     * @throws ServiceException Service exceptions.
     */
    public static void migrateTo13EmbeddedDB() throws ServiceException {
        // Delegates with true, so the embedded database is shut down after a successful migration;
        // the result is discarded.
        migrateDBTo1313(true);
    }

    /**
     * Does not shut down.
     *
     * @throws ServiceException exceptions.
     */
    public static void migrateTo13() throws ServiceException {
        migrateDBTo1313(false);
    }

    /**
     * Migrate db to1313.
     *
     * @param shutdownDB the shutdown db.
     *
     * @return true, if successful.
     *
     * @throws ServiceException Service exceptions.
     */
    public static boolean migrateDBTo1313(boolean shutdownDB) throws ServiceException {
        final String METHOD = "migrateDBTo1313";
        log.traceEntry1(CLASSNAME, METHOD);
        Statement stmt;
        // Any exception while connecting, including runtime ones, becomes a ServiceException
        // before any SQL runs.
        try {
            Connection conn = Utilities.instance().getConnection(DB_NAME, null);
            stmt = conn.createStatement();

        } catch (Exception e) {
            throw new ServiceException(e);
        }
        try {
            // The probe selects the old ID column from both tables. Once the migration has run,
            // that column is gone, the SELECT throws, and the method returns false without
            // changes; any other SQLException here, such as a missing table, takes the same path.
            // The result sets are closed so the statement can be reused for batches.
            stmt.execute("SELECT ID FROM SI.SHARING WHERE SI.SHARING.ID=0");
            stmt.getResultSet().close();
            stmt.execute("SELECT ID FROM SI.SHARING_SCOPE WHERE SI.SHARING_SCOPE.ID=0");
            stmt.getResultSet().close();
        } catch (SQLException e) {
            log.trace1(CLASSNAME, METHOD, "Replacing sharing ID with name has already been done, skipping...");
            return false;
        }

        try {

            // create the temp scopes table and populate with the old table and
            // new generic sharing
            stmt.addBatch("CREATE TABLE SI.SHARING_SCOPE_TMP (" + " NAME           VARCHAR(1024) NOT NULL,"
                + " SCOPE          VARCHAR(1024) NOT NULL," + " CONSTRAINT SS_PK_TMP PRIMARY KEY (NAME, SCOPE))");
            // The join replaces each scope's numeric ID with its sharing NAME. For example,
            // sharing row (7, 'alpha') and scope row (7, 'x') give ('alpha', 'x'). Scope rows
            // whose ID matches no sharing row are not copied.
            stmt.addBatch("INSERT INTO SI.SHARING_SCOPE_TMP (SELECT SI.SHARING.NAME, SI.SHARING_SCOPE.SCOPE "
                + "FROM SI.SHARING, SI.SHARING_SCOPE WHERE SI.SHARING.ID=SI.SHARING_SCOPE.ID)");
            int[] count = stmt.executeBatch();
            if (!checkBatch(count)) {
                log.trace1(CLASSNAME, METHOD, "Could not create and fill sharing_scope temp table");
                return false;
            }
            stmt.clearBatch();

            // drop the old table, create the new table, and fill it
            stmt.addBatch("DROP INDEX SS_ID_IDX");
            // The old SS_ID_IDX is dropped in the same batch before its table; the rebuilt table
            // is keyed on (NAME, SCOPE) and indexed on NAME.
            stmt.addBatch("DROP TABLE SI.SHARING_SCOPE");
            stmt.addBatch("CREATE TABLE SI.SHARING_SCOPE (" + "NAME           VARCHAR(1024) NOT NULL,"
                + " SCOPE          VARCHAR(1024) NOT NULL," + " CONSTRAINT SHARING_SCOPE_PK PRIMARY KEY (NAME, SCOPE))");
            stmt.addBatch("CREATE INDEX SS_SCOPE_NAME_IDX ON SI.SHARING_SCOPE (NAME)");
            stmt.addBatch("INSERT INTO SI.SHARING_SCOPE (SELECT * FROM SI.SHARING_SCOPE_TMP)");
            count = stmt.executeBatch();
            if (!checkBatch(count)) {
                log.trace1(CLASSNAME, METHOD, "Could not create and fill new sharing_scope table");
                return false;
            }
            stmt.clearBatch();

            // drop the scopes temp table
            stmt.addBatch("DROP TABLE SI.SHARING_SCOPE_TMP");

            // create a new sharing table and fill it from the old
            stmt.addBatch("CREATE TABLE SI.SHARING_TMP ( NAME           VARCHAR(1024) NOT NULL,"
                + " EXISTING       SMALLINT NOT NULL," + " CONSTRAINT SHARING_PK_TMP PRIMARY KEY (NAME))");
            // Only NAME and EXISTING are carried over, so the ID column disappears; two sharing
            // rows with the same NAME would break the SHARING_PK_TMP key and raise an
            // SQLException.
            stmt.addBatch("INSERT INTO SI.SHARING_TMP (SELECT NAME, EXISTING FROM SI.SHARING)");
            // This batch also drops SHARING_SCOPE_TMP, which is safe here because its rows were
            // already copied back by the previous batch.
            count = stmt.executeBatch();
            if (!checkBatch(count)) {
                log.trace1(CLASSNAME, METHOD, "Could not create and fill sharing tmp table");
                return false;
            }
            stmt.clearBatch();

            // drop the old table, create the new table, and fill it
            stmt.addBatch("DROP TABLE SI.SHARING");
            stmt.addBatch("CREATE TABLE SI.SHARING ( NAME           VARCHAR(1024) NOT NULL,"
                + " EXISTING       SMALLINT NOT NULL," + " CONSTRAINT SHARING_PK PRIMARY KEY (NAME))");
            stmt.addBatch("INSERT INTO SI.SHARING (SELECT * FROM SI.SHARING_TMP)");
            count = stmt.executeBatch();
            if (!checkBatch(count)) {
                log.trace1(CLASSNAME, METHOD, "Could not create and fill new sharing table");
                return false;
            }
            stmt.clearBatch();

            // drop the sharing temp table
            stmt.addBatch("DROP TABLE SI.SHARING_TMP");

            // The last temporary table is dropped in its own single-statement batch, still checked
            // by checkBatch.
            count = stmt.executeBatch();
            if (!checkBatch(count)) {
                log.trace1(CLASSNAME, METHOD, "Could not drop sharing temp table");
                return false;
            }
            stmt.clearBatch();

            stmt.close();

            // Shutdown happens only after every batch has passed; each earlier false return leaves
            // the database running.
            if (shutdownDB) {
                Utilities.instance().shutdownEmbeddedDB(DB_NAME);
            }
            log.traceExit1(CLASSNAME, METHOD);
        } catch (SQLException e) {
            // For a BatchUpdateException, the chained next exception is reported when present;
            // otherwise the batch exception itself is wrapped.
            SQLException ex = e;
            if (ex instanceof BatchUpdateException) {
                if (ex.getNextException() != null) {
                    ex = ex.getNextException();
                }
            }
            throw new ServiceException(ex, "sql_exception", new String[] { ex.getLocalizedMessage() });
        }

        return true;
    }

    /**
     * Check batch.
     *
     * @param count the count.
     *
     * @return true, if successful.
     */
    private static boolean checkBatch(int[] count) {
        final String METHOD = "checkBatch";
        // Scans for EXECUTE_FAILED and stops at the first one, logging its zero-based position.
        // For example, {0, 5, EXECUTE_FAILED} logs statement 2 and returns false. SUCCESS_NO_INFO
        // entries and an empty array both pass.
        for (int i = 0; i < count.length; i++) {
            if (count[i] == Statement.EXECUTE_FAILED) {
                log.trace1(CLASSNAME, METHOD, "Batch execute failed on statement " + i);
                return false;
            }
        }
        return true;
    }
}
