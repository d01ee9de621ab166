/*
 * Supplies one locale's messages for the de_instmaint command as a java.util.ListResourceBundle.
 * Each public String constant names a lookup key, and the CONTENTS table pairs each key with its
 * text. ResourceBundle.getBundle picks this class by its _ar suffix when that locale is requested.
 * It then calls getContents and answers getString lookups from the returned pairs, falling back to
 * a parent bundle for any key this table lacks. Several values are patterns with numbered
 * placeholders such as {0} that stay literal until a caller formats them.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied, since ListResourceBundle does the key lookup itself.
 * ResourceBundle caches a bundle once it is loaded, so normally one instance serves every lookup
 * for this locale.
 */
public class siinstmaint_msgs_ar extends ListResourceBundle
{

   /**
    * This value is not a key in CONTENTS, so bundle lookup cannot return it; it is reachable only
    * as a field. The concatenated literals form one compile-time constant, which Java inlines into
    * any class that reads it, so those classes must be recompiled to see a change here.
    */
   public static final String COPYRIGHT =
     "\u0645\u0648\u0627\u062f \u0645\u0631\u062e" +
     "\u0635\u0629 - \u0645\u0645\u0644\u0648\u0643\u0629 \u0644\u0634\u0631\u0643\u0629 " +
     "IBM \u200f(C)\u200f \u062d\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631 " +
     "\u0644\u0634\u0631\u0643\u0629 \u200fIBM Corp.\u200f 2004\u060c 2006. " +
     "\u0643\u0644 \u0627\u0644\u062d\u0642\u0648\u0642 \u0645\u062d\u0641\u0648\u0638" +
     "\u0629 \u062d\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 \u0639\u0644" +
     "\u0649 \u0645\u0633\u062a\u062e\u062f\u0645\u064a \u0627\u0644\u0648\u0644\u0627" +
     "\u064a\u0627\u062a \u0627\u0644\u0645\u062a\u062d\u062f\u0629 \u0627\u0644\u0623" +
     "\u0645\u0631\u064a\u0643\u064a\u0629 - \u062d\u0642\u0648\u0642 \u0627\u0644\u0627" +
     "\u0633\u062a\u062e\u062f\u0627\u0645 \u0623\u0648 \u0627\u0644\u0646\u0634\u0631 " +
     "\u0623\u0648 \u0627\u0644\u0627\u0639\u0644\u0627\u0646 \u062a\u0639\u062a\u0628" +
     "\u0631 \u062d\u0642\u0648\u0642 \u0645\u0642\u0635\u0648\u0631\u0629 \u0628\u0645" +
     "\u0648\u062c\u0628 \u0627\u0644\u0627\u062a\u0641\u0627\u0642\u064a\u0629 " +
     "\u200fGSA ADP Schedule Contract\u200f \u0645\u0639 \u0634\u0631\u0643\u0629" +
     " \u200fIBM Corp.\u200f";


   /**
    * Must equal the fully qualified name of this class. Nothing in the file checks it, so moving
    * or renaming the class leaves this string stale without any compile error.
    */
   public static final String CLASS_NAME="com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_ar";

   /**
    * Each key constant holds a string equal to its own name, and getString matches on that string.
    * The values must therefore stay identical to the keys that callers and sibling locale bundles
    * use, or lookups for this locale find no entry here.
    */
   public static final String SIINSTMAINT_HELP="SIINSTMAINT_HELP";
   /**
    * The matching CONTENTS value has no placeholder and ends in a newline. Printing it as read
    * therefore leaves the cursor at the start of a fresh line.
    */
   public static final String SIINSTMAINT_INFO="SIINSTMAINT_INFO";

   /**
    * The value begins with a newline, then the command name and a colon. Output that prints it
    * starts on a new line even if the previous text did not end with one.
    */
   public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";
   /**
    * The value lists three command forms, each starting at the left margin with the command name.
    * Option lists are indented with tabs, and the -force continuation line uses three tabs, so it
    * lines up only under tab-aligned output.
    */
   public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";


   /**
    * The value is one unbroken run of hyphens with no line break or escape. It reads the same
    * regardless of locale or text direction.
    */
   public static final String START_END_LINE = "START_END_LINE";
   /**
    * Inside this class, a bare Exception used in an expression refers to this String field, not to
    * java.lang.Exception; as a type name it still means the exception class. Its value starts with
    * the ASCII identifier ACUEX1262E and has no placeholder, so it needs no arguments.
    */
   public static final String Exception = "Exception";
   /**
    * The value starts with ACUEX1263E and ends with the ASCII command name and a period. It has no
    * placeholder.
    */
   public static final String ExceptionStack = "ExceptionStack";
   /**
    * The value has one placeholder, {0}, set between escaped text runs. Formatting it with
    * java.text.MessageFormat and the single argument a.log puts a.log where {0} stands and leaves
    * the surrounding text unchanged. Extra arguments are ignored.
    */
   public static final String SEELOG = "SEELOG";
   /**
    * {0} comes after a colon, a newline and one space, with a trailing space after it. For the
    * argument xyz, the output ends with a colon, then a line holding " xyz ".
    */
   public static final String SIReturnedMessage = "SIReturnedMessage";
   /**
    * The value is only {0} followed by a space. Formatting it with abc yields "abc ", so the entry
    * adds no wording of its own and passes text through.
    */
   public static final String EmptyMessage = "EmptyMessage";
   /**
    * This entry and the next carry no placeholder. They can be printed exactly as read from the
    * bundle.
    */
   public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
   public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
   /**
    * Three positional placeholders appear, and the word "of" between {0} and {1} is left in ASCII.
    * Formatting with the strings 2, 5 and fixA yields the escaped prefix, a colon, two spaces,
    * then "2 of 5 : fixA ". The arguments must be given in that order, since each number names its
    * slot.
    */
   public static final String InstallingMDVs = "InstallingMDVs";
   /**
    * One placeholder follows a colon and a space, and a trailing space follows it. Formatting with
    * fixA puts "fixA " at the end of the escaped prefix.
    */
   public static final String InstallingMDV ="InstallingMDV";
   /**
    * This key's value has no placeholder. It is the last row in CONTENTS, and the trailing comma
    * after that row is allowed by Java array initializers.
    */
   public static final String pleaseWait ="pleaseWait";


   /**
    * The method that supplies to java.util.ListResourceBundle the contents of the resource bundle.
    */
   public Object[][] getContents() { return CONTENTS; }


   /**
    * Each row is a {key, value} pair whose key comes from the constants above, so a key cannot
    * differ from its constant; ListResourceBundle needs every key to be a String. The help entry
    * joins many literals into one compile-time string, using \n for line breaks and keeping option
    * names such as -disc, -mfile, -force, -help and -usage in ASCII among the escaped text. This
    * static field is declared after getContents but is set during class initialization, before any
    * instance can call that method.
    */
   private static final Object[][] CONTENTS =
      { {SIINSTMAINT_HELP,
         "\u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0623\u0645\u0631:"+
         "\n" +
         "-disc <discriminant>\n" +
         "\u064a\u0642\u0648\u0645 \u0628\u062A\u0639\u0631\u064A\u0641 "+
         "\u0646\u0633\u062E\u0629 \u0645\u062D\u062F\u062F\u0629 \u0645\u0646 "+
         "\u0627\u0644\u062A\u0637\u0628\u064A\u0642. \u0641\u064A "+
         "Deployment Engine\u060C\n\u0639\u0627\u062F\u0629 "+
         "\u0648\u0644\u064A\u0633 \u062F\u0627\u0626\u0645\u0627 "+
         "\u0645\u0627 \u062A\u0643\u0648\u0646 \u0642\u064A\u0645\u0629 "+
         "<discriminant>\u060C \u0647\u064A \u0645\u0633\u0627\u0631 "+
         "\u0627\u0644\u062F\u0644\u064A\u0644\n\u0627\u0644\u0630\u064A \u062A\u0645 "+
         "\u0628\u0647 \u062A\u0631\u0643\u064A\u0628 \u0627\u0644\u062A\u0637\u0628\u064A\u0642. "+
         "\u0648\u0644\u0643\u0646 \u064A\u0645\u0643\u0646 \u0627\u0644\u062A\u0645\u064A\u064A\u0632\n"+
         "\u0644\u0644\u062D\u0635\u0648\u0644 \u0639\u0644\u0649 "+
         "\u0623\u0643\u0648\u0627\u062F \u062A\u0639\u0631\u064A\u0641 "+
         "\u062A\u062E\u062A\u0644\u0641 \u0639\u0646 \u062F\u0644\u064A\u0644 "+
         "\u0627\u0644\u062A\u0631\u0643\u064A\u0628. \u0647\u0630\u0627 "+
         "\u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 \u064A\u0643\u0648\u0646 "+
         "\u0645\u0637\u0644\u0648\u0628\u0627 \u0627\u0630\u0627\n"+
         "\u062A\u0645 \u062A\u0631\u0643\u064A\u0628 \u0623\u0643\u062B\u0631 "+
         "\u0645\u0646 \u0646\u0633\u062E\u0629 \u0648\u0627\u062D\u062F\u0629 "+
         "\u0645\u0646 \u0646\u0641\u0633 \u0627\u0644\u062A\u0637\u0628\u064A\u0642.\n" +

         "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
         "\u064a\u062D\u062F\u062F \u0627\u0633\u0645 \u0627\u0644"+
         "\u0645\u0644\u0641 \u0644\u0645\u062C\u0645\u0648\u0639\u0629 "+
         "\u0627\u0644\u0628\u0631\u0627\u0645\u062C \u0627\u0644\u062A\u064A "+
         "\u0633\u064A\u062A\u0645 \u0646\u0634\u0631\u0647\u0627\n"+
         "\u0643\u062a\u0639\u062f\u064a\u0644. "+
         "\u064a\u0645\u0643\u0646 \u0623\u0646 "+
         "\u062A\u0643\u0648\u0646 \u0642\u064A\u0645\u0629 "+
         "\u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 -mfile "+
         "\u0647\u064A \u0627\u0633\u0645 \u0645\u0644\u0641 "+
         "\u0644\u0648\u0627\u062D\u062F\u0629 \u0623\u0648 "+
         "\u0623\u0643\u062B\u0631\n\u0645\u0646 "+
         "\u0645\u062C\u0645\u0648\u0639\u0627\u062A \u0628\u0631\u0627\u0645\u062C "+
         "\u0627\u0644\u062A\u0635\u062D\u064A\u062D\u0627\u062A\u060C "+
         "\u0645\u0641\u0635\u0648\u0644\u0629 \u0628\u0645\u0633\u0627\u0641\u0627\u062A\u060C "+
         "\u0623\u0648 \u0627\u0633\u0645 \u0645\u0644\u0641 "+
         "\u0645\u062C\u0645\u0648\u0639\u0629 \u0628\u0631\u0627\u0645\u062C "+
         "\u0627\u0644\u062A\u062D\u062F\u064A\u062B\u0627\u062A \u0627\u0644\u0645\u062A\u062F\u0631\u062C"+
         "\u0629 \u0627\u0644\u0645\u0646\u0641\u0631\u062F\u0629\n"+
         ". \u062D\u062f\u062f \u0642\u064A\u0645\u0629 \u0627\u0633\u0645 "+
         "\u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0645\u0635\u0646"+
         "\u0641 \u0628\u0627\u0644\u0643\u0627\u0645\u0644\u060C "+
         "\u0645\u0627 \u0644\u0645 \u062A\u0643\u0646 "+
         "\u062A\u0642\u0648\u0645 \u0628\u062A\u0634\u063A\u064A\u0644\n"+
         "\u0627\u0644\u0623\u0645\u0631 \u0645\u062D\u0644\u064A\u0627 "+
         "\u0644\u0645\u062C\u0645\u0648\u0639\u0629 \u0628\u0631\u0627\u0645\u062C "+
         "\u0627\u0644\u0628\u0631\u0627\u0645\u062C \u0627\u0644\u062A\u064A "+
         "\u064A\u062A\u0645 \u0646\u0634\u0631\u0647\u0627.\n" +

         "-force\n" +
         "\u064a\u062D\u062F\u062F \u0623\u0646\u0647 "+
         "\u0633\u064A\u062A\u0645 \u062A\u0631\u0643\u064A\u0628 "+
         "\u0645\u062C\u0645\u0648\u0639\u0629 \u0628\u0631\u0627\u0645\u062C "+
         "\u0627\u0644\u062A\u0635\u062D\u064A\u062D\u0627\u062A "+
         "\u0623\u0648 \u0645\u062C\u0645\u0648\u0639\u0629 "+
         "\u0628\u0631\u0627\u0645\u062C \u0627\u0644\u062A\u062D\u062F\u064A\u062B"+
         "\u0627\u062A \u0627\u0644\u0645\u062A\u062F\u0631\u062C\u0629\n"+
         "\u0628\u0635\u0631\u0641 \u0627\u0644\u0646\u0638\u0631 "+
         "\u0639\u0646 \u0627\u0644\u062e\u0637\u0623 "+
         "\u0627\u0644\u0630\u064a \u064a\u0634\u064a"+
         "\u0631 \u0627\u0644\u0649 \u0641\u0634\u0644 \u0639\u0645\u0644"+
         "\u064a\u0629 \u0627\u0644\u062a\u062d\u0642\u0642. "+
         "\u0644\u0641\u0631\u0636 \u0639\u0645\u0644\u064a\u0627\u062a "+
         "\u0627\u0644\u062a\u0639\u062f\u064a\u0644 \u0639\u0644\u0649 \u0627\u0644\u0631\u063a\u0645 "+
         "\u0645\u0646\n\u062E\u0637\u0648\u0631\u0629 "+
         "\u0639\u0645\u0644\u064A\u0629 "+
         "\u0627\u0644\u062A\u062D\u0642\u0642 "+
         "\u0627\u0644\u062A\u064A "+
         "\u0644\u0645 \u062A\u062A\u0645 "+
         "\u0628\u0646\u062c\u0627\u062D. "+
         "\u0639\u0644\u0649 \u0633\u0628\u064A"+
         "\u0644 \u0627\u0644\u0645\u062B\u0627\u0644\u060C "+
         "\u0627\u0630\u0627 \u0641\u0634\u0644\u062A "+
         "\u0639\u0645\u0644\u064A\u0629 "+
         "\u0627\u0644\u062A\u062D\u0642\u0642\n"+
         "\u0628\u0633\u0628\u0628 \u0639\u062F\u0645 "+
         "\u062A\u062D\u0642\u064A\u0642 \u0645\u062A\u0637\u0644"+
         "\u0628\u0627\u062A \u0627\u0644\u0630\u0627\u0643\u0631\u0629"+
         "\u060C \u0633\u064A\u0624\u062F\u064A \u0641\u0631\u0636 "+
         "\u0639\u0645\u0644\u064A\u0629 \u0627\u0644\u0646\u0634\u0631 "+
         "\u0644\u0644\u0627\u0633\u062A\u0645\u0631\u0627\u0631 \u0627\u0644\u0649\n"+
         "\u0641\u0634\u0644 "+
         "\u0646\u0634\u0631 "+
         "\u0639\u0645\u0644\u064A\u0627"+
         "\u062A \u0627\u0644\u062A\u0639\u062F\u064A\u0644 "+
         "\u0641\u064A \u0627\u0644\u0646\u0647\u0627\u064A\u0629"+
         "\u060C \u0628\u0633\u0628\u0628 "+
         "\u0639\u062F\u0645 "+
         "\u0648\u062C\u0648\u062F\n"+
         "\u0630\u0627\u0643\u0631\u0629 "+
         "\u0643\u0627\u0641\u064A\u0629 "+
         "\u0644\u0644\u0646\u0634\u0631. "+
         "\u062D\u062A\u0649 \u0645\u0639 "+
         "\u0646\u062C\u0627\u062D \u0641\u0631\u0636 "+
         "\u0639\u0645\u0644\u064A\u0627\u062A "+
         "\u0627\u0644\u062A\u0639\u062F\u064A\u0644"+
         "\u060C \u0642\u062F \u0644\u0627"+
         " \u064A\u0645\u0643\u0646 \u062A\u0634\u063A\u064A\u0644"+
         " \u0627\u0644\u062A\u0637\u0628\u064A\u0642 "+
         "\u0627\u0644\u0630\u064A \u062A\u0645 "+
         "\u062A\u0637\u0648\u064A\u0631\u0647\n"+
         "\u0628\u0637\u0631\u064A\u0642\u0629 "+
         "\u0635\u062D\u064A\u062D\u0629\u060C "+
         "\u0623\u0648 \u0642\u062F \u0644\u0627 "+
         "\u064A\u0645\u0643\u0646 \u062A\u0634"+
         "\u063A\u064A\u0644\u0647 \u0639\u0644\u0649"+
         " \u0627\u0644\u0627\u0637\u0644\u0627\u0642."+
         " \u0644\u0630\u0644\u0643\u060C "+
         "\u0627\u0633\u062A\u062E\u062F\u0645 "+
         "\u0627\u0644\u0627\u062E\u062A\u064A\u0627"+
         "\u0631 -force "+
         "\u0645\u0639 "+
         "\u0627\u0644\u062A\u062D\u0630\u064A\u0631.\n"+
         "\u064A\u0643\u0648\u0646 \u0645\u0646 "+
         "\u0627\u0644\u062C\u064A\u062F "+
         "\u0627\u0644\u0631\u062C\u0648\u0639 "+
         "\u0627\u0644\u0649 \u0627\u0644\u0634\u062E\u0635 "+
         "\u0627\u0644\u0645\u0633\u0626\u0648\u0644 "+
         "\u0639\u0646 \u062F\u0639\u0645 \u0627\u0644\u062A\u0637\u0628\u064A\u0642"+
         "\n"+
         "\u0642\u0628\u0644 \u0627\u0633\u062A\u062E\u062F\u0627\u0645 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 -force.\n"+
         
         "-help | -h | -?\n"+
         "\u064a\u0639\u0631\u0636 "+
         "\u0645\u0639\u0644\u0648\u0645\u0627\u062a "+
         "\u0645\u0633\u0627\u0639\u062f\u0629 "+
         "\u0639\u0646 \u0647\u0630\u0627 \u0627\u0644\u0623\u0645\u0631"+
         ".\n"+
         
         "-usage\n" +
         "\u064a\u0639\u0631\u0636 "+
         "\u0645\u0639\u0644\u0648\u0645\u0627\u062a "+
         "\u0627\u0644\u0627\u0633\u062A\u062E\u062F\u0627\u0645 "+
         "\u0627\u0644\u062E\u0627\u0635\u0629 \u0628\u0647\u0630"+
         "\u0627 \u0627\u0644\u062E\u0637\u0627."},


       {SIINSTMAINT_INFO,
        "\u064A\u062A\u0645 \u0627\u0633\u062A"+
        "\u062E\u062F\u0627\u0645"+
        " \u0647\u0630\u0627 \u0627\u0644\u0623"+
        "\u0645\u0631 \u0644\u0646\u0634\u0631"+
        " \u0639\u0645\u0644\u064A\u0627\u062A "+
        "\u0627\u0644\u062A\u0639\u062F\u064A"+
        "\u0644 \u0644\u062A\u0639\u062F\u064A"+
        "\u0644 \u0623\u0648 \u062A\u0637\u0648\u064A"+
        "\u0631 \u0646\u0633\u062E\u0629 "+
        "\u0627\u0644\u062A\u0637\u0628\u064A"+
        "\u0642 \u0627\u0644\u0630\u064A "+
        "\u062A\u0645 \u062A\u0631\u0643\u064A"+
        "\u0628\u0647 \u0645\u0633\u0628\u0642"+
        "\u0627.\n"},
      
      {SIINSTMAINT_NAME, "\nde_instmaint:"},

      {SIINSTMAINT_USAGE,
        "\u0635\u064A\u063A\u0629 \u0627\u0644"+
        "\u0623\u0645\u0631"+
        ":\n" +
        "de_instmaint"+
        "\t-mfile <fixfile_1> <fixfile_2> ... "+
        "<fixfile_n> | <updatefile> [-disc <discriminant>]\n" +
        "\t\t\t[-force]\n" +
        "de_instmaint"+
        "\t-help | -h | -?\n" +
        "de_instmaint" +
        "\t-usage\n" },

    {START_END_LINE, "--------------------------------------------------------------------------------"},

    {Exception, "ACUEX1262E \u062d\u062F\u062B \u062E\u0637\u0623 "+
                "\u0641\u064A \u0627\u0644\u062A\u0634\u063A\u064A\u0644 "+
                "\u0641\u064A "+
                "Deployment Engine "+
                "\u0644\u0646 \u064A\u0645\u0643"+
                "\u0646\u0643 \u062D\u0644"+
                "\u0647 \u0628\u0646\u0641\u0633"+
                "\u0643."},

    {ExceptionStack, "ACUEX1263E \u0644\u0645"+
                " "+
                "\u064A\u062A\u0645\u0643\u0646 "+
                "Deployment Engine "+
                "\u0645\u0646 \u062A\u0634"+
                "\u063A\u064A\u0644 \u0627\u0644\u0623"+
                "\u0645\u0631 "+
                "de_instmaint."},

    {SEELOG, "ACUEX1264I \u0623\u0646\u0638\u0631\u0020\u0645"+
                              "\u0644\u0641\u0020\u0627\u0644"+
                              "\u0623\u062E\u0637\u0627\u0621"+
                              "{0}\u0020"+
                              "\u0644\u0644\u062A\u0639\u0631"+
                              "\u0641\u0020\u0639\u0644\u0649"+
                              "\u0020\u0627\u0644\u062A\u0641"+
                              "\u0627\u0635\u064A\u0644." },

    {SIReturnedMessage, "ACUEX1265E \u0642\u0627"+
                              "\u0645\u0020"+
                              "Deployment "+
                              "Engine\u0020\u0628"+
                              "\u0627\u0631\u062C\u0627"+
                              "\u0639\u0020\u0627\u0644"+
                              "\u0631\u0633\u0627\u0644"+
                              "\u0629\u0020\u0627\u0644"+
                              "\u062A\u0627\u0644\u064A\u0629"+
                              ":\n {0} " },

    {EmptyMessage, "{0} " },

    {RequestCompletedSuccessfully, "\u062A\u0645"+
                     "\u0020\u0627\u0644"+
                     "\u0637\u0644\u0628"+
                     "\u0020\u0628\u0646"+
                     "\u062C\u0627\u062D"+
                     "\u002E" },

    {RequestCompletedUnSuccessfully, "\u0641"+
                     "\u0634\u0644\u0020"+
                     "\u0641\u064A\u0020"+
                     "\u0627\u062A\u0645"+
                     "\u0627\u0645\u0020"+
                     "\u0627\u0644\u0637"+
                     "\u0644\u0628\u002E"},

    {InstallingMDVs,
        "\u062A\u0631\u0643\u064A"+
        "\u0628 \u0645\u062C\u0645"+
        "\u0648\u0639\u0629 \u0628"+
        "\u0631\u0627\u0645\u062C "+
        "\u0627\u0644\u062A\u0639"+
        "\u062F\u064A\u0644\u0627"+
        "\u062A:  {0} "+
        "of {1} : {2} "},
    {InstallingMDV, "\u062A\u0631\u0643\u064A"+
        "\u0628\u0020\u0645\u062C"+
        "\u0645\u0648\u0639\u0629"+
        "\u0020\u0628\u0631\u0627"+
        "\u0645\u062C\u0020\u0627"+
        "\u0644\u062A\u0639\u062F"+
        "\u064A\u0644\u0627\u062A"+
        ": {0} "},
    {pleaseWait, "\u0628\u0631\u062C"+
        "\u0627\u0621\u0020\u0627"+
        "\u0644\u0627\u0646\u062A"+
        "\u0638\u0627\u0631\u0020"+
        "\u002E\u002E\u002E"},
   };
}
