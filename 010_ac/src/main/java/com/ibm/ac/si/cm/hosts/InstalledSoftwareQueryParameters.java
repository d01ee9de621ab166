package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.conditions.ASTSIXPathExpr;
import com.ibm.ac.si.conditions.ParseException;
import com.ibm.ac.si.conditions.SIXPath;
import com.ibm.ac.si.conditions.SIXPathVisitorImpl;
import com.ibm.ac.si.conditions.UnsupportedExpressionUncheckedException;
import com.ibm.ac.si.os.SoftwareXPathHandler;
import com.ibm.ac.si.os.XPathResultSoftware;
import com.ibm.ac.si.os.XPathSoftwareData;
import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.util.LogUtil;

import java.io.StringReader;
import java.util.List;
import java.util.Stack;

/*****************************************************************************
 * <p>Utility class used to prepare a parameter for use as a query
 * expression for various queries against an XPathSoftwareDataList. This class
 * is used by the <code>getResource</code> API method to prepare
 * parameters for query on installed software, and <code>fromString</code>
 * can be used to generate instances of this class from a String containing
 * a valid query expression written in a specialized SoftwareXPathHandler
 * syntax. Conversion from this class to an expression useable for other
 * query parameter types (file name, directory, etc.) can be done using
 * the static <code>toString</code> method.</p>
 *
 * <pre><code>
 * String querySoftware = "starts(name,\"ABC\")";
 * String result = null;
 * List queryParameters = new ArrayList();
 *
 * queryParameters.add(querySoftware);
 * try  {
 *   result = getResource(OSTPResourceTypeEnumeration.INSTALLED_SOFTWARE, queryParameters);
 * } catch (Exception e) {
 *   // Handle error
 * }
 * </code></pre>
 *****************************************************************************/
public class InstalledSoftwareQueryParameters {

  /**
   * Unused within this class.
   */
  static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

  private static final String CLASSNAME = "InstalledSoftwareQueryParameters";

  private static final LogUtil log =
      LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

  /***************************************************************************
   * Constructs an instance by setting the fields. These parameters are used
   * in a query on installed software, so that only software objects that
   * match the parameters are included in the getResource result. Note that
   * the <code>toString</code> method from this class nicely strings together
   * the parameters -- see the JavaDoc for that method.
   *
   * @param name Name of the software to query.
   * @param maxVersion The maximum (inclusive) version of the software, or
   *        null if any maximum version is OK.
   * @param minVersion The minimum (inclusive) version of the software, or
   *        null if any minimum version is OK.
   * @param list A list of specific software versions which are acceptable,
   *        or null if this list condition is not relevant. This list is
   *        evaluated as a str of Version objects; if so, then the list is
   *        additively applied using the | operator to the minVersion/maxVersion
   *        criteria.
   * @param isPattern whether it's a pattern matching query.
   * @throws InvalidResPropPathExprException if the name parameter is null or
   *        has zero length.
   ***************************************************************************/
  public InstalledSoftwareQueryParameters(String name,
                                          Version minVersion,
                                          Version maxVersion,
                                          List list,
                                          String discriminant,
                                          boolean isPattern)
    throws InvalidResPropPathExprException {

    // The METHOD text omits the discriminant parameter, so trace output does not show it.
    final String METHOD =
        "InstalledSoftwareQueryParameters(String name, Version minVersion, " +
        "Version maxVersion, List list, boolean isPattern)";

    // If the name is null or has zero length, can't query this
    if ((name == null) || (name.length() == 0)) {
      // An empty name is rejected before any field is set, so no instance exists without a name.
      throw new InvalidResPropPathExprException(CLASSNAME,
                                                METHOD,
                                                new RuntimeException(
                                                    "name is null or has 0 length"),
                                                null);

      // Otherwise, construct object fields and query string
    } else {
      this.name = name;
      this.minVersion = minVersion;
      this.maxVersion = maxVersion;
      this.isPattern = isPattern;
      this.list = list;
      this.discriminant = discriminant;

      // The query is built once here and stored, so toString later returns the same text even
      // though list is held by reference.
      StringBuffer query = new StringBuffer();
      // Pattern queries match a prefix and quote the name; exact queries append the name unquoted,
      // e.g. name=ABC.
      if (isPattern) {
        query.append("starts(name,");
        query.append("\"");
        query.append(name);
        query.append("\")");
      } else {
        query.append("name=");
        query.append(name);
      }
      // Bounds are inclusive and joined with &&; with min 1.0 and max 2.0 the text becomes
      // name=ABC && version >= "1.0" && version <= "2.0".
      if (minVersion != null) {
        query.append(" && version >= \"");
        query.append(minVersion.toString());
        query.append("\"");
      }
      if (maxVersion != null) {
        query.append(" && version <= \"");
        query.append(maxVersion.toString());
        query.append("\"");
      }
      // Each listed version is appended with ||, so the list widens the match instead of narrowing
      // it; an empty list adds nothing.
      if (list != null) {
        for (int i = 0; i < list.size(); i++) {
          query.append(" || version = \"");
          // Elements are written through toString, so any object type in the list is accepted
          // here.
          query.append(list.get(i).toString());
          query.append("\"");
        }
      }

      // The discriminant is appended after the || terms, so how it groups with them depends on
      // operator precedence in the query syntax.
      if (discriminant != null) {
        query.append(" && discriminant = \"");
        query.append(discriminant);
        query.append("\"");
      }
      queryString = query.toString();
    }
  }

  /***************************************************************************
   * Get name of the software to query.
   ***************************************************************************/
  public String getName() {
    return name;
  }

  /***************************************************************************
   * Get the minimum (inclusive) version of the software, or null if any
   * minimum version is OK.
   ***************************************************************************/
  public Version getMinVersion() {
    return minVersion;
  }

  /***************************************************************************
   * Get the maximum (inclusive) version of the software, or null if any
   * maximum version is OK.
   ***************************************************************************/
  public Version getMaxVersion() {
    return maxVersion;
  }

  /***************************************************************************
   * Get a list of specific software versions which are acceptable,
   * or null if this list condition is not relevant. This list is evaluated
   * as a str of Version objects, and contains boolean criteria which
   * are relevant to this query (must be additively applied using the | operator
   * on the minVersion/maxVersion criteria). This list is additively combined
   * with any version criteria defined by maxVersion/minVersion.
   ***************************************************************************/
  public List getList() {
    return list;
  }

  /***************************************************************************
   * Get the user field for the software, or null if any user is OK.
   ***************************************************************************/
  public String getDiscriminant() {
    return discriminant;
  }

  /***************************************************************************
   * Get whether it's a pattern matching query.
   ***************************************************************************/
  public boolean getIsPattern() {
    return isPattern;
  }

  /***************************************************************************
   * Returns this object as specified in the query expression format that is
   * expected for an installed software query to the getResource() method.
   ***************************************************************************/
  public String toString() {
    // Returns the expression built in the constructor, not a description of the fields.
    return queryString;
  }

  /***************************************************************************
   * Constructs parameters for a installed software query on this host, given
   * an input string containing a valid expression for a query on installed
   * software.
   *
   * @param xpathString The string containing an XPath expression for the
   *        software on which to be queried.
   * @throws InvalidResPropPathExprException if the input string contains
   *         any expression that is invalid for an installed software query.
   ***************************************************************************/
  public static InstalledSoftwareQueryParameters fromString(String xpathString)
    throws InvalidResPropPathExprException {

    // Parse failures are wrapped as InvalidResPropPathExprException so callers see a single error
    // type.
    final String METHOD = "fromString(String xpathString)";

    InvalidResPropPathExprException orppe = null;
    SIXPath parser = null;
    XPathResultSoftware sw = null;
    XPathSoftwareData swd = null;
    ASTSIXPathExpr n = null;
    Stack s = null;

    // The shared visitor singleton is given a software handler before parsing; other users of that
    // singleton see this handler afterwards.
    SIXPathVisitorImpl.instance().
        setXPathHandler(new SoftwareXPathHandler());
    s = new Stack();

    try {

      // Make a parser for the expression, which is in SoftwareXPathHandler
      // extended XPath syntax. Use it to get the object referenced by the
      // software query (full object format options are not supported)
      parser = SIXPath.createParser(new StringReader(new StringBuffer().
          append("{").append(xpathString).append("}").toString()));
      // The expression is wrapped in braces before parsing, e.g. starts(name,"ABC") becomes
      // {starts(name,"ABC")}.
      n = parser.SIXPathExpr();
      // The visitor leaves its result on the stack; the top entry is taken as the software result.
      n.childrenAccept(SIXPathVisitorImpl.instance(), s);
      // A result of any other type fails here with a ClassCastException, which is not converted.
      sw = (XPathResultSoftware) s.pop();
      log.trace3(CLASSNAME, METHOD, sw.toString());
      // Versions come back as raw values and are wrapped in Version only when present, so absent
      // bounds stay null.
      swd = (XPathSoftwareData) sw.getValue();

    } // Anything not in the expression format for the result from
        // SoftwareXPathHandler is invalid for an installed software query
    catch (UnsupportedExpressionUncheckedException e)  {
      log.traceException(CLASSNAME, METHOD, e);
      orppe = new InvalidResPropPathExprException(CLASSNAME, METHOD, e, null);
      log.traceException(CLASSNAME, METHOD, orppe);
      log.traceExit(CLASSNAME, METHOD);
      throw orppe;
    } catch (ParseException e)  {
      log.traceException(CLASSNAME, METHOD, e);
      orppe = new InvalidResPropPathExprException(CLASSNAME, METHOD, e, null);
      log.traceException(CLASSNAME, METHOD, orppe);
      log.traceExit(CLASSNAME, METHOD);
      throw orppe;
    }

    // Create a new InstalledSoftwareQueryParameters which can be used as a query
    // parameter for software objects
    return new InstalledSoftwareQueryParameters(
      swd.name,
      swd.minVersion != null ? new Version(swd.minVersion) : null,
      swd.maxVersion != null ? new Version(swd.maxVersion) : null,
      swd.list,
      swd.discriminant,
      swd.isPattern);
  }

  /***************************************************************************
   * Constructs parameters for a installed software query, given
   * the parameters to use for the query. The InstalledSoftwareQueryParameters
   * object that this method temporarily instantiates is used merely
   * to apply its <code>toString</code> method to the parameters, to return
   * an expression useable in a getResource() query on installed software.
   *
   * @param name Name of the software to query.
   * @param maxVersion The maximum (inclusive) version of the software, or
   *        null if any maximum version is OK.
   * @param minVersion The minimum (inclusive) version of the software, or
   *        null if any minimum version is OK.
   * @param list A list of specific software versions which are acceptable,
   *        or null if this list condition is not relevant. This list is
   *        evaluated as a str of Version objects; if so, then the list is
   *        additively applied using the | operator to the minVersion/maxVersion
   *        criteria.
   * @param discriminant The user field, or null if this field need not be
   *        considered.
   * @throws InvalidResPropPathExprException if the name parameter is null or
   *        has zero length.
   ***************************************************************************/
  public static String toString(String name,
                                Version minVersion,
                                Version maxVersion,
                                List list,
                                String discriminant,
                                boolean isPattern)
    throws InvalidResPropPathExprException {

    // A throwaway instance is built only to render the query text; an empty name throws exactly as
    // the constructor does.
    return new InstalledSoftwareQueryParameters(name,
        minVersion,
        maxVersion,
        list,
        discriminant,
        isPattern).toString();
  }

  /*************************************************************************
   * Contains the query expression for this installed software query
   *************************************************************************/
  private String queryString;

  /************************************************************************
   * Name of the software to query.
   *************************************************************************/
  private String name;

  /*************************************************************************
   * The minimum (inclusive) version of the software, or null if any
   * minimum version is OK.
   *************************************************************************/
  private Version minVersion;

  /*************************************************************************
   * The maximum (inclusive) version of the software, or null if any
   * maximum version is OK.
   *************************************************************************/
  private Version maxVersion;

  /*************************************************************************
   * A list of specific software versions which are acceptable,
   * or null if this list condition is not relevant. This list is evaluated
   * as a str of Version objects, and contains boolean criteria which
   * are relevant to this query (must be additively applied using the | operator
   * on the minVersion/maxVersion criteria). This list is additively combined
   * with any version criteria defined by maxVersion/minVersion.
   *************************************************************************/
  private List list;

  /***************************************************************************
   * The user field for the software, or null if any user is OK for the software.
   ***************************************************************************/
  private String discriminant;

  /*************************************************************************
   * Whether it's a query that supports pattern matching.
   *************************************************************************/
  private boolean isPattern;
}
