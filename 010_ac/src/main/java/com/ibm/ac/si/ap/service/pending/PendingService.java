package com.ibm.ac.si.ap.service.pending;

import com.ibm.ac.common.hosts.HostActionStatus;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Service that keeps the requests a touchpoint could not finish at once: a request whose work
 * waits for a restart of the system or for a login of a user. The touchpoint records such a
 * request while it processes its actions; the manager later polls its status, completes it or
 * cancels it.
 */
public interface PendingService {

    /**
     * Interface constants are implicitly public static final.
     */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. " +
			"2003, 2005";
    /**
     * Interface fields are implicitly public static final, so every implementing class sees this
     * SCCS keyword string.
     */
    public static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Saves information about a pending request.
     *
     * @param requestID the request
     * @param updateType type of pending request (restart/login)
     * @param updateCause cause of pending request (locked_file/user_specified)
     * @param data the data required (the user who must log in)
     * @throws ServiceException
     */
    public void saveRequestInfo(RequestID requestID, String updateType,
            String updateCause, String data) throws ServiceException;

    /**
     * Polls for the pending status of a request.
     *
     * @param requestID the request
     * @return the current pending status
     * @throws ServiceException
     */
    public HostActionStatus getPendingStatus(RequestID requestID) throws ServiceException;

    /**
     * Polls whether requests are complete; with force set they are forced to do no more work.
     *
     * @param requestIDs the requests
     * @param force true if force complete is required
     * @return the status of each request
     * @throws ServiceException
     */
    public HostActionStatus[] requestComplete(RequestID[] requestIDs, boolean force)
        throws ServiceException;

    /**
     * Cancels pending requests.
     *
     * @param requestIDs the requests
     * @return the status of each request
     * @throws ServiceException
     */
    public HostActionStatus[] cancelRequest(RequestID[] requestIDs) throws ServiceException;
}
