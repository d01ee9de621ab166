package com.ibm.ac.si.ap.action.file.unix;

public class UnixAttributes {


  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId="%R% %L% %I% %W% %G% %U%";

  /**
   * The string representation of the chmod options
   */
  private String chmodOptions;

  /**
   * Create a new UnixAttributes.
   * @param userPermissions The UnixPermissions for the user that owns the file.
   * @param groupPermissions The UnixPermissions for the group that owns the file.
   * @param otherPermissions The UnixPermissions for all other users in the system.
   * @param stickyBit The status of the sticky bit. Can be null to denote do not require changes.
   * @param userSetId The status of the user ID. Can be null to denote do not require changes.
   * @param groupSetId The status of the group ID. Can be null to denote do not require changes.
   */
   public UnixAttributes(UnixPermissions userPermissions,
        UnixPermissions groupPermissions,
        UnixPermissions otherPermissions,
        Boolean         stickyBit,
        Boolean         userSetId,
        Boolean         groupSetId) {
        // The string is built once here, so the attributes cannot change after construction.
        chmodOptions = computeChmodOptions(userPermissions,
              groupPermissions,
              otherPermissions,
              stickyBit,
              userSetId,
              groupSetId);
  }


  /**
  * Creates the chmod options for the attributes that are specified.
  * @param userPermissions The UnixPermissions for the user that owns the file.
  * @param groupPermissions The UnixPermissions for the group that owns the file.
  * @param otherPermissions The UnixPermissions for all other users in the system.
  * @param stickyBit The status of the sticky bit. Can be null to denote do not require changes.
  * @param userSetId The status of the user ID. Can be null to denote do not require changes.
  * @param groupSetId The status of the group ID. Can be null to denote do not require changes.
  */
  private String computeChmodOptions( UnixPermissions userPermissions,
        UnixPermissions groupPermissions,
        UnixPermissions otherPermissions,
        Boolean         stickyBit,
        Boolean         userSetId,
        Boolean         groupSetId) {

     String options = "";
     String userOptions = getPermissions("u", userPermissions, userSetId);
     String groupOptions = getPermissions("g", groupPermissions, groupSetId);
     // "o" gets no set-ID bit; only user and group carry set-user-ID and set-group-ID.
     String otherOptions = getPermissions("o", otherPermissions, null);

     // Order is user, group, other, then sticky bit; null parts are skipped, e.g.
     // "u+r+w,g-x,o+r,+t".
     options = appendWithComma(options, userOptions);
     options = appendWithComma(options, groupOptions);
     options = appendWithComma(options, otherOptions);
     // The sticky bit has no who prefix, so it applies as a bare "+t" or "-t".
     if (stickyBit != null) {
        options = appendWithComma(options, stickyBit.booleanValue() ? "+t" : "-t");
     }

     // An empty result becomes null, so callers treat null as "no chmod needed".
     if (options.length() == 0) {
        options = null;
     }

     return options;
  }

  /**
  * Appends the chmod options togeter in a comma separated list.
  * @param toAppend The String to append the other string to.
  * @param append The String to append if it is not null.
  */
  private String appendWithComma(String toAppend, String append) {
     // A comma is added only between two non-null parts, so the list never starts with or doubles
     // a comma.
     if (toAppend.length() != 0 && append != null)  {
        toAppend = toAppend + ",";
     }

     if (append != null) {
        toAppend = toAppend + append;
     }

     return toAppend;
  }

  /**
  * Converts the UnixPermissions into the chmod command parameter.
  * @param who who is on the permission (u, g, o)
  * @param permissions The UnixPermissions
  * @param setId The status of the set-ID bit. Can be null to denote do not require changes.
  * @return A String representing the chmod parameter for the specified who.
  */
  private String getPermissions(String who, UnixPermissions permissions, Boolean setId) {
     String who_perm = null;
     if (permissions != null) {
        String perms = permissions.getChmodOptions();
        if (perms != null) {
           who_perm = who + perms;
        }
     }

     // With no permission changes but a set-ID status, the result is the who alone plus the bit,
     // e.g. "g-s".
     if (setId != null) {
        if (who_perm == null) {
           who_perm = who;
        }
        // The set-ID change always follows the permission changes, e.g. "u+r-w+s".
        who_perm = who_perm  + (setId.booleanValue() ? "+s" : "-s");
     }

    // Null when neither permissions nor setId give anything to change.
    return who_perm;
  }
  /**
  * Returns the chmod option string, or null if there are no options.
  */
  public String getChmodOptions() {
      return chmodOptions;
  }

}
