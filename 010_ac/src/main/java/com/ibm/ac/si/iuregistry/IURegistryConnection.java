package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.util.Constants;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The connection to the IU registry database, shared by the registry classes.
 * <p>
 * A registry operation that spans several writes runs as a global transaction:
 * between {@link #startGlobalCommit()} and {@link #globalCommit()} (or
 * {@link #globalRollback()}) the {@link #commit()} calls of the single writes
 * do not commit, so the operation is committed or rolled back as a whole.
 */
public class IURegistryConnection {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASS_NAME = "IURegistryConnection"; //$NON-NLS-1$

	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

	/** The shared instance. */
	private static IURegistryConnection ivInstance = null;

	/** The JDBC connection to the IU registry database. */
	private Connection ivConnection;

	/** True while a global transaction is open. */
	private boolean ivGlobalTransaction = false;

	private IURegistryConnection(Connection connection) throws SQLException {
		ivConnection = connection;
		// Auto-commit is turned off, so writes wait for commit(). The global transaction scheme
		// depends on this.
		ivConnection.setAutoCommit(false);
	}

	/**
	 * Returns the connection to the IU registry database, opening it on first use
	 * or when it was closed.
	 * 
	 * @return the shared connection
	 * @throws IURegistryServiceException if the database cannot be reached
	 */
	public static synchronized IURegistryConnection getConnection() throws IURegistryServiceException {
		final String METHOD = "getConnection"; //$NON-NLS-1$
		try {
			// A closed connection is replaced by a new instance. The global transaction flag
			// belongs to the old instance and does not carry over.
			if (ivInstance == null || ivInstance.ivConnection.isClosed()) {
				ivInstance = new IURegistryConnection(Utilities.instance().getConnection(Constants.IUREGDB));
			}
		} catch (SQLException sqe) {
			log.traceException(CLASS_NAME, METHOD, sqe);
			throw new IURegistryServiceException(CLASS_NAME, METHOD, sqe, "IURegistryServiceUnavailable"); //$NON-NLS-1$
		} catch (ClassNotFoundException cnfe) {
			log.traceException(CLASS_NAME, METHOD, cnfe);
			throw new IURegistryServiceException(CLASS_NAME, METHOD, cnfe, "IURegistryServiceUnavailable"); //$NON-NLS-1$
		}
		return ivInstance;
	}

	/**
	 * Shuts the embedded IU registry database down; the next getConnection opens it again.
	 */
	public static synchronized void shutdownEmbeddedDB() {
		Utilities.instance().shutdownEmbeddedDB(Constants.IUREGDB);
		// Clearing the instance makes the next getConnection open a new connection instead of
		// reusing one to the stopped database.
		ivInstance = null;
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException {
		return ivConnection.prepareStatement(sql);
	}

	public Statement createStatement() throws SQLException {
		return ivConnection.createStatement();
	}

	public void setAutoCommit(boolean autoCommit) throws SQLException {
		ivConnection.setAutoCommit(autoCommit);
	}

	/**
	 * Commits the work done so far, unless a global transaction is open.
	 */
	public void commit() throws SQLException {
		// Inside a global transaction this does nothing, so per-write commits become part of the
		// outer transaction.
		if (!ivGlobalTransaction) {
			ivConnection.commit();
		}
	}

	/**
	 * Rolls back the work not committed yet.
	 */
	public void rollback() throws SQLException {
		// Acts at once even inside a global transaction. It discards all uncommitted work,
		// including earlier writes of that transaction.
		ivConnection.rollback();
	}

	/**
	 * Opens a global transaction: commit() no longer commits until globalCommit or globalRollback.
	 */
	public void startGlobalCommit() {
		// Calls do not nest. A second call changes nothing, and the first globalCommit or
		// globalRollback ends the transaction.
		ivGlobalTransaction = true;
	}

	/**
	 * Commits the global transaction.
	 */
	public void globalCommit() throws SQLException {
		// The flag is cleared before the commit, so it is off even if the commit throws.
		ivGlobalTransaction = false;
		ivConnection.commit();
	}

	/**
	 * Rolls the global transaction back.
	 */
	public void globalRollback() throws SQLException {
		// The flag is cleared before the rollback, so it is off even if the rollback throws.
		ivGlobalTransaction = false;
		ivConnection.rollback();
	}
}
