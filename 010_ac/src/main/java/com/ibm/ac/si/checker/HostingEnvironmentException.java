/*
 * A CheckerException subtype with public constructors, so code in any package can create and throw
 * it. It adds no fields or behaviour; each constructor forwards its arguments unchanged to the
 * superclass constructor with the same parameter list.
 */
package com.ibm.ac.si.checker;

public class HostingEnvironmentException extends CheckerException {

  private static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId            = "%R% %L% %I% %W% %G% %U%";

  public HostingEnvironmentException() {
    super();
  }

  public HostingEnvironmentException(Object source,
                                     String bundle,
                                     String id,
                                     String description) {
    super(source, bundle, id, description);
  }

  public HostingEnvironmentException(Object source,
                                     String bundle,
                                     String id,
                                     String description,
                                     String[] insertions) {
    super(source, bundle, id, description, insertions);
  }

  /**
   * These two forms take a Throwable in place of the id string, with or without an insertions
   * array; the two above take the id.
   */
  public HostingEnvironmentException(Object source,
                                     String bundle,
                                     Throwable throwable,
                                     String description) {
    super(source, bundle, throwable, description);
  }

  public HostingEnvironmentException(Object source,
                                     String bundle,
                                     Throwable throwable,
                                     String description,
                                     String[] insertions) {
    super(source, bundle, throwable, description, insertions);

  }

}
