/*
 * A CheckerException subtype that adds no fields or behaviour: each constructor passes its
 * arguments unchanged to the superclass constructor with the same parameter list. Every
 * constructor is package-private, so only classes in this package can create one, while code
 * elsewhere can still catch it by this type or as a CheckerException.
 */
package com.ibm.ac.si.checker;

public class DependencyCheckerRegistryException extends CheckerException {

  private static final String COPYRIGHT_NOTICE  = "(C)Copyright Example Corp. 2003, 2004";
  private static final String sccsId            = "%R% %L% %I% %W% %G% %U%";

  DependencyCheckerRegistryException() {
    super();
  }

  /**
   * The four argument forms differ only in whether the cause is given as an id string or as a
   * Throwable, and whether an insertions array is added.
   */
  DependencyCheckerRegistryException(Object source, String bundle, String id, String description) {
    super(source, bundle, id, description);
  }

  DependencyCheckerRegistryException(Object source,
                                     String bundle,
                                     String id,
                                     String description,
                                     String[] insertions) {
    super(source, bundle, id, description, insertions);
  }

  DependencyCheckerRegistryException(Object source,
                                     String bundle,
                                     Throwable throwable,
                                     String description) {
    super(source, bundle, throwable, description);
  }

  DependencyCheckerRegistryException(Object source,
                                     String bundle,
                                     Throwable throwable,
                                     String description,
                                     String[] insertions) {
    super(source, bundle, throwable, description, insertions);

  }

}
