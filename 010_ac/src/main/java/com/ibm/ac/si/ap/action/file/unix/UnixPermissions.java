/*
 * Holds three optional Boolean switches for read, write and execute and turns them into a
 * chmod-style fragment. A null switch means "leave that permission alone" and is skipped.
 * getChmodOptions returns null rather than an empty string when all three are null; for example
 * (true, null, false) gives "+r-x".
 */
package com.ibm.ac.si.ap.action.file.unix;

public class UnixPermissions {

  private Boolean read;
  private Boolean write;
  private Boolean execute;

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId="%R% %L% %I% %W% %G% %U%";

  public UnixPermissions(Boolean read, Boolean write, Boolean execute) {
    this.read = read;
    this.write = write;
    this.execute = execute;
  }

  public Boolean getRead() { return read; }
  public Boolean getWrite() { return write; }
  public Boolean getExecute() { return execute; }

  public String getChmodOptions() {

     String chmod = "";

     chmod += createSubCommand("r", read);
     chmod += createSubCommand("w", write);
     chmod += createSubCommand("x", execute);

     if (chmod.length() == 0) {
         chmod = null;
     }

     return chmod;
  }


  /**
   * Example: ("w", false) gives "-w", while ("w", null) gives "", so the concatenation in
   * getChmodOptions simply drops that letter.
   */
  private static String createSubCommand(String opt, Boolean perm) {
    String command="";
        if (perm != null) {
         command += perm.booleanValue() ? "+" : "-";
         command += opt;
      }
      return command;
  }

}
