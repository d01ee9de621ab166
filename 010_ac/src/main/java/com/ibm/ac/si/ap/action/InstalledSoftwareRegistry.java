package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Actions can use this class to save and retrieve information about software
 * that has been installed. The methods in this class do not throw
 * SQLExceptions. Any SQLExceptions are trace-logged and are available via the
 * error() method. <p>This class is NOT threadsafe. It should be used as a
 * temporary, short-lived object that is discarded after a limited use. 
 */ 
class InstalledSoftwareRegistry {

  // Class constants:
  // ================

  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  
  private static final String CLASSNAME = "InstalledSoftwareRegistry";
  private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

  /**
   * Every row written by addEntry carries this source. Any other value is treated as a scanner row
   * by getMatchingInfo and deleteScannerEntry.
   */
  private static final String SOURCE_ACTION = "action";


  // Class variables:
  // ================

  private Connection conn = null;
  private Exception error = null;
  private String priorVersion = null;

  /**
   * Success codes are zero or positive and failure codes are negative, so callers can test rc < 0
   * for any failure.
   */
  static final int OK_ADDED    = 0;  // Entry was successfully added
  static final int OK_UPDATED  = 1;  // Entry was successfully updated
  static final int OK_DELETED  = 2;  // Entry was successfully deleted

  static final int FAIL_EXISTS        = -1;  // An entry exists that matches one or more criteria specified in the add request
  static final int FAIL_NOT_FOUND     = -2;  // No entry could be found that satisfies the request
  static final int FAIL_UNMODIFIABLE  = -3;  // A matching entry exists, but it cannot be modified (the entry was placed in the table by the software scanner)
  static final int FAIL_REGISTRY_ERROR  = -4;  // A database access error occurred

  /**
   * This is never returned. Every path in the public methods assigns a real code before returning.
   */
  static final int NOT_SET    = -99;  // Placeholder




  // Methods:
  // ========

  /** Constructor: establishes the database connection. */
  InstalledSoftwareRegistry() {
    final String METHOD = "InstalledSoftwareRegistry";
    log.traceEntry(CLASSNAME, METHOD);

    establishConnection();

    log.traceExit(CLASSNAME, METHOD);
  }



  /**
   * Adds an entry to the InstalledSoftwareRegistry only if the entry does
   * not already exist in the table.  The entry is not added if any
   * existing entry matches it with respect to 'name' and 'discriminant'.
   * (Note: 'source' is ignored when determining if an entry matches.)
   *
   * @param name The value to be placed in the name column of the table.
   * If the name contains any single quote characters, they are replaced
   * with pairs of single-quote characters in accordance with SQL syntax
   * rules. If this parameter is null it will be set to the empty
   * String. The real name of the software should be conveyed only in this
   * parameter.
   *
   * @param discriminant The value to be placed in the discriminant column
   * of the table. If the discriminant contains any single quote
   * characters, they are replaced with pairs of single-quote characters
   * in accordance with SQL syntax rules. If this parameter is null it
   * will be set to the empty String. This parameter must be used to
   * provide any additional information necessary to identify the software
   * being saved.
   *
   * @param version The value to be placed in the version column of the
   * table. If the version is null it will be set to the empty String.
   *
   * @return An int value to indicate the results of the call:
   * <br>- OK_ADDED:            The entry was successfully added
   * <br>- FAIL_EXISTS:         An entry exists that matches one or more
   * criteria specified in the add request
   * <br>- FAIL_REGISTRY_ERROR: There was a database access error
   *
   * @see #error()
   */
  int add(String name, String discriminant, String version) {
    final String METHOD = "add";
    log.traceEntry(CLASSNAME, METHOD, name, discriminant, version);
    int rc = NOT_SET;

    resetError();
    name = safe(name);
    discriminant = safe(discriminant);
    version = safe(version);

    // The count covers rows of every source. A scanner row with the same name and discriminant
    // therefore also makes the add fail with FAIL_EXISTS, whatever its version.
    int matchCount = matchingCount(name, discriminant);
    if (matchCount > 0) {
      rc = FAIL_EXISTS;
    } else if (matchCount < 0) {
      // Error, see trace log for details
      rc = FAIL_REGISTRY_ERROR;
    } else if (addEntry(name, discriminant, version)) {
      rc = OK_ADDED;
    } else {
      // Error, see trace log for details
      rc = FAIL_REGISTRY_ERROR;
    }

    log.traceExit(CLASSNAME, METHOD, String.valueOf(rc));
    return rc;
  }  // end of add(String, String, String)



  /**
   * Adds an action entry to the InstalledSoftwareRegistry.  The entry is
   * not added if an action entry already exists in the table that matches
   * the entry being added with respect to name and discriminant. A scanner
   * entry with the same name, discriminant and version is deleted before
   * the entry is added.
   *
   * @param name The value to be placed in the name column of the table.
   * If the name contains any single quote characters, they are replaced
   * with pairs of single-quote characters in accordance with SQL syntax
   * rules. If this parameter is null it will be set to the empty
   * String. The real name of the software should be conveyed only in this
   * parameter.
   *
   * @param discriminant The value to be placed in the discriminant column
   * of the table. If the discriminant contains any single quote
   * characters, they are replaced with pairs of single-quote characters
   * in accordance with SQL syntax rules. If this parameter is null it
   * will be set to the empty String. This parameter must be used to
   * provide any additional information necessary to identify the software
   * being saved.
   *
   * @param version The value to be placed in the version column of the
   * table. If the version is null it will be set to the empty String.
   *
   * @return An int value to indicate the results of the call:
   * <br>- OK_ADDED:            The entry was successfully added
   * <br>- FAIL_EXISTS:         An action entry exists that matches the
   * name and discriminant specified in the request
   * <br>- FAIL_REGISTRY_ERROR: There was a database access error
   *
   * @see #error()
   */
  int restore(String name, String discriminant, String version) {
    final String METHOD = "restore";
    log.traceEntry(CLASSNAME, METHOD, name, discriminant, version);
    int rc = NOT_SET;

    resetError();
    name = safe(name);
    discriminant = safe(discriminant);
    version = safe(version);

    boolean doAdd = false;

    // This counts rows of every source; the scanner-only cases are sorted out below with
    // getMatchingInfo. A positive count is logged as unexpected, but it is not by itself a
    // failure.
    int matchCount = matchingCount(name, discriminant);
    if (matchCount > 0) {
      log.trace1(CLASSNAME, METHOD,
         matchCount + " matching entries found, expected 0");

      // This is called only when rows exist. If its query fails, neither match flag is set, so the
      // final branch below is taken and the add is still attempted.
      MatchingInfo mi = getMatchingInfo(name, discriminant, version);

      // Only an action row blocks a restore. When only a scanner row with another version exists,
      // the add below leaves two rows for this name and discriminant, one per source.
      if (mi.isActionMatch()) {
        rc = FAIL_EXISTS;  // An identical entry has been added by an action

      } else if (mi.isScannerMatchWithVersion()) {
        // Special case - the scanner put this entry in to the table
        //   because it exists on the machine, and it is being
        //   restored here.  The following changes are made to the table:
        //   ------------------------------------------------------------
        //   (0)  No entry exists with matching name+discriminant for 
        //         source=action. No action entry exists to restore.
        //   (1)  DELETE the scanner entry
        //   (2)  INSERT the restored entry
        //   ------------------------------------------------------------

        int delCount = deleteEntry(name, discriminant, version);
        // deleteEntry ignores source. This branch is reached only when no action row matches name
        // and discriminant, so only non-action rows can be removed here. A count other than 1,
        // including -1 for a database error, still lets the add go ahead, so error() can hold the
        // delete failure even when OK_ADDED is returned.
        if (delCount != 1) {
          log.trace1(CLASSNAME, METHOD,
            "There was an error while attempting to delete the scanner " +
              "entry (" + delCount + " entries were deleted rather " +
              "than 1). See trace log for details. " +
              "The restore will still be attempted.");
        }
        doAdd = true;

      } else {
        // If the "original" entry exists (source = scanner), but no
        //   action entry exists, the original entry should not be updated.
        //   Just plow ahead and INSERT the restored entry:
        doAdd = true;
      }

    } else if (matchCount < 0) {
      // Error, see trace log for details
      rc = FAIL_REGISTRY_ERROR;
    } else {
      // Not an error case.  Proceed with the restore
      doAdd = true;
    }

    // doAdd is false here only after FAIL_EXISTS or a failed count, and rc already holds the
    // result in both cases.
    if (doAdd) {
      if (addEntry(name, discriminant, version)) {
        rc = OK_ADDED;
      } else {
        // Error, see trace log for details
        rc = FAIL_REGISTRY_ERROR;
      }
    }


    log.traceExit(CLASSNAME, METHOD, String.valueOf(rc));
    return rc;
  }  // end of restore(String, String, String)



  /**
   * Updates an existing entry if the specified 'name' and 'discriminant'
   * exist in a table entry that has 'source' = action.  If there is no
   * entry at all matching the specified name and discriminant, the
   * request is converted to an INSERT.  Only the version column of the
   * action entry is updated.  When an action entry was updated, its
   * original version can be retrieved after the call by calling
   * priorVersion().
   *
   * <p>Existing entries that were put in the table by other sources besides
   * 'action' (such as the software scanner) cannot be "updated".</p>
   *
   * @param name The value that must be present in the name column of an
   * existing entry. The name should be set to the real name of the
   * software being updated. If the name contains any single quote
   * characters, they are replaced with pairs of single-quote characters
   * in accordance with SQL syntax rules. If this parameter is null it
   * will be set to the empty String.
   *
   * @param discriminant The value that must be present in the
   * discriminant column of an existing entry. This parameter is used to
   * identify one of possibly multiple entries that exist for software by
   * this name. If this parameter is null it will be set to the empty
   * String. This parameter should be used to provide any additional
   * information necessary to identify the software being updated.
   *
   * @param newVersion The version of the software to be placed in the
   * version column of the new or updated entry. If this parameter is
   * null it will be set to the empty String.
   *
   * @return An int value to indicate the results of the call:
   * <br>- OK_ADDED:            The entry was successfully added
   * <br>- OK_UPDATED:          The entry was successfully updated
   * <br>- FAIL_EXISTS:         (will never be returned)
   * <br>- FAIL_UNMODIFIABLE:   A matching entry exists in the table, but
   * it cannot be updated because no action entry matches and the
   * matching entry was put in the table by another source (such as the
   * scanner). The unmodifiable entry is NOT updated by this method.
   * <br>- FAIL_REGISTRY_ERROR:  There was a database access error
   *
   * @see #error()
   */
  int updateOrAdd(String name, String discriminant, String newVersion) {
    final String METHOD = "updateOrAdd";
    log.traceEntry(CLASSNAME, METHOD, name, discriminant, newVersion);

    // Initialize
    priorVersion = null;
    int rc = NOT_SET;

    // Standardize input
    resetError();
    name = safe(name);
    discriminant = safe(discriminant);
    newVersion = safe(newVersion);


    MatchingInfo mi = getMatchingInfo(name, discriminant, newVersion);

    if (mi.isRegistryError()) {
      rc = FAIL_REGISTRY_ERROR;  // see trace log

    } else if (mi.isActionMatch()) {
      log.trace2(CLASSNAME, METHOD,
           "An action entry exists in the table with matching " +
                "name+discriminant");

      // A scanner row with a different version is left in the table untouched. Only one whose
      // version equals newVersion is deleted.
      if (mi.isScannerMatchWithVersion()) {
        // Special case - the scanner put this entry in to the table
        //   because it exists on the machine, and it is being
        //   "updated" here.  The following changes are made to the table:
        //   ------------------------------------------------------------
        //   (0)  A second entry matching name+discriminant exists for 
        //          source=scanner.
        //   (2)  DELETE the scanner-entry with matching name, discrm,
        //          and newVersion.
        //   (3)  UPDATE the 'action' entry that has matching name
        //          and discriminant
        //   ------------------------------------------------------------
        //      Note: The UPDATE is handled by the "normal" code below.

        log.trace1(CLASSNAME, METHOD,
             "A scanner entry exists in the table with the same " +
                 "name+discriminant+version as the update information. " +
                 "An action entry also exists with the same name+discriminant. " +
                 "The scanner entry will be deleted so the update of the action " +
                 "entry can proceed. " +
                 "The source of the scanner entry is " + mi.matchingScannerSource());

        // The delete runs before the update so that, once the action row takes newVersion, no
        // second row is left with the same name, discriminant and version. A failed delete is only
        // logged and the update still runs, so error() can hold the delete failure alongside
        // OK_UPDATED.
        int delCount = deleteScannerEntry(name, discriminant, newVersion);
        if (delCount != 1) {
          log.trace1(CLASSNAME, METHOD,
            "There was an error while attempting to delete the scanner " +
              "entry (" + delCount + " entries were deleted rather " +
              "than 1). See trace log for details. " +
              "The update will still be attempted.");
        }
      }

      if (updateActionEntry(name, discriminant, newVersion)) {
        rc = OK_UPDATED;
        // priorVersion is set only on a successful update; every other result leaves it null, as
        // reset at the top. mi.priorVersion() is the action row's version as read before the
        // UPDATE ran.
        priorVersion = mi.priorVersion();
      } else {
        // Error, see trace log for details
        rc = FAIL_REGISTRY_ERROR;
      }

    } else if (mi.isScannerMatch()) {
      // An entry exists in the table put there by the scanner, but
      //   there is no existing action entry that matches the
      //   update request's name+discriminant. There is no entry
      //   to update, regardless of whether there is a scanner record:
      log.trace1(CLASSNAME, METHOD,
           "No action entries were found that match this " +
                "name+discriminant, but a matching scanner entry was " +
                "found. The update fails, because scanner entries " +
                "cannot be updated by actions.");
      // This is returned only when non-action rows match and no action row does. Nothing in the
      // table is changed.
      rc = FAIL_UNMODIFIABLE;

    } else {
      // No matching name+discriminant at all.  Add the entry to the table.
      if (addEntry(name, discriminant, newVersion)) {
        log.trace2(CLASSNAME, METHOD, "Entry added");
        rc = OK_ADDED;
      } else {
        // Error, see trace log for details
        rc = FAIL_REGISTRY_ERROR;
      }
    } 



    log.traceExit(CLASSNAME, METHOD, String.valueOf(rc));
    return rc;
  }  // end of updateOrAdd(String, String, String)





  /**
   * Replaces the version column of the matching action entry with
   * rVersion.  A scanner entry with the same name, discriminant and
   * version is deleted before the action entry is updated.
   *
   * @param name The value that must be present in the name column of an
   * existing entry. The name is assumed to be set to the real name of the
   * software being updated. If this parameter is null it will be set to
   * the empty String.
   *
   * @param discriminant The value that must be present in the
   * discriminant column of an existing entry. This parameter is used to
   * identify one of possibly multiple entries that exist for software by
   * this name. If this parameter is null it will be set to the empty
   * String.
   *
   * @param rVersion The version of the software to be placed in the
   * version column of the updated entry. If this parameter is
   * null it will be set to the empty String.
   *
   * @return An int value to indicate the results of the call:
   * <br>- OK_UPDATED:   The entry was successfully updated
   * <br>- FAIL_NOT_FOUND: No action entry exists in the table to satisfy
   * this request.
   * <br>- FAIL_REGISTRY_ERROR: There was a database access error
   *
   * @see #error()
   */
  int restoreVersion(String name, String discriminant, String rVersion) {
    final String METHOD = "restoreVersion";
    log.traceEntry(CLASSNAME, METHOD, name, discriminant, rVersion);

    int rc = NOT_SET;

    resetError();
    name = safe(name);
    discriminant = safe(discriminant);
    rVersion = safe(rVersion);


    // Unlike updateOrAdd, this never inserts a row and never touches priorVersion. priorVersion()
    // therefore keeps whatever an earlier call left there.
    MatchingInfo mi = getMatchingInfo(name, discriminant, rVersion);

    if (mi.isRegistryError()) {
      rc = FAIL_REGISTRY_ERROR;  // see trace log

    } else if (mi.isActionMatch()) {
      log.trace2(CLASSNAME, METHOD,
           "An action entry exists in the table with matching " +
                "name+discriminant");

      if (mi.isScannerMatchWithVersion()) {
        // Special case - the scanner put this entry in to the table
        //   because it exists on the machine, and it is being
        //   "updated" here.  The following changes are made to the table:
        //   ------------------------------------------------------------
        //   (0)  A second entry matching name+discriminant exists for 
        //          source=scanner.
        //   (2)  DELETE the scanner-entry with matching name, discrm,
        //          and rVersion.
        //   (3)  UPDATE the 'action' entry that has matching name
        //          and discriminant
        //   ------------------------------------------------------------
        //      Note: The UPDATE is handled by the "normal" code below.

        log.trace1(CLASSNAME, METHOD,
             "A scanner entry exists in the table with the same " +
                 "name+discriminant+version as the restore information. " +
                 "The scanner entry will be deleted so the restore of the action " +
                 "entry can proceed. " +
                 "The source of the scanner entry is " + mi.matchingScannerSource());

        // The delete runs before the update so that, once the action row takes rVersion, no second
        // row is left with the same name, discriminant and version. As in updateOrAdd, a failed
        // delete is only logged, and error() can still hold it after OK_UPDATED.
        int delCount = deleteScannerEntry(name, discriminant, rVersion);
        if (delCount != 1) {
          log.trace1(CLASSNAME, METHOD,
            "There was an error while attempting to delete the scanner " +
              "entry (" + delCount + " entries were deleted rather " +
              "than 1). See trace log for details. " +
              "The update will still be attempted.");
        }
      }

      if (updateActionEntry(name, discriminant, rVersion)) {
        rc = OK_UPDATED;
      } else {
        // Error, see trace log for details
        rc = FAIL_REGISTRY_ERROR;
      }

    } else {
      // If there are no 'action' entries that match, this is an invalid
      //   request to this registry, even if a 'scanner' entry exists.
      rc = FAIL_NOT_FOUND;
    }


    log.traceExit(CLASSNAME, METHOD, String.valueOf(rc));
    return rc;
  }  // end of restoreVersion(String, String, String)





  /**
   * Deletes an existing entry if it is an action-added entry.  This is a
   * wrapper method that calls delete(String, String, boolean).
   *
   * @param name The value that must be present in the name column of an
   * existing entry.  If this parameter is null it will be set to the
   * empty String.
   *
   * @param discriminant The value that must be present in the discriminant
   * column of an existing entry.  This parameter is used to identify one
   * of possibly multiple entries that exist for software by this name.
   * If this parameter is null it will be set to the empty String.
   *
   * @return An int value to indicate the results of the call:
   * <br>- OK_DELETED:       The entry was successfully deleted
   * <br>- FAIL_NOT_FOUND:   No entry exists in the table to satisfy
   * this request.
   * <br>- FAIL_REGISTRY_ERROR: There was a database access error
   *
   * @see #error()
   */
  int delete(String name, String discriminant) {
    final String METHOD = "delete(String,String)";
    log.traceEntry(CLASSNAME, METHOD, name, discriminant);

    // Passing false means priorVersion is reset to null and not refilled by this call.
    int rc = delete(name, discriminant, false);


    log.traceExit(CLASSNAME, METHOD, String.valueOf(rc));
    return rc;
  }  // end of delete(String, String)





  /**
   * Deletes an existing entry if it is an action-added entry.
   * <p>Note that multiple entries will be deleted if they exist with
   * the same name and discriminant.
   *
   * @param name The value that must be present in the name column of an
   * existing entry.  If this parameter is null it will be set to the
   * empty String.
   *
   * @param discriminant The value that must be present in the discriminant
   * column of an existing entry.  This parameter is used to identify one
   * of possibly multiple entries that exist for software by this name.
   * If this parameter is null it will be set to the empty String.
   *
   * @param savePriorVersion If true, this method saves the version of the
   * matching entry before deletion.  The value can be retrieved with the
   * priorVersion() method.
   *
   * @return An int value to indicate the results of the call:
   * <br>- OK_DELETED:         The entry was successfully deleted
   * <br>- FAIL_NOT_FOUND:     No entry (with 'source'=action) exists in
   *   the table to satisfy this request.
   * <br>- FAIL_REGISTRY_ERROR: There was a database access error
   *
   * @see #error()
   * @see #priorVersion()
   */
  int delete(String name, String discriminant, boolean savePriorVersion) {
    final String METHOD = "delete(String,String,boolean)";
    log.traceEntry(CLASSNAME, METHOD, name, discriminant);

    int rc = NOT_SET;

    resetError();
    priorVersion = null;

    name = safe(name);
    discriminant = safe(discriminant);


    // If it exists, save the original version from the entry 
    //   before we destroy it:
    if (savePriorVersion) {
      // If reading the prior version fails, the method returns before the DELETE. No rows are
      // removed on that path.
      try {
        // This is null when no action row matches. With several action rows, the version of the
        // last row read is kept.
        priorVersion = getActionVersion(name, discriminant);
      } catch (SQLException se) {
        error = se;
        rc = FAIL_REGISTRY_ERROR;
        log.traceExit(CLASSNAME, METHOD, String.valueOf(rc));
        return rc;
      }
    }


    int delCount = deleteMatchingActionEntries(name, discriminant);
    log.trace2(CLASSNAME, METHOD, delCount + " entries deleted from " +
        "the table.");

    if (delCount < 0) {
      // Database error.  See trace log.
      rc = FAIL_REGISTRY_ERROR;

    } else if (delCount == 0) {
      // No matching action entry
      rc = FAIL_NOT_FOUND;

    } else {
      if (delCount > 1) {
        // ERROR
        log.trace1(CLASSNAME, METHOD,
            "ERROR: There should have been no more than 1 action entry " +
            "with this name+discriminant, but " + delCount + " were " +
            "deleted.");
      }
      // More than one deleted row is logged as an error, but is still reported as OK_DELETED.
      rc = OK_DELETED;
    }


    log.traceExit(CLASSNAME, METHOD, String.valueOf(rc));
    return rc;
  }  // end of delete(String, String, boolean)





  /**
   * Deletes a single action entry.  The caller passes in the version
   * in order to delete a specific entry.
   *
   * @param name The value that must be present in the name column of an
   * existing entry.  If this parameter is null it will be set to the
   * empty String.
   *
   * @param discriminant The value that must be present in the discriminant
   * column of an existing entry.  This parameter is used to identify one
   * of possibly multiple entries that exist for software by this name.
   * If this parameter is null it will be set to the empty String.
   *
   * @param version The value that must be present in the version column
   * of an existing entry.  If this parameter is null it will be set to
   * the empty String.
   *
   * @return An int value to indicate the results of the call:
   * <br>- OK_DELETED:         The entry was successfully deleted
   * <br>- FAIL_NOT_FOUND:     No entry (with 'source'=action) exists in
   *   the table to satisfy this request.
   * <br>- FAIL_REGISTRY_ERROR: There was a database access error
   *
   * @see #error()
   */
  int deleteOne(String name, String discriminant, String version) {
    final String METHOD = "deleteOne";
    log.traceEntry(CLASSNAME, METHOD, name, discriminant, version);

    int rc = NOT_SET;

    resetError();
    name = safe(name);
    discriminant = safe(discriminant);
    version = safe(version);

    int delCount = deleteActionEntry(name, discriminant, version);
    log.trace2(CLASSNAME, METHOD, delCount + " entry deleted from " +
        "table.");

    if (delCount > 0) {
      // The assert is checked only when assertions are enabled. Without them, a count above 1 also
      // yields OK_DELETED.
      assert delCount == 1 : "Positive delCount should be 1, but was " +
           delCount;
      rc = OK_DELETED;
    } else if (delCount == 0) {
      rc = FAIL_NOT_FOUND;
    } else {
      rc = FAIL_REGISTRY_ERROR;
    }


    log.traceExit(CLASSNAME, METHOD, String.valueOf(rc));
    return rc;
  }  // end of deleteOne(String, String, String)





  /**
   * Returns true if:
   * <br>1. A row exists in the table with the specified name, discriminant
   *    and version; and
   * <br>2. The 'source' column for this row is action.
   *
   * @param name The value that must be present in the name column of an
   * existing entry.  If this parameter is null it will be set to the
   * empty String.
   *
   * @param discriminant The value that must be present in the discriminant
   * column of an existing entry.  This parameter is used to identify one
   * of possibly multiple entries that exist for software by this name.
   * If this parameter is null it will be set to the empty String.
   *
   * @param version The value that must be present in the version column
   * of an existing entry.  If this parameter is null it will be set to
   * the empty String.
   *
   * @return boolean - true if the entry exists with 'source'=action,
   * else false.
   *
   * @see #error()
   */
  boolean actionEntryExists(String name, String discriminant,
                            String version) {
    final String METHOD = "actionEntryExists";
    log.traceEntry(CLASSNAME, METHOD, name, discriminant, version);
    boolean rc = false;

    resetError();
    name = safe(name);
    discriminant = safe(discriminant);
    version = safe(version);

    Statement st = null;
    String query = null;
    try {
      st = conn.createStatement();
      query = "select count(1) from si.installed_software where " +
          "name = '" + name +
          "' and discriminant = '" + discriminant +
          "' and version = '" + version +
          "' and source = '" + SOURCE_ACTION + "'";
      ResultSet rs = st.executeQuery(query);
      if (rs.next()) {
        int count = rs.getInt(1);
        // Exactly one row is required. A count of 2 or more returns false with no error set. A
        // failed query also returns false, so callers must check error() to tell absence from
        // failure.
        if (count == 1) {
          rc = true;
        } else {
          log.trace2(CLASSNAME, METHOD, "Count = " + count);
        }
      } else {
        // select count(1) always yields one row. An empty ResultSet is therefore recorded as an
        // IllegalStateException rather than read as zero.
        String errmsg = "ResultSet is empty for query " + query;
        log.trace1(CLASSNAME, METHOD, errmsg);
        error = new IllegalStateException(errmsg);
      }
    } catch (SQLException se) {
      traceSQLException(METHOD, se, query);
      error = se;
    } finally {
      closeStatement(st);
    }
    log.traceExit(CLASSNAME, METHOD, Boolean.valueOf(rc));
    return rc;
  }  // end of actionEntryExists(String, String, String)




  /**
   * Returns a registry-managed exception, or null if none occurred.
   *
   * @return Exception
   */
  Exception error() {
    // This is cleared at the start of each public operation except the test methods, so it
    // reflects only the most recent call. A non-null value can accompany a success code when a
    // preliminary delete failed.
    return error;
  }




  /**
   * Returns the version an existing action entry matching
   * name+discriminant had before it was updated by updateOrAdd() or
   * deleted by delete(String, String, true).
   *
   * @return String - The prior version of the entry, or null if none
   *  was saved.
   */
  String priorVersion() {
    // Only updateOrAdd and delete(String, String, boolean) reset this to null. add, restore,
    // restoreVersion and deleteOne leave the previous value in place.
    return priorVersion;
  }




  // INTERNAL METHODS
  // ================

  private void resetError() {
    error = null;
  }


  /*
   * Called by the constructor to establish a connection with the
   *   database.  If the connection is currently null,
   *   Utilities.getConnection() is called to get a connection.
   */
  private void establishConnection() {
    final String METHOD = "establishConnection";
    log.traceEntry(CLASSNAME, METHOD);

    // conn starts null and is set only here, so the constructor always fetches a new connection.
    // Every failure is turned into a RuntimeException, so the constructor throws, unlike the
    // methods that report through error().
    if (conn == null) {
      try {
        conn = Utilities.instance().getConnection("OSRepositoryDB");
        if (conn == null) {
          // Should never get here
          throw new RuntimeException(
            "Utilities.getConnection(OSRepositoryDB) returned null");
        }

      } catch (java.sql.SQLException se) {
        traceSQLException(METHOD, se, "getting connection");
        throw new RuntimeException(
          "Utilities.getConnection(OSRepositoryDB) threw SQLException", se);

      } catch (ClassNotFoundException cnfe) {
        log.trace1(CLASSNAME, METHOD,
              "Class error getting connection: " + cnfe);
        throw new RuntimeException(
          "Utilities.getConnection(OSRepositoryDB) threw ClassNotFoundException", cnfe);
      }
    }

    log.traceExit(CLASSNAME, METHOD, conn);
  }  // end of establishConnection()

  


  /* 
   * Returns the count of occurrences that match the input name
   *   and discriminant, (may be more than 1).
   *
   * Returns a non-negative count of occurrences, or a negative int
   *   if an error occurs.  A trace error would have logged the error.
   *
   * 'error' may be set on exit, if there is an error.
   */
  private int matchingCount(String name, String discr) {
    final String METHOD = "matchingCount";
    log.traceEntry(CLASSNAME, METHOD, name, discr);

    // -1 stays as the result when the query throws or returns no row. Every caller treats a
    // negative value as FAIL_REGISTRY_ERROR.
    int count = -1;
    Statement st = null;
    String s = null;
    try {
      st = conn.createStatement();
      s = "select count(1) from si.installed_software where " +
          "name = '" + name + "' and discriminant = '" + discr + "'";
      ResultSet rs = st.executeQuery(s);
      if (rs.next()) {
        count = rs.getInt(1);
      } else {
        // Should never get here.  If it happens, it's flagged internally:
        String errmsg = "ResultSet is empty for query " + s;
        log.trace1(CLASSNAME, METHOD, errmsg);
        error = new IllegalStateException(errmsg);
      }
    } catch (SQLException se) {
      traceSQLException(METHOD, se, s);
      error = se;
    } finally {
      closeStatement(st);
    }

    log.traceExit(CLASSNAME, METHOD, String.valueOf(count));
    return count;
  }  // end of matchingCount(String, String)




  /*
   * Collects information about the action and scanner entries in the
   *   table that match the input name and discriminant.
   */
  private MatchingInfo getMatchingInfo(String name, String discr, String newVersion) {
    final String METHOD = "getMatchingInfo";
    log.traceEntry(CLASSNAME, METHOD, name, discr, newVersion);

    Statement st = null;
    String s = null;
    MatchingInfo mi = new MatchingInfo(newVersion);


    try {
      st = conn.createStatement();
      s = "select version, source from si.installed_software where " +
          "name = '" + name + "' and discriminant = '" + discr + "'";
      ResultSet rs = st.executeQuery(s);
      // Rows arrive in no set order. Which scanner source is recorded, and which action versions
      // clash first, depend on the order the database returns.
      while (rs.next()) {
        String ver = rs.getString(1);
        String source = rs.getString(2);
        // The guard avoids building the trace string for every row unless maximum debug logging is
        // on.
        if(log.isLogging(LogUtil.DEBUG_MAX)) {
          log.trace3(CLASSNAME, METHOD,"ver = " + ver + ", source = " + source);
        }
        if (SOURCE_ACTION.equals(source)) {
          // At most one action row may exist per name and discriminant. A second one throws a
          // RuntimeException out of the calling public method. This is the one failure not
          // reported through a return code and error().
          if (mi.isActionMatch()) {
            // Internal SW fault caught here - only one action entry should
            //   exist for any name/discriminant combination
            throw new RuntimeException("ERROR: " + CLASSNAME + "." + METHOD +
                "(): More than one action match found in " +
                "si.installed_software for name = " + name +
                ", discriminant = " + discr +
                ", first version = " + mi.priorVersion() +
                ", second version = " + ver);
          }
          mi.setActionMatch(ver);
        } else {
          mi.setScannerMatch(ver, source);
        }
      }  // end Statement loop

    } catch (SQLException se) {
      traceSQLException(METHOD, se, s);
      mi.setRegistryError();
      error = se;

    } finally {
      closeStatement(st);
    }

    log.traceExit(CLASSNAME, METHOD, mi);
    return mi;
  }  // end of getMatchingInfo(String, String, String)




  /*
   * Returns the version matching name and discriminant for source=action.
   *   Should be only one, or none.
   *
   * Throws an SQLException if an error occurs.  A trace error would have logged the error.
   */
  private String getActionVersion(String name, String discr)
      throws SQLException {
    final String METHOD = "getActionVersion";
    log.traceEntry(CLASSNAME, METHOD, name, discr);

    Statement st = null;
    String s = null;
    String ver = null;

    try {
      st = conn.createStatement();
      s = "select version from si.installed_software where " +
          "name = '" + name +
          "' and discriminant = '" + discr + "' and " +
          "source = '" + SOURCE_ACTION + "'";
      ResultSet rs = st.executeQuery(s);
      while (rs.next()) {
        // With more than one action row, the fault is only logged. The version of the last row
        // read is returned.
        if (ver != null) {
          // Internal SW fault caught here - only one action entry should
          //   exist for any name/discriminant combination
          log.trace1(CLASSNAME, METHOD, "ERROR: >1 action entry found " +
                 "matching name+discriminant.");
        }
        ver = rs.getString(1);
      } 

    } catch (SQLException se) {
      traceSQLException(METHOD, se, s);
      throw se;

    } finally {
      closeStatement(st);
    }

    log.traceExit(CLASSNAME, METHOD, ver);
    return ver;
  }  // end of getActionVersion(String, String)




  /*
   * Adds an entry to the registry.  Returns true if the add was
   *   successful.
   *
   * May set 'error' member variable if an error occurs.
   */
  private boolean addEntry(String name, String discr, String ver) {
    final String METHOD = "addEntry";
    log.traceEntry(CLASSNAME, METHOD, name, discr, ver);

    boolean ret = false;
    Statement st = null;
    String s = null;

    try {
      st = conn.createStatement();
      // The insert lists no columns, so the values must follow the table's column order: name,
      // version, discriminant, source. listAll reads the columns in the same order.
      s = "insert into SI.INSTALLED_SOFTWARE values ('" +
          name + "', '" + ver + "', '" + discr + "', '" +
          SOURCE_ACTION + "')";
      int rc = st.executeUpdate(s);
      if (rc == 1) {
        ret = true;
      } else {
        // This should be an internal error - shouldn't get here
        String errmsg = "executeUpdate returned " + rc + 
          " (expected 1) for query " + s;
        log.trace1(CLASSNAME, METHOD, errmsg);
        // Any count other than 1 is treated as failure. It is recorded as an IllegalStateException
        // rather than an SQLException.
        error = new IllegalStateException(errmsg);
      }

    } catch (SQLException se) {
      traceSQLException(METHOD, se, s);
      error = se;

    } finally {
      closeStatement(st);
    }

    log.traceExit(CLASSNAME, METHOD, Boolean.valueOf(ret));
    return ret;
  }  // end of addEntry(String, String, String)




  /*
   * Updates an existing action entry in the registry.  Returns true if
   *   the update was successful.  If no matching entry is found,
   *   an error is logged & the method expects the caller to deal
   *   with it.
   *
   * May set 'error' member variable if an error occurs.
   */
  private boolean updateActionEntry(String name, String discr, String newVer) {
    final String METHOD = "updateActionEntry";
    log.traceEntry(CLASSNAME, METHOD, name, discr, newVer);

    boolean ret = false;
    Statement st = null;
    String s = null;

    try {
      st = conn.createStatement();
      s = "update SI.INSTALLED_SOFTWARE set " +
          "version = '" + newVer +
          "' where name = '" + name + "' and " +
          "discriminant = '" + discr + "' and " +
          "source = '" + SOURCE_ACTION + "'";

      int rc = st.executeUpdate(s);
      // Zero rows changed (no action row) and more than one row changed both count as failure.
      // Either way the failure is recorded as an IllegalStateException.
      if (rc != 1) {
        // This should be an internal error - shouldn't get here
        String errmsg = "updateActionEntry updated " + rc + " entries (expected 1) for statement = " + s;
        log.trace1(CLASSNAME, METHOD, errmsg);
        error = new IllegalStateException(errmsg);
      } else {
        ret = true;
      }

    } catch (SQLException se) {
      traceSQLException(METHOD, se, s);
      error = se;

    } finally {
      closeStatement(st);
    }

    log.traceExit(CLASSNAME, METHOD, Boolean.valueOf(ret));
    return ret;
  }  // end of updateActionEntry(String, String, String)




  /*
   * Deletes an entry from the registry.  Returns the int value from
   *   the deletion (should be 1).
   *
   * Returns a non-negative count of occurrences deleted, or a negative
   *   number if an error occurs.
   *
   * May set 'error' member variable if an error occurs.
   */
  private int deleteEntry(String name, String discr, String ver) {
    final String METHOD = "deleteEntry";
    log.traceEntry(CLASSNAME, METHOD, name, discr, ver);

    Statement st = null;
    String s = null;
    int delCount = -1;

    try {
      st = conn.createStatement();
      s = "delete from SI.INSTALLED_SOFTWARE where " +
          "name = '" + name +
          "' and discriminant = '" + discr +
          "' and version = '" + ver + "'";
      // There is no source condition here. Rows of every source with this name, discriminant and
      // version are deleted, and the count may exceed 1.
      delCount = st.executeUpdate(s);

    } catch (SQLException se) {
      traceSQLException(METHOD, se, s);
      error = se;

    } finally {
      closeStatement(st);
    }

    log.traceExit(CLASSNAME, METHOD, String.valueOf(delCount));
    return delCount;
  }  // end of deleteEntry(String, String, String)




  /*
   * Deletes the non-action entries from the registry that match the
   *   input name, discriminant and version.
   *
   * Returns a non-negative count of occurrences deleted, or a negative
   *   number if an error occurs.
   *
   * May set 'error' member variable if an error occurs.
   */
  private int deleteScannerEntry(String name, String discr, String ver) {
    final String METHOD = "deleteScannerEntry";
    log.traceEntry(CLASSNAME, METHOD, name, discr, ver);

    PreparedStatement st = null;
    // Unlike the other deletes, this one binds its values instead of building a literal. It
    // matches every source other than action, so any non-action row with this name, discriminant
    // and version is removed, and the action row never is.
    String s = "delete from SI.INSTALLED_SOFTWARE where " +
        "name = ? and discriminant = ? and version = ? and source <> ?";
    int delCount = -1;

    try {
      st = conn.prepareStatement(s);
      // The values come with quotes doubled by safe(); as parameters they take their own form.
      st.setString(1, name.replaceAll("''", "'"));
      st.setString(2, discr.replaceAll("''", "'"));
      st.setString(3, ver.replaceAll("''", "'"));
      st.setString(4, SOURCE_ACTION);
      // The result is the number of rows removed; -1 stays when the statement throws.
      delCount = st.executeUpdate();

    } catch (SQLException se) {
      traceSQLException(METHOD, se, s);
      error = se;

    } finally {
      closeStatement(st);
    }

    log.traceExit(CLASSNAME, METHOD, String.valueOf(delCount));
    return delCount;
  }  // end of deleteScannerEntry(String, String, String)




  /*
   * Deletes an action entry from the registry.  Returns the int value
   *   from the deletion (should be 1).
   *
   * Returns a non-negative count of occurrences deleted, or a negative
   *   number if an error occurs.
   *
   * May set 'error' member variable if an error occurs.
   */
  private int deleteActionEntry(String name, String discr, String ver) {
    final String METHOD = "deleteActionEntry";
    log.traceEntry(CLASSNAME, METHOD, name, discr, ver);

    Statement st = null;
    String s = null;
    int delCount = -1;

    try {
      st = conn.createStatement();
      s = "delete from SI.INSTALLED_SOFTWARE where " +
          "name = '" + name +
          "' and discriminant = '" + discr +
          "' and version = '" + ver + 
          "' and source = '" + SOURCE_ACTION + "'";
      // The version is part of the match. An action row holding another version is left in place,
      // and the count is 0.
      delCount = st.executeUpdate(s);

    } catch (SQLException se) {
      traceSQLException(METHOD, se, s);
      error = se;

    } finally {
      closeStatement(st);
    }

    log.traceExit(CLASSNAME, METHOD, String.valueOf(delCount));
    return delCount;
  }  // end of deleteActionEntry(String, String, String)




  /*
   * Deletes all entries from the registry that match the input name
   *   and discriminant for source=action.
   * Returns a non-negative count of occurrences deleted, or a negative
   *   number if an error occurs.
   * May set 'error' member variable if an error occurs.
   */
  private int deleteMatchingActionEntries(String name, String discr) {
    final String METHOD = "deleteMatchingActionEntries";
    log.traceEntry(CLASSNAME, METHOD, name, discr);

    Statement st = null;
    String s = null;
    int delCount = -1;

    try {
      st = conn.createStatement();
      s = "delete from SI.INSTALLED_SOFTWARE where " +
          "name = '" + name +
          "' and discriminant = '" + discr + 
          "' and source = '" + SOURCE_ACTION + "'";
      // This removes every action row for the name and discriminant, whatever its version.
      delCount = st.executeUpdate(s);

    } catch (SQLException se) {
      traceSQLException(METHOD, se, s);
      error = se;

    } finally {
      closeStatement(st);
    }

    log.traceExit(CLASSNAME, METHOD, String.valueOf(delCount));
    return delCount;
  }  // end of deleteMatchingActionEntries(String, String)





  /*
   * Trace-logs information about a SQLException.
   * Expected usage: call this in the catch-block for
   *   the SQLException.
   */
  private void traceSQLException(String method, SQLException se, String statement) {
    // The statement text is logged with the vendor error code and the SQLState. Nothing is thrown,
    // so callers must record the error themselves.
    log.trace1(CLASSNAME, method, "SQLException on statement: " + statement + "\n\tException = " + se + "\n\tSQLException.getErrorCode() = " + se.getErrorCode() + "\n\tSQLException.getSQLState() = " + se.getSQLState());
  }



  /**
   * Returns the empty String for null input; otherwise returns the input
   * with each single quote doubled for use in an SQL string literal.
   */
  private String safe(String s) {
    if (s == null) {
      // Null becomes the empty string, so a null argument matches rows whose column holds an empty
      // string.
      return "";
    }
    // The regex replacement is skipped when there is nothing to double. For example, O'Brien
    // becomes O''Brien, so the quote inside the value does not end the SQL literal.
    if (s.indexOf("'") < 0) {
      return s;
    }
    return s.replaceAll("'", "''");
  }  // end of safe(String)






  /*
   * Closes the Statement object.  Any errors during close () are
   *   trace-logged, but the error is not thrown.
   */
  private void closeStatement(Statement st) {
    final String METHOD = "closeStatement";
    log.traceEntry(CLASSNAME, METHOD, st);

    // Under JDBC, closing a Statement also closes its current ResultSet. That is why the query
    // methods never close their ResultSets themselves. A failure to close is only logged.
    if (st != null) {
      try {
        st.close();
      } catch (SQLException se) {
        traceSQLException(METHOD, se, "close of statement " + st);
      }
    }

    log.traceExit(CLASSNAME, METHOD);
  }  // end of closeStatement(Statement)





  // These methods are here only to make testing easier.
  //   The mock methods should not be called from a real action or
  //   scanner.


  /**
   * <b>Test method:</b>
   * Lists the contents of the registry. The caller should handle this
   *   as a potentially long running method that prints messages
   *   frequently.
   *
   * @return int - the number of rows listed, or -1 on error.
   */
  int listAll() {
    final String METHOD = "listAll";
    log.trace1(CLASSNAME, METHOD, "TEST METHOD ONLY: this method " +
        "should never be called in production code.");

    Statement st = null;
    String s = null;
    // The count starts at -1, gains one per row, and gains one more after the loop: three rows
    // give -1, then 2, then 3. A failure before any row is read leaves -1.
    int count = -1;


    try {
      st = conn.createStatement();
      s = "select * from si.installed_software";
      ResultSet rs = st.executeQuery(s);
      System.out.println("\nTable SI.INSTALLED_SOFTWARE = ");
      while (rs.next()) {
        count++;
        String name = rs.getString(1);
        String ver = rs.getString(2);
        String discr = rs.getString(3);
        String source = rs.getString(4);
        System.out.println("  " + name + ", " + discr + ", " + ver + ", " + source);
      } 

      // count started at -1
      count++;
      System.out.println("Table size: " + count + " \n");

    } catch (SQLException se) {
      printErrorInfo(METHOD, se, s);

    } finally {
      closeStatement(st);
    }

    return count;
  }  // end of listAll()





  /**
   * <b>Test method:</b>
   * Adds one entry to the SI registry table with the specified value
   *  for 'source'. This data could be the results of running the scanner. 
   *
   * <br>IMPORTANT: NO ERROR CHECKING IS PERFORMED ON THE PARAMETERS
   * BEFORE THEY ARE ADDED TO THE TABLE.
   *
   * @param name The value to be placed in the name column of the table.
   * Any single quote characters in the name must have already been
   * doubled.
   *
   * @param discr The value to be placed in the discriminant
   * column of the table. Any single quote characters in the
   * discriminant must have already been doubled.
   *
   * @param ver The value to be placed in the version column of the
   * table.
   *
   * @param source The value to be placed in the source column of the
   * table. IMPORTANT: this method does not allow 'source' to be set to
   * 'action'. If 'action' is specified, an IllegalArgumentException is
   * thrown.
   *
   * @return boolean Returns true if an entry was successfully
   * inserted in the registry; otherwise returns false.
   */
  boolean addMockScannerEntry(String name, String discr, String ver, String source) {
    final String METHOD = "addMockScannerEntry";
    log.trace1(CLASSNAME, METHOD, "TEST METHOD ONLY: this method " +
        "should never be called in production code.");
    // Mock rows may never carry source = action, so they can only stand in for non-action rows.
    if (SOURCE_ACTION.equals(source)) {
      throw new IllegalArgumentException("source cannot be 'action'");
    }

    Statement st = null;
    String s = null;
    boolean ret = false;


    try {
      st = conn.createStatement();
      // The values go in unchanged, so quotes must already be doubled by the caller. The column
      // order is the same as in addEntry.
      s = "insert into SI.INSTALLED_SOFTWARE values ('" +
          name + "', '" + ver + "', '" + discr + "', '" +
          source + "')";
      int rc = st.executeUpdate(s);
      if (rc != 1) {
        // This should be an internal error - shouldn't get here
        System.out.println(METHOD + ": WARNING: insert returned " +
             rc + ", expected 1\n\tStatement = " + s);
      } else {
        ret = true;
      }

    } catch (SQLException se) {
      printErrorInfo(METHOD, se, s);

    } finally {
      closeStatement(st);
    }

    return ret;
  }  // end of addMockScannerEntry(String, String, String, String)





  /**
   * <b>Test method:</b>
   * Deletes an entry from the SI registry table.
   *
   * <br>IMPORTANT: NO ERROR CHECKING IS PERFORMED ON THE PARAMETERS
   * BEFORE THEY ARE USED.
   *
   * @param discr The value specified for the discriminant
   * column of the table. Any single quote characters in the
   * discriminant must have already been doubled.
   *
   * @param ver The value specified for the version column of the table.
   * 'source' is NOT a parameter, so entries of any source are deleted.
   *
   * @return int - the number of rows deleted (should be 1).
   */
  int delMockEntry(String name, String discr, String ver) {
    final String METHOD = "delMockEntry";
    log.trace1(CLASSNAME, METHOD, "TEST METHOD ONLY: this method " +
        "should never be called in production code.");

    // deleteEntry ignores source, so rows of any source with this name, discriminant and version
    // are removed, action rows included.
    return deleteEntry(name, discr, ver);
  }




  /**
   * <b>Test method:</b>
   * Deletes all entries in the table.
   */
  void deleteAllEntries() {
    final String METHOD = "deleteAllEntries";
    log.trace1(CLASSNAME, METHOD, "TEST METHOD ONLY: this method " +
        "should never be called in production code.");

    Statement st = null;
    String s = null;


    try {
      st = conn.createStatement();
      s = "delete from SI.INSTALLED_SOFTWARE";
      int rc = st.executeUpdate(s);
      log.trace2(CLASSNAME, METHOD,rc + " entries deleted.");

    } catch (SQLException se) {
      printErrorInfo(METHOD, se, s);

    } finally {
      closeStatement(st);
    }
  }  // end of deleteAllEntries()




  /**
   * <b>Test method:</b>
   * Closes the database connection.
   *
   * @return boolean - true if the connection was successfully closed
   *   else false.
   */
  boolean closeConnection() {
    final String METHOD = "closeConnection";
    boolean ret = false;
    log.trace1(CLASSNAME, METHOD, "TEST METHOD ONLY: this method " +
        "should never be called in production code.");

    try {
      // After this call conn stays non-null but closed, and nothing reopens it. Later calls on
      // this object then get SQLExceptions and report FAIL_REGISTRY_ERROR.
      conn.close();
      ret = true;
    } catch (SQLException se) {
      printErrorInfo(METHOD, se, "closing connection");
    }
    return ret;
  }  // end of closeConnection()





  /**
   * <b>Test method only:</b>
   * Prints information about a SQLException to standard output.
   * Expected usage: call this in the catch block for
   *   the SQLException.
   */
  private void printErrorInfo(String method, SQLException se, String statement) {
    System.out.println(method + ": Failure on statement: " + statement + "\n\tException = " + se + "\n\tSQLException.getErrorCode() = " + se.getErrorCode() + "\n\tSQLException.getSQLState() = " + se.getSQLState());
  }






  /*
   * Internal class holding information about the existing entries that
   *   match a name+discriminant in the registry.
   */
  private static class MatchingInfo {
    /**
     * getMatchingInfo fills this in row by row. newVer is the version the caller is about to
     * write. It is used only to decide whether a non-action row already has that exact version.
     */
    private final String newVer;
    private String priorVer = null;
    private boolean actionMatch = false;
    private boolean scannerMatch = false;
    private boolean scannerVersionMatch = false;
    private String scannerSource = null;
    private boolean isRegError = false;


    /*
     * Constructor
     */
    MatchingInfo(String newVer) {
      // The only caller passes a value that has already been through safe(), which never returns
      // null.
      if (newVer == null) {
        throw new IllegalArgumentException(
            "newVer must not be null in MatchingInfo constructor");
      }
      this.newVer = newVer;
    }


    boolean isRegistryError() {
      return isRegError;
    }
    boolean isActionMatch() {
      return actionMatch;
    }
    String priorVersion() {
      return priorVer;
    }
    boolean isScannerMatch() {
      return scannerMatch;
    }
    boolean isScannerMatchWithVersion() {
      return scannerVersionMatch;
    }
    String matchingScannerSource() {
      return scannerSource;
    }

    // setter methods:
    void setActionMatch(String ver) {
      if (actionMatch) {
      }
      actionMatch = true;
      priorVer = ver;
    }
    void setScannerMatch(String ver, String source) {
      scannerMatch = true;
      // Only a scanner row whose version equals newVer counts as a version match. If several do,
      // the source kept is that of the last one read. Other non-action rows only set scannerMatch.
      if (newVer.equals(ver)) {
        scannerVersionMatch = true;
        scannerSource = source;
      }
    }
    /**
     * Set only when the query throws. The match flags then reflect whatever rows were read before
     * the failure.
     */
    void setRegistryError() {
      isRegError = true;
    }

    // toString
    public String toString() {
      return "MatchingInfo[" + newVer +
        "," + priorVer +
        "," + actionMatch +
        "," + scannerMatch +
        "," + scannerVersionMatch +
        "," + scannerSource +
        "," + isRegError +
        "]";
    }
  }  // end of class MatchingInfo

}  // end of class
