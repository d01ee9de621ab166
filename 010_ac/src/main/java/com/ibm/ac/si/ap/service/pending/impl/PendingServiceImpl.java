/*
 * Records pending restart and login requirements for asynchronous requests in the PENDING_REQUEST
 * table and reports their status to callers that poll. The public methods are synchronized on the
 * instance and share one lazily opened connection with auto-commit off. Each database helper
 * commits after its statement, or rolls back and throws ServiceException on failure.
 * saveRequestInfo inserts or conditionally overwrites one row per transaction ID, operation
 * request ID and update type. getPendingStatus and requestComplete read those rows, ask OSUtil for
 * each request's current state and delete the rows of finished requests, while cancelRequest and
 * the forced path of requestComplete report state 0 and delete every row for the given IDs.
 */
package com.ibm.ac.si.ap.service.pending.impl;

import com.ibm.ac.common.hosts.HostActionStatus;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.pending.PendingService;
import com.ibm.ac.si.os.OSUtil;
import com.ibm.ac.si.os.PendingRequestState;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * State codes seen in this class: 2 is built for every row still pending, 3 for an ID with no row,
 * 0 for a cancelled or force-completed ID, and 0 or 1 are copied from OSUtil when a request has
 * finished.
 */
public class PendingServiceImpl implements PendingService {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASS = "PendingServiceImpl";
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    /**
     * Logical database name passed to Utilities.getConnection when the shared connection is first
     * opened.
     */
    private static final String DB = "pendingDB";
    
    /**
     * One PENDING_REQUEST row as read by queryDB, with the update type and cause reduced to flags.
     */
    private static class RequestData
    {
        RequestID requestID;
        boolean restart;
        boolean lockedFile;
        String data;
        Timestamp timestamp;
        
        RequestData(RequestID requestID, String updateType, String updateCause, String data, Timestamp timestamp)
        {
            this.requestID = requestID;
            // Only the exact string "restart" sets the flag; any other type counts as a login row,
            // and deleteFromDB(ArrayList) maps the flag back to "restart" or "login". A NULL type
            // or cause column makes equals throw a NullPointerException, which queryDB wraps as a
            // ServiceException.
            this.restart = updateType.equals("restart");
            this.lockedFile = updateCause.equals("locked_file");
            this.data = data;
            this.timestamp = timestamp;
        }
        
        /**
         * Used when trace output prints the lists of rows returned by queryDB.
         */
        public String toString()
        {
            StringBuffer sb = new StringBuffer(requestID.toString());
            sb = sb.append(",lockedFile=").append(lockedFile);
            sb = sb.append(",restart=").append(restart);
            sb = sb.append(",data=").append(data);
            sb = sb.append(",time=").append(timestamp);
            return sb.toString();
        }
    }
    
    /**
     * Opened on first use by getConnection and kept for the life of the instance; every database
     * helper goes through it, and the synchronized public methods keep calls from interleaving
     * their commits and rollbacks.
     */
    private Connection connection;
    
    /**
     * Saves information about this request.
     * If a row for the requestID and updateType already exists, it is
     * overwritten when its previous cause was user_specified or the new
     * updateCause is locked_file
     * @param requestID the requestID 
     * @param updateType type of pending request (restart/login)
     * @param updateCause cause of pending request (locked_file/user_specified)
     * @param data the data required (locked files or restart disabled)
     * @throws ServiceException
     */    
    public synchronized void saveRequestInfo (RequestID requestID, String updateType,
            String updateCause, String data) throws ServiceException {
    	
    	final String METHOD="saveRequestInfo";
        log.traceEntry(CLASS, METHOD, requestID, updateType, updateCause, data);
        
        // saveInDB looks up the existing row for this ID and type before it decides between
        // insert, overwrite or no change.
        saveInDB(requestID, updateType, updateCause, data);
        
        log.traceExit(CLASS, METHOD);
        
        return;
    }

    /**
     * Polls for the pending status of this request
     * @param requestID the requestID
     * @return the current pending status
     * @throws ServiceException
     */
    public synchronized HostActionStatus getPendingStatus (RequestID requestID) throws ServiceException
    {
    	final String METHOD="getPendingStatus";
    	
        log.traceEntry(CLASS, METHOD, requestID);
        
        // All rows for the ID come back, whatever their update type; saveInDB keeps at most one
        // row per type, so the list normally holds one or two entries.
        ArrayList result = queryDB(new RequestID[] { requestID });
        
        HostActionStatus reqStatus = null;
        
        // No row for the request means state 3; a query failure throws instead.
        if (result.size() == 0)
        {
            //The request is not there, it may have already been completed
            reqStatus = new HostActionStatus(requestID, null, 
                    3, false, null);
        }
        else
        {
            // The first row's restart flag and data seed a state 2 status.
            RequestData reqData = (RequestData) result.get(0);
            
            reqStatus = 
                new HostActionStatus(reqData.requestID, null, 
                        2, reqData.restart, reqData.data);

            // The query has no ORDER BY, so either type may come first; the second row adds the
            // other requirement, a restart row by setting restart required and a login row by
            // passing its data to setLoginRequired.
            if (result.size() > 1)
            {
                reqData = (RequestData) result.get(1);
                //Both restart and login required operations are pending
                if (reqData.restart)
                {
                    reqStatus.setRestartRequired(true);
                }
                else
                {
                    reqStatus.setLoginRequired(reqData.data);
                }
            }
        }
        
        log.traceExit(CLASS, METHOD, reqStatus);
        
        return reqStatus;
    }

    /**
     * Polls to see if this request is complete or not
     * If force is true, then the pending request is forced
     * not to do any more work
     * @param requestIDs the requestIDs to check for
     * @param force true if force complete is required
     * @return the current pending status
     * @throws ServiceException
     */
    public synchronized HostActionStatus[] requestComplete (RequestID[] requestIDs, boolean force)
        throws ServiceException
    {
    	final String METHOD = "requestComplete";
    	
        // The guard avoids building the argument list when entry and exit tracing is off.
        if (log.isLogggingEntry_Exit())
        {
            log.traceEntry(CLASS, METHOD, requestIDs == null ? null : Arrays.asList(requestIDs),
                    Boolean.valueOf(force));
        }
        
        HostActionStatus[] status = null;
        
        // Returning early is required: queryDB and both deleteFromDB variants read element 0 of
        // their input.
        if (requestIDs == null || requestIDs.length == 0)
        {
            status = new HostActionStatus[0];
        }
        else
        {
            // force skips the OS pending-data check and cleanup and reports every ID as state 0.
            if (force)
            {
                status = forceComplete(requestIDs);
            }
            else
            {
                status = checkComplete(requestIDs);
            }
        }

        if (log.isLogggingEntry_Exit())
        {
            log.traceExit(CLASS, METHOD, Arrays.asList(status));
        }
        
        return status;
    }
    
    /**
     * Cancels a pending asynchronous request
     * @param requestIDs the requestIDs of the request to cancel
     * @return the status of the pending request
     * @throws ServiceException
     */
    public synchronized HostActionStatus[] cancelRequest (RequestID[] requestIDs)
        throws ServiceException
    {
    	final String METHOD = "cancelRequest(RequestID[] requestIDs)";
    	
        if (log.isLogggingEntry_Exit())
        {
            log.traceEntry(CLASS, METHOD, requestIDs == null ? null : Arrays.asList(requestIDs));
        }
        
        // Delegates with force false, so the pending data kept by OSUtil is also removed for each
        // ID.
        return cancelRequest(requestIDs, false);
    }

    /**
     * Cancels a pending asynchronous request
     * @param requestIDs the requestIDs of the request to cancel
     * @param force true if force is required
     * @return the status of the pending request
     * @throws ServiceException
     */
    private synchronized HostActionStatus[] cancelRequest (RequestID[] requestIDs, boolean force)
        throws ServiceException
    {
    	final String METHOD = "cancelRequest(RequestID[] requestIDs, boolean force)";
    	
        if (log.isLogggingEntry_Exit())
        {
            log.traceEntry(CLASS, METHOD, requestIDs == null ? null : Arrays.asList(requestIDs));
        }

        HostActionStatus[] status = null;
        
        if (requestIDs == null || requestIDs.length == 0)
        {        	
            status = new HostActionStatus[0];
        }
        else
        {
        	// The statuses are built before deleting; a failed delete throws instead of returning
        	// them.
        	status = new HostActionStatus[requestIDs.length];        	
        	//Every cancelled request is reported with state 0
        	for (int i = 0; i < status.length; i++)
        	{
                // Each ID gets a state 0 status with no restart or login requirement, whether or
                // not a row exists for it.
                status[i] = new HostActionStatus(requestIDs[i], null, 0, false, null);

        		if (!force)			// cancel in progress scripts 
				{
					try {
						// An IOException stops the loop; pending data already removed for earlier
						// IDs stays removed, but no rows are deleted, because deleteFromDB runs
						// only after the loop.
						OSUtil.removePendingData(requestIDs[i]);
					} catch (IOException e) {
						throw new ServiceException(e);
					}
				}
            }
        	
        	//Once the rows are gone, getPendingStatus reports not pending
    		deleteFromDB(requestIDs); 
        }
        
        if (log.isLogggingEntry_Exit())
        {
            log.traceExit(CLASS, METHOD, Arrays.asList(status));
        }
        
        return status;
    }
    
    /**
     * Deletes every row for the IDs, of both update types, without removing OS pending data; the
     * statuses all carry state 0.
     */
    private HostActionStatus[] forceComplete (RequestID[] requestIDs)
        throws ServiceException
    {
    	final String METHOD = "forceComplete";
    	
        if (log.isLogggingEntry_Exit())
        {
            log.traceEntry(CLASS, METHOD, Arrays.asList(requestIDs));
        }

        //Same as cancelRequest, but with the force flag set to true
        HostActionStatus[] status = cancelRequest(requestIDs, true);
        
        if (log.isLogggingEntry_Exit())
        {
            log.traceExit(CLASS, METHOD, Arrays.asList(status));
        }
        
        return status;
    }
    
    private HostActionStatus[] checkComplete (RequestID[] requestIDs)
        throws ServiceException
    {
    	final String METHOD = "checkComplete";
    	
        if (log.isLogggingEntry_Exit())
        {
            log.traceEntry(CLASS, METHOD, Arrays.asList(requestIDs));
        }
        
        // Rows for all the IDs come back in one query, in no set order.
        ArrayList result = queryDB(requestIDs);
        
        //This is used to store a possible status to be returned for the
        //requestID
        HashMap tempRestartStatus = new HashMap();
        // The second loop looks these maps up with the caller's RequestID objects against keys
        // built from database columns in queryDB, so a hit depends on RequestID equality.
        HashMap tempLoginStatus = new HashMap();
        
        //This stores the list of requests that have completed
        ArrayList completed = new ArrayList();
        // The counter is reused by both loops below.
        int i;
                
        for (i = 0; i < result.size(); i++)
        {
            RequestData reqData = (RequestData) result.get(i);
                
            HostActionStatus reqStatus =
                new HostActionStatus(reqData.requestID, null,
                        2, reqData.restart, reqData.data);
            
            try
            {

                // The state is fetched once per row, so an ID with both a restart and a login row
                // is queried twice.
                PendingRequestState pendingRequestState = OSUtil.getCurrentState (reqData.requestID);
				int currentState = pendingRequestState.getCurrentState();
                log.trace3 (CLASS, METHOD, "Pending request state for requestID " + reqData.requestID + " is " + pendingRequestState);
                
                // Each row is stored in the map for its update type, so an ID with both a
                // restart and a login row keeps both.
                if (reqData.restart)
                {
                    tempRestartStatus.put(reqData.requestID, reqStatus);
                }
                else
                {
                    tempLoginStatus.put(reqData.requestID, reqStatus);
                }
                
                // States 0 and 1 count as finished: the OS data is removed, the state and any
                // failed actions are copied, both requirements are cleared and the row is queued
                // for deletion. Any other state leaves the status at 2 with the row's own restart
                // flag and data.
                if (currentState == 0 || currentState == 1)
                {
                    OSUtil.removePendingData(reqData.requestID);
                    reqStatus.setState(currentState);
                    Exception[] failedActions = pendingRequestState.getFailedActions ();
                    if (failedActions != null)
                    {
                        // The failed actions are flattened into one string of the form "[first,
                        // second]".
                        reqStatus.setExceptionString(Arrays.asList (failedActions).toString());
                    }
                    reqStatus.setRestartRequired(false);
                    reqStatus.setLoginRequired(null);
                    
                    completed.add(reqData);
                }
            }
            catch (Exception e) 
            {
                log.trace1(CLASS, METHOD, e.toString());
                // Any failure, including one from removePendingData, aborts the whole call with
                // the same message key; no row has been deleted yet, but OS data for rows handled
                // earlier is already gone.
                throw new ServiceException(e, "get_boot_time_failed", null);
            }           
        }
        
        // One status per input ID, in input order; an ID given twice gets the same status object
        // in both slots.
        HostActionStatus[] status = new HostActionStatus[requestIDs.length];
        
        for (i = 0; i < status.length; i++)
        {
            HostActionStatus restartStatus = 
                (HostActionStatus) tempRestartStatus.get(requestIDs[i]);
            HostActionStatus loginStatus = 
                (HostActionStatus) tempLoginStatus.get(requestIDs[i]);
            
            if (restartStatus == null && loginStatus == null)
            {
                //This request has nothing pending
                status[i] = new HostActionStatus(requestIDs[i], null,
                        3, false, null);
            }
            else if (restartStatus == null) //Login is true
            {
                // Only a login row exists, so its status is returned as built.
                status[i] = loginStatus;
            }
            else if (loginStatus == null)   //Restart is true
            {
            	// Only a restart row exists, so its status is returned as built.
            	status[i] = restartStatus;                
            }
            else    //Both restart and login are there
            {
                //A restart status of state 1 takes precedence, then a login
                //status of state 1; a completed login yields the restart status
                if (restartStatus.getState() == 1)
                {
                	status[i] = restartStatus;
                }
                else if (loginStatus.getState() == 1)
                {
                    status[i] = loginStatus;
                }
                else if (loginStatus.getState() == 0)
                {
                    status[i] = restartStatus;                    
                }
                else        //Login is still open
                {
                    status[i] = loginStatus;
                    // Example: restart state 2 and login state 2 give the login status with
                    // restart required set; restart state 0 and login state 2 give the login
                    // status alone; restart state 2 and login state 0 give the restart status,
                    // still at state 2.
                    if (restartStatus.getState() == 2)
                    {
                        status[i].setRestartRequired(true);
                    } 
                }
            }
        }
        
        //Reply back with the status of all the requests we had
                
        if (completed.size() > 0)
        {
            // Only the finished rows are deleted, matched by update type as well, so an unfinished
            // companion row for the same ID stays in the table.
            deleteFromDB(completed);
        }
        
        if (log.isLogggingEntry_Exit())
        {
            log.traceExit(CLASS, METHOD, Arrays.asList(status));
        }
        
        return status;
    }
    
    /**
     * Opens the connection once and caches it in the field; auto-commit is turned off, so every
     * helper must commit or roll back explicitly.
     */
    protected Connection getConnection() throws ServiceException
    {
    	final String METHOD = "getConnection";
    	
        if (connection == null)
        {
            try
            {
                connection = Utilities.instance().getConnection(DB, null);
                connection.setAutoCommit(false);
            }
            catch (ClassNotFoundException e)
            {
                log.trace1(CLASS, METHOD, e.toString());
                throw new ServiceException(e, 
                        "database_error", new String[] { e.toString() });
            }
            catch (SQLException e)
            {
                log.trace1(CLASS, METHOD, e.toString());
                throw new ServiceException(e, 
                        "sql_exception", new String[] { e.toString() });
            }
        }
        
        return connection;
    }
    
    private void saveInDB(RequestID requestID, String updateType,
            String updateCause, String data) throws ServiceException
    {
    	final String METHOD = "saveInDB";
        log.traceEntry(CLASS, METHOD, requestID, updateType, updateCause, data);
        
        // The key used by all three statements is transaction ID, operation request ID and update
        // type.
        final String SELECT = "SELECT UPDATE_CAUSE FROM " +
                "PENDING_REQUEST WHERE TRANS_ID=? AND " +
                "REQUEST_ID=? AND UPDATE_TYPE=?";
        final String UPDATE = "UPDATE PENDING_REQUEST SET " +
                "UPDATE_CAUSE=?, DATA=?, PENDING_TIME=CURRENT_TIMESTAMP " +
                "WHERE TRANS_ID=? AND REQUEST_ID=? AND UPDATE_TYPE=?";
        // Values are positional, so the table's column order must be transaction ID, request ID,
        // update type, cause, data and time; queryDB reads the columns by the same positions.
        final String INSERT = "INSERT INTO PENDING_REQUEST VALUES " +
                "(?,?,?,?,?,CURRENT_TIMESTAMP)";

        String prevCause = null;
        Connection conn = null;
        PreparedStatement statement = null;
        
        try
        {
            conn = getConnection();
            
            //This is used to check for currently active pending requests
            statement = conn.prepareStatement(SELECT);
            statement.setString(1, requestID.getTransactionID());
            statement.setString(2, requestID.getOperationRequestID());
            statement.setString(3, updateType);
            
            ResultSet resultSet = statement.executeQuery();
            // Only the first matching row is read; with no row the insert branch runs.
            if (resultSet.next())
            {
                prevCause = resultSet.getString(1);
            } 

            // Example: an existing locked_file row and a new user_specified cause match neither
            // branch, so the row is kept unchanged; an existing user_specified row is overwritten
            // by any new cause.
            if (prevCause == null)
            {                
                // The select statement is closed before the variable is reused, because the
                // finally block closes only the last statement held in it.
                statement.close();
                statement = conn.prepareStatement(INSERT);
                
                statement.setString(1, requestID.getTransactionID());
                statement.setString(2, requestID.getOperationRequestID());
                statement.setString(3, updateType);
                statement.setString(4, updateCause);
                statement.setString(5, data);
                
                statement.executeUpdate();
            }
            else if (prevCause.equals("user_specified") ||
                    updateCause.equals("locked_file"))
            {
                //These are the dominating pending updates
                //These cases will cause the current row to be overwritten
                statement.close();
                statement = conn.prepareStatement(UPDATE);
                
                statement.setString(1, updateCause);
                statement.setString(2, data);
                statement.setString(3, requestID.getTransactionID());
                statement.setString(4, requestID.getOperationRequestID());
                statement.setString(5, updateType);
                
                statement.executeUpdate();
            }
            
            // The commit runs even when nothing was written, ending the transaction the select
            // opened.
            conn.commit();
        }
        catch (SQLException e)
        {
            log.trace1(CLASS, METHOD, e.toString());
            
            if (conn != null)
            {
                try
                {
                    // A failed rollback is only logged; the original SQLException is what the
                    // caller receives.
                    conn.rollback();
                }
                catch (SQLException ex)
                {
                    log.trace1(CLASS, METHOD, ex.toString());
                }
            }
            
            throw new ServiceException(e, 
                    "sql_exception", new String[] { e.toString() });
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException e)
                {
                    log.trace1(CLASS, METHOD, e.toString());
                }
            }
        }
        
        log.traceExit(CLASS, METHOD);
    }
    
    private ArrayList queryDB(RequestID[] requestIDs) throws ServiceException
    {
    	final String METHOD = "queryDB";
    	
        if (log.isLogggingEntry_Exit())
        {
            log.traceEntry(CLASS, METHOD, Arrays.asList(requestIDs));
        }
        
        // The result columns are read by position below, so this relies on the table's column
        // order.
        final String SELECT = 
            "SELECT * FROM PENDING_REQUEST WHERE ";
        
        //Generate and execute a dynamic query with bound parameters
        StringBuffer sqlbuf = new StringBuffer(SELECT);
        ArrayList params = new ArrayList();
        // Builds one parenthesized pair per ID joined by OR; for two IDs the clause is (TRANS_ID=?
        // AND REQUEST_ID=?) OR (TRANS_ID=? AND REQUEST_ID=?) with parameters t0, r0, t1, r1.
        sqlbuf.append("(TRANS_ID=? AND REQUEST_ID=?");
        params.add(requestIDs[0].getTransactionID());
        params.add(requestIDs[0].getOperationRequestID());
        for (int i = 1; i < requestIDs.length; i++)
        {
            sqlbuf.append(") OR (TRANS_ID=? AND REQUEST_ID=?");
            params.add(requestIDs[i].getTransactionID());
            params.add(requestIDs[i].getOperationRequestID());
        }
        sqlbuf.append(")");
        
        Connection conn = null;
        PreparedStatement statement = null;
        ArrayList result = new ArrayList();
        
        try
        {
            conn = getConnection();
            
            statement = conn.prepareStatement(sqlbuf.toString());
            for (int i = 0; i < params.size(); i++)
            {
                // JDBC parameter indexes start at 1, hence the offset from the list index.
                statement.setString(i + 1, (String) params.get(i));
            }
            
            ResultSet resultSet = statement.executeQuery();
            
            while (resultSet.next())
            {
                String txid = resultSet.getString(1);
                String opid = resultSet.getString(2);
                String type = resultSet.getString(3);
                String cause = resultSet.getString(4);
                String data = resultSet.getString(5);
                Timestamp time = resultSet.getTimestamp(6);
                
                // Each row is rebuilt with a new RequestID from its two key columns rather than
                // reusing the caller's object.
                result.add(new RequestData(new RequestID(txid,opid), type, cause, data, time));
            }
            
            // Committing ends the read transaction on the shared connection, which has auto-commit
            // off.
            conn.commit();
        }
        catch (Exception e)
        {
            log.traceException(CLASS, METHOD, e);
            
            // Any exception, including one from building a RequestData, rolls back and is rethrown
            // as a ServiceException.
            if (conn != null)
            {
                try
                {
                    conn.rollback();
                }
                catch (SQLException ex)
                {
                    log.trace1(CLASS, METHOD, ex.toString());
                }
            }
            
            throw new ServiceException(e, 
                    "sql_exception", new String[] { e.toString() });
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException e)
                {
                    log.trace1(CLASS, METHOD, e.toString());
                }
            }
        }
        
        log.traceExit(CLASS, METHOD, result);
        
        return result;
    }
    
    /**
     * Deletes every row for each ID, whatever its update type; the array must hold at least one
     * element.
     */
    private void deleteFromDB(RequestID[] requestIDs) throws ServiceException
    {
    	final String METHOD = "deleteFromDB(RequestID[])";
        if (log.isLogggingEntry_Exit())
        {
            log.traceEntry(CLASS, METHOD, Arrays.asList(requestIDs));
        }
        
        final String DELETE = 
            "DELETE FROM PENDING_REQUEST WHERE ";
        
        StringBuffer sqlbuf = new StringBuffer(DELETE);
        ArrayList params = new ArrayList();
        sqlbuf.append("(TRANS_ID=? AND REQUEST_ID=?");
        // Same OR-of-pairs shape as queryDB, with two parameters per ID in the same order.
        params.add(requestIDs[0].getTransactionID());
        params.add(requestIDs[0].getOperationRequestID());
        for (int i = 1; i < requestIDs.length; i++)
        {
            sqlbuf.append(") OR (TRANS_ID=? AND REQUEST_ID=?");
            params.add(requestIDs[i].getTransactionID());
            params.add(requestIDs[i].getOperationRequestID());
        }
        sqlbuf.append(")");
        
        deleteFromDB(sqlbuf.toString(), params);
        
        log.traceExit(CLASS, METHOD);
        
        return;
    }
    
    /**
     * Deletes only the listed rows, keyed by ID and update type; the list must hold at least one
     * RequestData, which checkComplete ensures before calling.
     */
    private void deleteFromDB(ArrayList requestData) throws ServiceException
    {
    	final String METHOD = "deleteFromDB(ArrayList)";
        log.traceEntry(CLASS, METHOD, requestData);
        
        final String DELETE =
            "DELETE FROM PENDING_REQUEST WHERE ";
        
        StringBuffer sqlbuf = new StringBuffer(DELETE);
        ArrayList params = new ArrayList();
        RequestData reqData = (RequestData) requestData.get(0);
        // The restart flag is turned back into the stored type string; for one restart row the
        // clause is (TRANS_ID=? AND REQUEST_ID=? AND UPDATE_TYPE=?) with parameters t, r,
        // "restart".
        String updateType = reqData.restart ? 
                "restart" : "login";
        sqlbuf.append("(TRANS_ID=? AND REQUEST_ID=? AND UPDATE_TYPE=?");
        params.add(reqData.requestID.getTransactionID());
        params.add(reqData.requestID.getOperationRequestID());
        params.add(updateType);
        for (int i = 1; i < requestData.size(); i++)
        {
            reqData = (RequestData) requestData.get(i);
            updateType = reqData.restart ? 
                    "restart" : "login";
            
            sqlbuf.append(") OR (TRANS_ID=? AND REQUEST_ID=? AND UPDATE_TYPE=?");
            params.add(reqData.requestID.getTransactionID());
            params.add(reqData.requestID.getOperationRequestID());
            params.add(updateType);
        }
        sqlbuf.append(")");
        
        deleteFromDB(sqlbuf.toString(), params);
        
        log.traceExit(CLASS, METHOD);
        
        return;
    }
    
    /**
     * Runs a prepared delete with string parameters bound in list order; the affected row count is
     * not checked, so deleting no rows is not an error.
     */
    private void deleteFromDB(String sql, ArrayList params) throws ServiceException
    {
    	final String METHOD = "deleteFromDB(String)";
        log.traceEntry(CLASS, METHOD, sql, params);
        
        Connection conn = null;
        PreparedStatement statement = null;
        
        try
        {
            conn = getConnection();
            
            statement = conn.prepareStatement(sql);
            for (int i = 0; i < params.size(); i++)
            {
                statement.setString(i + 1, (String) params.get(i));
            }
            statement.executeUpdate();
            
            // The commit makes the delete visible; on any failure the transaction is rolled back
            // and a ServiceException is thrown.
            conn.commit();
        }
        catch (Exception e)
        {
            log.traceException(CLASS, METHOD, e);
            if (conn != null)
            {
                try
                {
                    conn.rollback();
                }
                catch (SQLException ex)
                {
                    log.trace1(CLASS, METHOD, ex.toString());
                }
            }
            
            throw new ServiceException(e, 
                    "sql_exception", new String[] { e.toString() });
        }
        finally
        {
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException e)
                {
                    log.trace1(CLASS, METHOD, e.toString());
                }
            }
        }
        
        log.traceExit(CLASS, METHOD);
        
        return;
    }
}
