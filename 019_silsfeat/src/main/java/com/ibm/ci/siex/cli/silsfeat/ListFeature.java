/*
 * Parses the de_lsfeat command-line arguments, runs a feature query and writes the resulting
 * report to a file or to standard output. runCommand chooses help, usage or a query from the first
 * argument alone. doListFeature reads the arguments once into instance fields and rebuilds the
 * command text as it goes. It then hands them to SIQuery, ReportGenerator and ReportTransformer in
 * that order. Console messages are logged as keys that match entries in silsfeat_msgs, while stack
 * traces go only to the file logger.
 */
package com.ibm.ci.siex.cli.silsfeat;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.siex.common.query.QueryResult;
import com.ibm.ci.siex.common.query.SIQuery;
import com.ibm.ci.siex.common.report.generator.ReportGenerator;
import com.ibm.ci.siex.common.report.transformer.ReportTransformer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ListFeature extends AbstractSiExCliMain
{
  final static String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
  private static Logger logger = Logger
      .getLogger("com.ibm.ci.siex.cli.silsfeat");
  /**
   * Separate logger for user-facing messages, so stack traces logged on logger stay off the
   * console.
   */
  private static Logger consoleLogger = Logger
      .getLogger("com.ibm.ci.siex.cli.silsfeat.stdout");
  /**
   * Prefix of the command text that doListFeature rebuilds and passes to SIQuery.querySI.
   */
  private final static String LISTCMD = "de_lsfeat";
  private final static String UUIDPARAM = "-uuid";
  private final static String DISCPARAM = "-disc";
  private final static String OUTPUTFILEPARAM = "-ofile";
  private final static String FORMATPARAM = "-fmt";
  private final static String VERBOSEPARAM = "-v";
  private final static String VERBOSE2PARAM = "-verbose";
  private final static String FEATPARAM = "-featid";
  private final static String FIELDPARAM = "-field";
  private final static String XML_FORMAT = "xml";

  /**
   * Relative directory handed to ReportTransformer together with the chosen format.
   */
  private final static String XSLPATH =
      "plugins" + File.separator + File.separator + "com.ibm.ci.siex.cli.silsfeat" + File.separator +
      File.separator + "transform" + File.separator + File.separator;
  private String uuid;
  private String disc;
  private String ofile;
  private String fmt;
  /**
   * Feature IDs gathered after -featid; null when the option is absent.
   */
  private ArrayList featid;
  /**
   * Lower-cased field names gathered after -field, three slots, with unfilled slots left null;
   * null when the option is absent.
   */
  private String[] fields;
  private boolean verbose = false;

  private SIQuery siQuery;
  private QueryResult result;

  public ListFeature()
  {
  }

  /**
   * Only the first argument selects the mode, so "-disc x -help" runs a query, and -help is then
   * ignored as an unknown token.
   */
  public void runCommand(String[] parameters)
  {
    try
    {
      if (parameters.length == 0)
      {
        displayUsage();
      }
      else if (parameters[0].equalsIgnoreCase("-help")
          || parameters[0].equalsIgnoreCase("-h")
          || parameters[0].equalsIgnoreCase("-?"))
      {
        displayHelp();
      }
      else if (parameters[0].equalsIgnoreCase("-usage"))
      {
        displayUsage();
      }
      else
      {
        doListFeature(parameters);
      }
    }
    catch (Exception e)
    {
      // error with command. Print out as severe
      consoleLogger.severe("ListFeatureException");
      consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
      // only add stack trace to logger, not to consoleLogger;
      logger.log(Level.WARNING, "ListFeatureExceptionStack", e);
    }
  }

  /**
   * Unknown tokens are copied into the query text and otherwise ignored.
   */
  private void doListFeature(String[] parameters)
  {
    String query = LISTCMD;
    String curr;
    boolean morefeats;
    boolean morefields;
    boolean gotGoodParms = true;

    // Parse the parameters and verify that the requested output file will be
    // valid, then do the requested query and format the output.
    for (int i = 0; i < parameters.length; i++)
    {
      // Every token, option or not, is appended here, and option values are appended inside their
      // branches. For example, "-uuid abc -v" gives "de_lsfeat -uuid abc -v".
      query = query + " " + parameters[i];
      curr = parameters[i];
      // Parse command options
      if (curr.equalsIgnoreCase(UUIDPARAM))
      {
        // Pre-increment consumes the value, so the loop's own increment skips past it.
        uuid = parameters[++i];
        query = query + " " + uuid;
      }
      else if (curr.equalsIgnoreCase(DISCPARAM))
      {
        disc = parameters[++i];
        query = query + " " + disc;
      }
      else if (curr.equalsIgnoreCase(OUTPUTFILEPARAM))
      {
        ofile = parameters[++i];
        // Quoting keeps a file name with spaces as one token in the rebuilt command text.
        if (ofile.indexOf(' ') != -1)
        {
          query = query + " " + "\"" + ofile + "\"";
        }
        else
        {
          query = query + " " + ofile;
        }
        // Parsing continues after a bad file name, but gotGoodParms stops the query from running.
        ofile = getValidFileName(ofile);
        if (ofile == null)
        {
          gotGoodParms = false;
        }
        if (isLocked(ofile))
        {
          gotGoodParms = false;
        }
      }
      else if (curr.equalsIgnoreCase(FORMATPARAM))
      {
        fmt = parameters[++i];
        query = query + " " + fmt;
      }
      else if (curr.equalsIgnoreCase(FEATPARAM))
      {
        morefeats = true;
        // A repeated -featid replaces the earlier list rather than extending it.
        featid = new ArrayList(10); // If more than 10, will expand
        // Takes tokens until the next one starting with "-". For "-featid f1 f2 -v", featid
        // becomes [f1, f2] and the outer loop then handles -v.
        while (i < parameters.length - 1 & morefeats)
        {
          if (parameters[i + 1].startsWith("-"))
          {
            morefeats = false;
          }
          else
          {
            featid.add(parameters[++i]);
            query = query + " " + parameters[i];
          }
        }
      }
      else if (curr.equalsIgnoreCase(FIELDPARAM))
      {
        morefields = true;
        int j = 0;
        fields = new String[3];
        while (i < parameters.length - 1 & morefields)
        {
          if (parameters[i + 1].startsWith("-"))
          {
            morefields = false;
          }
          else
          {
            fields[j] = parameters[++i].toLowerCase();
            query = query + " " + parameters[i];
            j++;
          }
        }
      }
      else if (curr.equalsIgnoreCase(VERBOSEPARAM) ||
               curr.equalsIgnoreCase(VERBOSE2PARAM))
      {
        verbose = true;
      }
    }

    // set up the query
    if (gotGoodParms)
    {
      try
      {
        siQuery = new SIQuery();
        siQuery.querySI(uuid, disc, verbose, query, featid); // runs the query
        if (siQuery != null)
        {
          result = siQuery.getResult();
        }
        else
        {
          consoleLogger.severe("CannotCreateQuery");
        }
        // result is a field, so it is null here only if getResult returned null.
        if (result != null) // If we got results, print them out
        {
          ReportGenerator reportGen =
              new ReportGenerator(result, ReportGenerator.FEATURE_REPORT, fields);
          reportGen.getDocument();
          OutputStream output;
          // If an output file was specified, print the result to the file.
          if (ofile != null)
          {
            // The file is opened only after the report exists, so a failed query creates no file.
            output = new FileOutputStream(ofile);
          }
          else
          {
            output = System.out;
          }
          ReportTransformer transformer;
          transformer = new ReportTransformer(fmt, XSLPATH);
          transformer.transform(reportGen, output);
          // If output file, print message that we completed successfully
          if (ofile != null)
          {
            // The success message is printed only for file output, because console output already
            // shows the report.
            consoleLogger.info("SILISTFEATURE_SUCCESS");
          }
        }
        else
        {
          consoleLogger.severe("CannotGetResultFromSI");
        }
      }
      catch (Exception e)
      {
        // error with command. Print out as severe
        consoleLogger.severe("ListFeatureException");
        consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
        // only add stack trace to logger, not to consoleLogger;
        logger.log(Level.WARNING, "ListFeatureExceptionStack", e);
      }
    }
  }

  /**
   * Prints the usage lines plus the option descriptions and a closing separator.
   */
  public void displayHelp()
  {
    consoleLogger.info("SILISTFEATURE_NAME");
    consoleLogger.info("SILISTFEATURE_INFO");
    consoleLogger.info("SILISTFEATURE_USAGE");
    consoleLogger.info("SILISTFEATURE_HELP");
    consoleLogger.info("START_END_LINE");
  }

  public void displayUsage()
  {
    consoleLogger.info("SILISTFEATURE_NAME");
    consoleLogger.info("SILISTFEATURE_INFO");
    consoleLogger.info("SILISTFEATURE_USAGE");
  }
}
