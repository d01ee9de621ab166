package com.ibm.ac.si.os;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceScope;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceImpl;
import com.ibm.ac.si.util.ACUProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Reads and removes the pending actions of a request (see PendingFileConstants).
 */
public class OSUtil implements PendingFileConstants {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * The state of the pending actions of a request taken together: pending while one of them
     * is, else failed if one failed, else complete (also when none is left). An action that waits
     * for a restart is done once the system has started after it was recorded; so is one that
     * waits for a login, since the system keeps no login times the runtime can read and a restart
     * makes every user log in again.
     *
     * @param requestID the request
     * @return the state
     * @throws IOException the pending actions cannot be read
     * @throws PendingActionDetectorException the start time of the system cannot be read
     */
    public static PendingRequestState getCurrentState(RequestID requestID)
            throws IOException, PendingActionDetectorException {
        // Pending wins over failed, and failed wins over complete, whatever order the actions come
        // in.
        boolean pending = false;
        List failed = new ArrayList();
        // The boot time is read at most once per call, and only if an action waits for a restart
        // or a login. -1 means it has not been read yet.
        long bootTime = -1;
        for (Iterator it = new PendingFileActionIterator(); it.hasNext();) {
            Properties props = (Properties) it.next();
            if (!isOf(props, requestID)) {
                continue;
            }
            int state = Integer.parseInt(props.getProperty("currentState"));
            int type = Integer.parseInt(props.getProperty("actionType"));
            if (state == STATE_PENDING && (type == PENDING_RESTART || type == PENDING_LOGIN)) {
                if (bootTime < 0) {
                    bootTime = getBootTime();
                }
                // The recorded time is in milliseconds, like the boot time. For example, recorded
                // at 1000000 with the system started at 1005000 makes the action complete.
                String since = props.getProperty(type == PENDING_RESTART ? "lastReboot" : "lastLogin");
                // The boot must be strictly later, so a boot in the same millisecond as the record
                // leaves the action pending.
                if (bootTime > Long.parseLong(since)) {
                    state = STATE_COMPLETE;
                }
            }
            if (state == STATE_PENDING) {
                pending = true;
            } else if (state == STATE_FAILED) {
                // Each failed action gives one IOException, whose message is the stored failure
                // text.
                failed.add(new IOException(props.getProperty("failure")));
            }
        }
        if (pending) {
            return new PendingRequestState(STATE_PENDING, null);
        }
        // Failures are reported only when no action of the request is still pending.
        if (failed.size() > 0) {
            return new PendingRequestState(STATE_FAILED, (Exception[]) failed.toArray(new Exception[failed.size()]));
        }
        // This is also reached when the request has no actions left.
        return new PendingRequestState(STATE_COMPLETE, null);
    }

    /**
     * Removes the pending actions of a request: their folders, the source files they kept and
     * what the persistence service holds for them.
     *
     * @param requestID the request
     * @throws IOException the pending actions cannot be read or removed
     */
    public static void removePendingData(RequestID requestID) throws IOException {
        // Matching actions are removed in recorded order. An IOException stops the loop and leaves
        // the remaining actions in place.
        for (Iterator it = new PendingFileActionIterator(); it.hasNext();) {
            Properties props = (Properties) it.next();
            if (isOf(props, requestID)) {
                remove(props);
            }
        }
    }

    /**
     * Removes one pending action.
     */
    static void remove(Properties props) throws IOException {
        // An action's folder is the folder that holds its properties file.
        File dir = new File(props.getProperty("propFileName")).getParentFile();
        String src = props.getProperty("srcFile");
        if (src != null) {
            // The result of delete is not checked, so a missing source file does not stop the
            // removal.
            new File(src).delete();
        }
        File root = new File(ACUProperties.instance().getInstalledProperties().getProperty("acu.persistSVCRepos"));
        PersistenceServiceImpl ps = new PersistenceServiceImpl(root);
        ps.setScope(PersistenceScope.createParmScope(root, dir));
        try {
            // The commit runs before the folder is deleted. A ServiceException leaves the folder
            // in place and is rethrown as an IOException with the original as its cause.
            ps.commit(true);
        } catch (ServiceException e) {
            IOException ioe = new IOException(e.toString());
            ioe.initCause(e);
            throw ioe;
        }
        // listFiles gives null if the folder cannot be listed, and then only the folder itself is
        // tried. A non-empty subfolder cannot be deleted, so the check below throws.
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        dir.delete();
        // delete() gives no cause, so success is judged by whether the folder still exists.
        if (dir.exists()) {
            throw new IOException("Cannot remove " + dir);
        }
    }

    /**
     * Writes the properties of a pending action back to its file.
     */
    static void store(Properties props) throws IOException {
        // This overwrites the file named by propFileName, so props must still hold that name. The
        // stream is closed even if store throws.
        OutputStream out = new FileOutputStream(props.getProperty("propFileName"));
        try {
            props.store(out, "");
        } finally {
            out.close();
        }
    }

    private static boolean isOf(Properties props, RequestID requestID) {
        // Both the transaction ID and the operation request ID must match for an action to belong
        // to the request.
        return props.getProperty("txnID").equals(requestID.getTransactionID())
                && props.getProperty("opID").equals(requestID.getOperationRequestID());
    }

    /**
     * The time the system started, in milliseconds, from the btime line of /proc/stat.
     */
    private static long getBootTime() throws PendingActionDetectorException {
        try {
            // /proc/stat exists only on Linux. Elsewhere, the FileNotFoundException is wrapped
            // below.
            BufferedReader in = new BufferedReader(new FileReader("/proc/stat"));
            try {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    if (line.startsWith("btime ")) {
                        // btime is in seconds, and multiplying by 1000 gives milliseconds: btime
                        // 1234 becomes 1234000.
                        return Long.parseLong(line.substring(6).trim()) * 1000;
                    }
                }
            } finally {
                in.close();
            }
            // This is reached only when no btime line exists. It is thrown inside the try so it is
            // wrapped like a read error.
            throw new IOException("No btime in /proc/stat");
        } catch (IOException e) {
            throw new PendingActionDetectorException(e);
        } catch (NumberFormatException e) {
            throw new PendingActionDetectorException(e);
        }
    }
}
