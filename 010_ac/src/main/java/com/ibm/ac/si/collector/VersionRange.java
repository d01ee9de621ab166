/*
 * Holds a minimum and a maximum version string, either passed to the constructor or read from the
 * minVersion and maxVersion attributes of a versionRange element. versionInRange hands the test of
 * a candidate version to VersionUtil.isVersionIncluded with both bounds. toString renders the pair
 * as a versionRange element, but only when both bounds are present.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * 
 * Title:        VersionRange
 * Description:  Define min/max version range
 * 
 */
public class VersionRange
{
  ///////////////////
  // PRIVATE FIELDS
  ///////////////////   

  private String minVersion;
  /**
   * Both bounds stay null until the constructor or parse sets them, and parse may set just one of
   * them.
   */
  private String maxVersion;    
  
  ///////////////
  // CONSTRUCTOR
  ///////////////
  
  public VersionRange()
  {
      super();
  }
  
  /**
   * 
   * @param minVersion
   * @param maxVersion
   */
  public VersionRange(String minVersion, String maxVersion)
  {
      super();
      this.minVersion = minVersion;
      this.maxVersion = maxVersion;
  }
  
  ///////////////////
  // PUBLIC METHODS
  ///////////////////
  
  /**
   * @return String
   */
  public String getMinVersion() { 
	  
	  return minVersion;
  }

  /**
   * @return String
   */
  public String getMaxVersion() { 
	  
	  return maxVersion;
  }

  /**
   * 
   * @param version
   * @return true if the version lies within the min/max range
   */
  public boolean versionInRange(String version)
  {
      boolean result = false; 
      
      // How the bounds are compared, and how a null bound is handled, is left entirely to
      // VersionUtil.isVersionIncluded.
      if (VersionUtil.isVersionIncluded(version, minVersion, maxVersion))
      {
          result = true;
      }
      return result;
  }

  /**
   * 
   * @param node
   * @throws CollectionFailedException
   */
  public void parse(Node node) throws CollectionFailedException
  {
      final String METHOD = "parse(Node node)";
      log.traceEntry(CLASSNAME, METHOD, node);
      
      NamedNodeMap nnm = null;      
      Node attr = null;
      String MIN_VERSION = "minVersion";
      String MAX_VERSION = "maxVersion";
      String VERSION_RANGE = "versionRange";
      int i;
      String name = null;
      
      try
      {        
          name = node.getNodeName();
          // Unlike the group classes, this parse expects the versionRange element itself. Any
          // other node name is ignored silently, and both bounds keep their prior values.
          if (VERSION_RANGE.equals(name))
          {
              nnm = node.getAttributes();
              // Attributes other than the two bound names are skipped. A missing attribute leaves
              // that bound unchanged, so a later parse can mix old and new bounds.
              for (i = 0; i < nnm.getLength(); i++)
              {
                  attr = nnm.item(i);
                  if (MIN_VERSION.equals(attr.getNodeName()))
                      minVersion = attr.getNodeValue();
                  else if (MAX_VERSION.equals(attr.getNodeName()))
                      maxVersion = attr.getNodeValue();
              } // for
          }
      } catch (Exception e)
      {
          throw new CollectionFailedException(this, METHOD, e, "XMLParseError");
      } 
      log.traceExit(CLASSNAME, METHOD);      
  }   
  
  /////////////////
  // OBJECT
  /////////////////
  
  public String toString()
  {
      String VERSION_RANGE = "versionRange";
  	String result = null;
  	// With min "1.0" and max "2.0" this builds <versionRange minValue="1.0"
  	// maxValue="2.0"></versionRange>; if either bound is null, the result is null rather than an
  	// empty string.
  	if ((minVersion != null) && (maxVersion != null))
  		result = new StringBuffer().append("<" + VERSION_RANGE + " minValue=\"")
    		.append(minVersion)
    		.append("\"")
    		.append(" maxValue=\"")
    		.append(maxVersion)
    		.append("\"></" + VERSION_RANGE +">").toString();
  	return result;
  }  

  /////////////////////////
  // PRIVATE DECLARATIONS
  ///////////////////////// 
  
  protected final static LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
  private static final String CLASSNAME =
      VersionRange.class.getName().substring(VersionRange.class.getName().lastIndexOf(".") + 1);
}
