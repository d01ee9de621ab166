package com.ibm.ac.si.collector;

import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PerfUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.ac.si.util.XMLParseException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.nio.charset.Charset;
import java.util.Properties;
import java.util.zip.CRC32;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The NamedCollector class is one part of the assembly used to connect the collection process to the flow
 * graph.
 *
 *
 */
public class NamedCollector extends BaseProgressStep implements CollectorStep {

  /** Constant static class name, used for logging and tracing. */
  private final static String CLASSNAME = "NamedCollector";

  /** Touchpoint logger */
  private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPOINT_LOGGER_ID);

  /**
   * Used as the multiplier of the average run time when the stats properties give no override.
   */
  private static final long DEFAULT_THRESHOLD = 12000L;

  /** Property key for the multiplier applied to the average collection time to decide when to run again. */
  private static final String FREQUENCY_THRESHOLD_MULTIPLIER = "acu.si.collector.frequency.threshold.multiplier";

  private String collectorName;

  private String collectorVersion;

  private ICollector collector;

  private List filter;

  /**
   * A flag to indicate that the underlying collector should be forced to refresh even if it is encached or
   * off the maturity curve.
   */
  private boolean flushCache = false;

  /**
   * Creates a named collector with a no arg collector operation
   *
   * @param name
   *          - external name give to this instance of collector
   * @param type
   *          - collector type
   * @param collector
   *          - collector operation
   */
  public NamedCollector(String name, String type, ICollector collector) {
    this(name, type, null, null, collector, null);
  }

  /**
   * Creates a named collector with a collect operation defined for includes/excludes
   *
   * @param name
   *          external name give to this instance of collector
   * @param type
   *          - collector type
   * @param collector
   *          - collector operation
   * @param filter
   *          - list of includes/excludes
   */
  public NamedCollector(String name, String type, ICollector collector, List filter) {
    this(name, type, null, null, collector, filter);
  }

  /**
   * Creates a named collector with a no arg collector operation
   *
   * @param name
   *          - external name give to this instance of collector
   * @param type
   *          - collector type
   * @param collectorName
   *          - name given to collector instance
   * @param collectorVersion
   *          - version of collector instance
   * @param collector
   *          - collector operation
   */
  public NamedCollector(String name, String type, String collectorName, String collectorVersion,
    ICollector collector) {
    this(name, type, collectorName, collectorVersion, collector, null);
  }

  /**
   * Creates a named collector with a collect operation defined for includes/excludes
   *
   * @param name
   *          - external name give to this instance of collector
   * @param type
   *          - collector type
   * @param collectorName
   *          - name given to collector instance
   * @param collectorVersion
   *          - version of collector instance
   * @param collector
   *          - collector operation
   * @param filter
   *          - list of includes/excludes
   */
  public NamedCollector(String name, String type, String collectorName, String collectorVersion,
    ICollector collector, List filter) {
    super(name, type);
    this.collector = collector;
    this.collectorName = collectorName;
    this.collectorVersion = collectorVersion;
    this.filter = filter;
  }

  /**
   * Gets a unique name for the collector
   *
   * @return the collector name
   */
  public String getCollectorName() {
    return this.collectorName;
  }

  /**
   * Gets the collector version
   *
   * @return the collector version
   */
  public String getCollectorVersion() {
    return this.collectorVersion;
  }

  /**
   * Gets the <code>ICollector</code> implementation wrapped by this instance
   *
   * @return the internal <code>ICollector</code> instance
   */
  public com.ibm.ac.si.collector.ICollector getCollector() {
    return this.collector;
  }

  /**
   * @return list containing the filters used in the underlying collector
   */
  public List getFilter() {
    return this.filter;
  }

  /**
   * @return a string representation of the of the named collector using the static name, type, collector name
   *         and version.
   */
  public String toString() {
    return "Name:  " + getName() + ", Type:  " + getType() + ", CollectorName: " + getCollectorName()
      + ", CollectorVersion: " + getCollectorVersion();
  }

  /**
   * This method parses the external property file and detects whether or not the collector needs to refresh
   * it's cache. The results are calculated based upon the specified
   * <code>acu.si.collector.frequency.threshold.multiplier</code> parameter which is set in the acu.properties
   * file. By default, the threshold is twelve thousand (12000) times the previous collection time.</p>
   *
   * @return the boolean value that tells if the collector needs to refresh it's cache.
   * @throws java.io.IOException
   */
  public boolean needsCacheRefresh() throws IOException {

    final String METHOD = "needsCacheRefresh()";

    //Always return true if cache flush is forced in order to force the cache to rebuild no matter what
    if (flushCache) {
      log.traceExit(CLASSNAME, METHOD, "true");
      return true;
    }

    // assume we will ultimately want a refresh
    boolean result = true;

    Properties props = getCollectorStatsProperties();

    /* Create key for the properties */
    String collProp = getProgressStepPropertyID();
    String collPropTime = collProp + ".time";
    String collPropLastRun = collProp + ".lastrun";

    /* Parse out values from properties */
    long avg = 0, last = 0, threshold = DEFAULT_THRESHOLD;

    //get how long the collector takes on avg to run.
    String avgTime = props.getProperty(collPropTime);
    if (avgTime != null) {
      avg = Long.parseLong(avgTime);
    }

    //get the last time the collector was run.
    String lastRun = props.getProperty(collPropLastRun);
    if (lastRun != null) {
      last = Long.parseLong(lastRun);
    }

    //obtain the threshold multiplier from the collector stats properties.
    String frequencyThreshold = props.getProperty(FREQUENCY_THRESHOLD_MULTIPLIER);
    if (frequencyThreshold != null) {
      threshold = Long.parseLong(frequencyThreshold);
    }

    // With no recorded last run, last is 0, so elapsed time is huge and a refresh is due.
    long sinceLastRun = System.currentTimeMillis() - last;
    // Example: an average of 500 ms times 12000 gives 6,000,000 ms, a wait of 100 minutes.
    long minRequiredWait = avg * threshold;

    // will be logged when tracing or logging is on
    GregorianCalendar lastDate = new GregorianCalendar();
    lastDate.setTimeInMillis(last);
    GregorianCalendar nextDate = new GregorianCalendar();
    nextDate.setTimeInMillis(last + minRequiredWait);

    // Calendar.HOUR is the 12-hour field and AM_PM prints 0 or 1, so the logged times read as
    // such.
    if (log.isLogging(LogUtil.DEBUG_MAX)) {
      log.trace3(CLASSNAME, METHOD, "Last run:  " + (1 + lastDate.get(Calendar.MONTH)) + "/"
        + lastDate.get(Calendar.DATE)
        + "/"
        + lastDate.get(Calendar.YEAR)
        + "  "
        + lastDate.get(Calendar.HOUR)
        + ":"
        + lastDate.get(Calendar.MINUTE)
        + ":"
        + lastDate.get(Calendar.SECOND)
        + " "
        + lastDate.get(Calendar.AM_PM));

      log.trace3(CLASSNAME, METHOD, "Next run:  " + (1 + nextDate.get(Calendar.MONTH)) + "/"
        + nextDate.get(Calendar.DATE)
        + "/"
        + nextDate.get(Calendar.YEAR)
        + "  "
        + nextDate.get(Calendar.HOUR)
        + ":"
        + nextDate.get(Calendar.MINUTE)
        + ":"
        + nextDate.get(Calendar.SECOND)
        + " "
        + nextDate.get(Calendar.AM_PM));
    }

    if (sinceLastRun > minRequiredWait) {
      // enough time has passed since the last run
      result = true;
    } else {
      result = false;
    }

    // A run not yet due is still forced unless this JVM has set the step's system property, which
    // execute sets after each run.
    if (!result) {
      // if no override has been set in this JVM then we will perform the collection anyway
      String override = System.getProperty(getProgressStepPropertyID());
      if ((override == null) || (override.length() == 0)) {
        result = true;
      }
    }

    //final tracing and return
    log.traceExit(CLASSNAME, METHOD, String.valueOf(result));
    return result;
  }

  /**
   * Executes the collection operation.
   *
   * @param callback
   *          within this context is a handle to the working graph and the object instance model.
   * @throws com.ibm.ac.si.collector.CollectionFailedException
   */
  public void execute(CollectionResultsHandler callback)
    throws CollectionFailedException {

    final String METHOD = "execute(CollectionResultsHandler callback)";

    // Collector output is buffered in memory so it can be parsed as one XML document once
    // complete.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintWriter out = new PrintWriter(new OutputStreamWriter(baos, Charset.forName("UTF-8")), true);

    try {
      // The wrapper element gives the buffer one root even when handleCollect writes nothing
      // because no refresh is due.
      out.println("<CollectionResults>");

      ICollector col = getCollector();
      PerfUtil.methodStart(getName(), "scan");
      PerfUtil.checkPerf(CLASSNAME, METHOD, "Before running collector " + getName());
      handleCollect(col, getFilter(), out);
      PerfUtil.checkPerf(CLASSNAME, METHOD, "After running collector " + getName());
      PerfUtil.methodEnd(getName(), "scan");

      out.println("</CollectionResults>");
      out.flush();

      // Parsing happens before the override property is set, so the needsCacheRefresh call inside
      // it sees the state before this run.
      parseCollectorOutput(baos, callback);

      // kind of lame, but we need to trigger the override such
      // that after an explicit collector run it will happen again
      // else we'll never see the collector unless it runs normally
      // or is part of an override
      System.setProperty(getProgressStepPropertyID(), "TRUE");
    } catch (IOException t) {
      throw new CollectionFailedException(t, "collection_failed_error", new String[] {
        this.getCollectorName(), this.getCollectorVersion(), t.toString()
      });
    } finally {
      // Runs after the buffer has already been parsed, so this closing tag does not reach the
      // handler.
      out.println("</CollectionResults>");
    }

  }

  /**
   * Invokes the collector instance.
   *
   * @param col
   *          - instance of collector
   * @param filter
   *          - list of includes/excludes
   * @param out
   *          - print writer
   * @throws com.ibm.ac.si.collector.CollectionFailedException
   * @throws java.io.IOException
   */
  protected void handleCollect(ICollector col, List filter, PrintWriter out)
    throws IOException,
      CollectionFailedException {

    // When no refresh is due, nothing is written for this collector, not even an empty
    // InstanceInfoList.
    if (needsCacheRefresh()) {
      out.println("<InstanceInfoList name=\"" + getName() + "\" version=\"" + this.getCollectorVersion()
        + "\">");

      try {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter tempOut = new PrintWriter(baos, true);

        col.initialize();
        // Output goes to a separate buffer so it can be reparsed and normalised before being
        // placed inside the InstanceInfoList element.
        col.collect(filter, tempOut);
        tempOut.flush();
        String xmlStr = baos.toString();
        xmlStr = parseDocument(xmlStr);
        out.print(xmlStr);

      } finally {
        // Closing the element in finally keeps the outer buffer balanced when the collector
        // throws.
        out.println("</InstanceInfoList>");
      }
    }
  }

  /**
   * Method used to compose a string which uniquely identifies this collector.<br>
   * The string is the step name followed by a CRC32 of the collector name, the collector version and the
   * filter list
   *
   * @return unique identifier for this collector
   */
  protected String getProgressStepPropertyID() {
    final String METHOD = "getProgressStepPropertyID";
    // A null filter appears as the text "null", so collectors differing only in filter get
    // different IDs.
    String name = getCollectorName() + "." + getCollectorVersion() + "." + getFilter();
    CRC32 crc = new CRC32();
    crc.update(name.getBytes());
    // The ID keys both the stats properties and the JVM override property, so changing its form
    // loses earlier stats and overrides.
    name = getName() + "." + String.valueOf(crc.getValue());
    if (log.isLogging(LogUtil.DEBUG_MAX)) {
      log.traceExit3(CLASSNAME, METHOD, name);
    }
    return name;
  }

  /**
   * Parses the results of the collector operation
   *
   * @param out
   *          ByteArrayOutputStream of collector results
   * @param callback
   *          ContainsCollectionResultsHandler of results to be parsed
   * @throws java.io.IOException
   * @throws com.ibm.ac.si.collector.CollectionFailedException
   */
  protected void parseCollectorOutput(ByteArrayOutputStream out, CollectionResultsHandler callback)
    throws IOException,
      CollectionFailedException {

    final String METHOD = "parseCollectorOutput(ByteArrayOutputStream out, CollectionResultsHandler callback)";
    log.traceEntry3(CLASSNAME, METHOD);

    // Checked again so output is handed to the handler only when a refresh was due.
    if (needsCacheRefresh()) {
      log.trace3(CLASSNAME, METHOD, out.toString());
      ProductMatchHandler cHandler = new ProductMatchHandler(callback);
      parseXML(new ByteArrayInputStream(out.toByteArray()), cHandler, "UTF-8");
    }

    log.traceExit(CLASSNAME, METHOD);
  }

  protected String parseDocument(String data)
    throws CollectionFailedException {

    final String METHOD = "parseDocument(String data)";
    log.traceEntry3(CLASSNAME, METHOD, data);

    String result = data;

    try {

      // Empty or blank output is passed through unchanged rather than parsed.
      if (data != null && data.trim().length() > 0) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        DocumentBuilder db = dbf.newDocumentBuilder();
        // never resolve external entities from collector output
        db.setEntityResolver(new EntityResolver() {
          public InputSource resolveEntity(String publicId, String systemId) {
            // Every external entity resolves to empty content, so parsing never reads outside the
            // collector output.
            return new InputSource(new StringReader(""));
          }
        });
        // Every ampersand is escaped, including ones that already begin an entity, so such
        // entities are double escaped.
        Document d = db.parse(new InputSource(new StringReader(data.replaceAll("&", "&amp;"))));

        result = CommonHelper.getString(d);

      }

    } catch (ParserConfigurationException e) {
      throw new CollectionFailedException(e, "collection_failed_error", new String[] {
        this.getCollectorName(), this.getCollectorVersion(), e.toString()
      });
    } catch (SAXException e) {
      throw new CollectionFailedException(e, "collection_failed_error", new String[] {
        this.getCollectorName(), this.getCollectorVersion(), e.toString()
      });
    } catch (IOException e) {
      throw new CollectionFailedException(e, "collection_failed_error", new String[] {
        this.getCollectorName(), this.getCollectorVersion(), e.toString()
      });
    }

    return result;
  }

  /**
   * Parses the XML collector data with the following params:
   *
   * @param xmlDef
   *          Stream of XML data to be parsed
   * @param cHandler
   *          CollectionResultsHandler
   * @param enc
   *          encoding of the XML definition
   * @throws com.ibm.ac.si.collector.CollectionFailedException
   */
  private void parseXML(InputStream xmlDef, DefaultHandler cHandler, String enc)
    throws CollectionFailedException {

    final String METHOD = "parseXML(InputStream xmlDef, DefaultHandler cHandler, String enc)";

    log.traceEntry3(CLASSNAME, METHOD, new Object[] {
      xmlDef, cHandler, enc
    });

    try {
      Utilities.instance().parseXML(xmlDef, cHandler, enc);
    } catch (XMLParseException e) {
      throw new CollectionFailedException(e, "collection_failed_error", new String[] {
        this.getCollectorName(), this.getCollectorVersion(), e.toString()
      });
    }

    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Once set, the flag stays on for the life of this instance and every later check reports a
   * refresh is due.
   */
  void flushCache() {
    flushCache = true;
  }
}
