/*
 * Supplies Korean-locale message text for a command-line tool through Java's ResourceBundle
 * mechanism. Each public String constant is a lookup key whose value equals its own name.
 * getContents hands the key/text pairs in CONTENTS to ListResourceBundle, which builds its lookup
 * table from them on first use. Callers pass a constant to a lookup such as getString and get back
 * the text; most texts start with an ACUEX message ID, and some carry a {0} argument slot. The
 * class holds no state besides these static constants and the table.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _ko suffix to the base name when the
 * requested locale is Korean. It must therefore stay public and keep a public no-argument
 * constructor, here the implicit one, so the loader can create an instance.
 */
public class siexmain_msgs_ko extends ListResourceBundle {

   /**
    * Held only as a constant: it has no row in CONTENTS, so a bundle lookup can never return it.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor " +
                                          "(C) Copyright Sample Vendor Corp. 2004, 2006. All Rights Reserved " +
                                          "US Government Users Restricted Rights - Use, duplication, or disclosure " +
                                          "restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";
   
   public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_ko";   
   
   /*
    * Do NOT modify these names
    */
   public static final String MustTypeCommand                = "MustTypeCommand";
   /**
    * Each key's value equals its constant name, and bundle lookups compare keys as case-sensitive
    * strings. If a value here is changed, getString with that constant finds no row and throws
    * MissingResourceException, unless a parent bundle in the same family supplies the old key.
    * MustTypeCommand above and every constant below follow the same rule.
    */
   public static final String UnknownInputData               = "UnknownInputData";
   public static final String ArrayIndexOutBounds            = "ArrayIndexOutBounds";
   /**
    * Plain and Stack keys come in pairs. The plain text names the exception and ends with a
    * period. The Stack text ends with a colon and has no argument slot, so any trace output must
    * be appended by whoever prints the message.
    */
   public static final String ArrayIndexOutBoundsStack       = "ArrayIndexOutBoundsStack";
   /**
    * The {0} slot takes one argument. If the text is formatted with java.text.MessageFormat and no
    * argument is passed, the literal {0} stays in the output, so a command name such as "deploy"
    * must be supplied to appear in the message.
    */
   public static final String CommandNotFound                = "CommandNotFound";
   public static final String CoreException                   = "CoreException";
   public static final String CoreExceptionStack              = "CoreExceptionStack";
   /**
    * Takes no argument; the text is complete as stored.
    */
   public static final String NoExtensionPlugins             = "NoExtensionPlugins";
   public static final String ExceptionInInitializerError       = "ExceptionInInitializerError";
   public static final String ExceptionInInitializerErrorStack  = "ExceptionInInitializerErrorStack";
   /**
    * Its plain counterpart is the key named Exception further down, which has a different ID, not
    * an adjacent entry.
    */
   public static final String ExceptionStack               = "ExceptionStack";
   /**
    * ValueRequired and ValueNotRequired each take the option name as their single {0} argument.
    */
   public static final String ValueRequired                  = "ValueRequired";
   public static final String ValueNotRequired               = "ValueNotRequired";
   /**
    * This Stack text ends with a colon and takes no argument. InvalidDataRuleFileStackMultiple
    * repeats the same opening text but ends with a {0} slot instead, so the two keys need
    * different call shapes.
    */
   public static final String InvalidDataRuleFileStack       = "InvalidDataRuleFileStack";
   public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
   public static final String MissingRequiredData            = "MissingRequiredData";
   public static final String MoreValuesThanRequired         = "MoreValuesThanRequired";
   /**
    * The integer and string bound keys below each take exactly one {0} argument.
    */
   public static final String IntegerLessThanMin             = "IntegerLessThanMin";
   public static final String IntegerGreaterThanMax          = "IntegerGreaterThanMax";
   public static final String InvalidDataRuleFile            = "InvalidDataRuleFile";
   /**
    * Where a simple name could mean either a variable or a type, such as in a qualified static
    * access, Java's obscuring rule picks this String field over java.lang.Exception. Code added
    * inside this class that means the exception type in such a spot must therefore write
    * java.lang.Exception.
    */
   public static final String Exception                        = "Exception";
   public static final String StringLessThanMin              = "StringLessThanMin";
   public static final String StringGreaterThanMax           = "StringGreaterThanMax";
   /**
    * Same plain/Stack pairing as above: the Stack form ends with a colon, while CannotValidateTime
    * takes one {0} argument.
    */
   public static final String CannotValidateTimeStack        = "CannotValidateTimeStack";
   public static final String CannotValidateTime             = "CannotValidateTime";
   public static final String ValidationRuleNull              = "ValidationRuleNull";
   /**
    * Message IDs jump here from 1025 to 1029, and later skip 1048, 1050, 1057 and 1059. The IDs
    * are written by hand and are not computed, so an added entry needs its ID chosen explicitly.
    */
   public static final String CannotVerifyFile =  "CannotVerifyFile";
   /**
    * Two plain/Stack pairs that differ by the exception named in their text. In each pair, the
    * Stack form ends with a colon and the plain form takes one {0} argument.
    */
   public static final String CannotValidateHostStack    =  "CannotValidateHostStack" ;
   public static final String CannotValidateHost         =   "CannotValidateHost";
   public static final String CannotValidateHostIOStack  =  "CannotValidateHostIOStack"  ;
   public static final String CannotValidateHostIO       =   "CannotValidateHostIO";
   /**
    * Ends with a colon and takes no argument, so any details must be printed after it by the
    * caller.
    */
   public static final String FailedInputValidation      =   "FailedInputValidation";
   /**
    * The option-checking keys from here through IncompatibleParameter each take exactly one {0}
    * argument.
    */
   public static final String DuplicateSelections        =   "DuplicateSelections";
   public static final String DuplicateParameters        =   "DuplicateParameters";
   public static final String AlienParameter             =   "AlienParameter";
   public static final String MissingRequiredParameter   =   "MissingRequiredParameter";
   public static final String ParameterNotAllowed        =   "ParameterNotAllowed";
   public static final String DependencyParameterNotFound=   "DependencyParameterNotFound";
   public static final String IncompatibleParameter      =   "IncompatibleParameter";
   /**
    * Despite the Stack suffix, these three texts end with a {0} slot rather than a colon, so each
    * needs one argument.
    */
   public static final String ErrorReadingRuleFileIOStack =   "ErrorReadingRuleFileIOStack";
   public static final String ErrorParsingRuleFileSaxStack=   "ErrorParsingRuleFileSaxStack";
   public static final String ErrorParsingRuleFileParseStack=  "ErrorParsingRuleFileParseStack";
   /**
    * SomethingWrong and SomethingWrongValue share an opening sentence and each end with one {0}
    * slot.
    */
   public static final String SomethingWrong             =   "SomethingWrong";
   public static final String SomethingWrongValue        =   "SomethingWrongValue";
   /**
    * Ends with a colon and takes no argument, unlike the three rule-file keys just above.
    */
   public static final String CannotParseRuleFile        =   "CannotParseRuleFile";
   public static final String SEELOG                = "SEELOG";
   /**
    * Keys from here onward start with a lowercase letter. Because lookups are case-sensitive,
    * callers must use these constants exactly as written.
    */
   public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
   public static final String invalidFileName            =   "invalidFileName";
   public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
   public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
   /**
    * The only multi-line text. Its line breaks and tabs are stored as escape sequences inside the
    * string, and it lists the accepted patterns YYYY-MM-DDThh:mm:ss and hh:mm:ss. With a 24-hour
    * clock, 8:30 in the morning is written 08:30:00 and 7:12 in the evening is written 19:12:00.
    */
   public static final String invalidTimeSpecification = "invalidTimeSpecification";
   public static final String noSimultaneousCommands = "noSimultaneousCommands";
   /**
    * Its ID ends in W, and it takes no argument.
    */
   public static final String lockFileException = "lockFileException";
   /**
    * The only text with no ACUEX ID prefix, so output built from it carries no message number. It
    * takes one {0} argument.
    */
   public static final String commandInfo = "commandInfo";
   /**
    * The plain form takes one {0} argument; the Stack form ends with a colon and takes none.
    */
   public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
   public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
   /**
    * OptionNoLongerSupported and cliNoLongerSupported each take one {0} argument, while
    * serviceCmdsNoLongerSupported takes none and has an ID ending in I.
    */
   public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
   public static final String cliNoLongerSupported = "cliNoLongerSupported";
   public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
   /**
    * Takes one {0} argument, placed inside parentheses in the text.
    */
   public static final String noPermissionToDE = "noPermissionToDE";


 /**
  * ListResourceBundle calls this the first time a lookup needs the table and copies the rows into
  * its own map. Each row must be a two-element pair with a String key and a non-null value; a null
  * key or value makes loading throw NullPointerException. If a key appeared twice, the later row
  * would silently replace the earlier one.
  */
 public Object[][] getContents() {
      // CONTENTS is declared below this method, which is fine. Static initialisers run when the
      // class is initialised, before any instance exists to call getContents.
      return CONTENTS;
     }  
 
   /**
    * Each row is a key constant followed by its text. Non-ASCII characters are written as Unicode
    * escape sequences, so the source stays ASCII-only whatever encoding the compiler assumes. To
    * add a message, add a constant above and a matching row here, keeping the key value and the
    * row's first element identical.
    */
   private static final Object[][] CONTENTS = {
           
      {MustTypeCommand,                 "ACUEX1000E Deployment Engine \uBA85\uB839\uC744 \uC785\uB825\uD574\uC57C \uD569\uB2C8\uB2E4."},
      {UnknownInputData,                "ACUEX1001E \uC54C \uC218 \uC5C6\uB294 \uC785\uB825 \uB370\uC774\uD130\uC785\uB2C8\uB2E4."},
      {ArrayIndexOutBounds,             "ACUEX1002E \uC2EC\uAC01\uD55C \uB0B4\uBD80 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. ArrayIndexOutOfBoundsException."},
      {ArrayIndexOutBoundsStack,        "ACUEX1003E ArrayIndexOutOfBoundsException, \uC2A4\uD0DD:"},
      {CommandNotFound,                 "ACUEX1004E {0} \uBA85\uB839\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {CoreException,                   "ACUEX1005E \uC2EC\uAC01\uD55C \uB0B4\uBD80 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. CoreException."},
      {CoreExceptionStack,              "ACUEX1006E CoreException, \uC2A4\uD0DD:"},
      {NoExtensionPlugins,              "ACUEX1007E Deployment Engine \uD50C\uB7EC\uADF8\uC778\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {ExceptionInInitializerError,          "ACUEX1008E \uBA85\uB839\uC744 \uC2E4\uD589\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. ExceptionInInitializerError."},
      {ExceptionInInitializerErrorStack,     "ACUEX1009E ExceptionInInitializerError, \uC2A4\uD0DD:"},
      {ExceptionStack,                       "ACUEX1010E Exception. \uC2A4\uD0DD:"},
      {ValueRequired,                   "ACUEX1011E {0} \uC635\uC158\uC5D0 \uB300\uD55C \uAC12\uC774 \uD544\uC694\uD569\uB2C8\uB2E4."},
      {ValueNotRequired,                "ACUEX1012E {0} \uC635\uC158\uC740 \uAC12\uC774 \uD544\uC694\uC5C6\uC2B5\uB2C8\uB2E4."},
      {InvalidDataRuleFileStack,        "ACUEX1013E \uC720\uD6A8\uC131 \uAC80\uC99D \uD504\uB85C\uADF8\uB7A8 \uB8F0 \uD30C\uC77C\uC5D0 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uB370\uC774\uD130\uAC00 \uC788\uC2B5\uB2C8\uB2E4. \uBC88\uD638\uB97C \uBCC0\uD658\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. NumberFormatException. \uC2A4\uD0DD:"},
      {InvalidDataRuleFileStackMultiple, "ACUEX1014E \uC720\uD6A8\uC131 \uAC80\uC99D \uD504\uB85C\uADF8\uB7A8 \uB8F0 \uD30C\uC77C\uC5D0 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uB370\uC774\uD130\uAC00 \uC788\uC2B5\uB2C8\uB2E4. \uBC88\uD638\uB97C \uBCC0\uD658\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. NumberFormatException. {0} \uAC12\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {MissingRequiredData,             "ACUEX1015E {0} \uC635\uC158\uC5D0 \uD544\uC694\uD55C \uB370\uC774\uD130\uAC00 \uB204\uB77D\uB418\uC5C8\uAC70\uB098 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {MoreValuesThanRequired,          "ACUEX1016E {0} \uC635\uC158\uC5D0 \uD5C8\uC6A9\uB41C \uAC12\uBCF4\uB2E4 \uB9CE\uC740 \uAC12\uC774 \uC788\uC2B5\uB2C8\uB2E4."},
      {IntegerLessThanMin,              "ACUEX1017E \uC9C0\uC815\uD55C \uC815\uC218 \uAC12\uC774 \uD5C8\uC6A9\uB41C \uCD5C\uC18C\uAC12 {0}\uBCF4\uB2E4 \uC791\uC2B5\uB2C8\uB2E4."},
      {IntegerGreaterThanMax,           "ACUEX1018E \uC9C0\uC815\uD55C \uC815\uC218 \uAC12\uC774 \uD5C8\uC6A9\uB41C \uCD5C\uB300\uAC12 {0}\uBCF4\uB2E4 \uD07D\uB2C8\uB2E4."},
      {InvalidDataRuleFile,             "ACUEX1019E \uC720\uD6A8\uC131 \uAC80\uC99D \uD504\uB85C\uADF8\uB7A8 \uB8F0 \uD30C\uC77C\uC5D0 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uB370\uC774\uD130\uAC00 \uC788\uC2B5\uB2C8\uB2E4. \uBC88\uD638\uB97C \uBCC0\uD658\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. NumberFormatException. \uCD5C\uC18C\uAC12\uC740 {0}\uC785\uB2C8\uB2E4. \uCD5C\uB300\uAC12\uC740 {0}\uC785\uB2C8\uB2E4."},
      {Exception,                       "ACUEX1020E \uC2EC\uAC01\uD55C \uB0B4\uBD80 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
      {StringLessThanMin,               "ACUEX1021E \uBB38\uC790\uC5F4 \uD06C\uAE30\uAC00 \uD5C8\uC6A9\uB41C \uCD5C\uC18C \uD06C\uAE30 {0}\uBCF4\uB2E4 \uC791\uC2B5\uB2C8\uB2E4."},
      {StringGreaterThanMax,            "ACUEX1022E \uBB38\uC790\uC5F4 \uD06C\uAE30\uAC00 \uD5C8\uC6A9\uB41C \uCD5C\uB300 \uD06C\uAE30 {0}\uBCF4\uB2E4 \uD07D\uB2C8\uB2E4."},
      {CannotValidateTimeStack,         "ACUEX1023E \uC2DC\uAC04\uC744 \uAC80\uC99D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. NullPointerException. \uC2A4\uD0DD:"},
      {CannotValidateTime,              "ACUEX1024E {0} \uAC12\uC5D0 \uB300\uD55C \uB0A0\uC9DC \uB610\uB294 \uC2DC\uAC04\uC774 \uB110\uC774\uAC70\uB098 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC73C\uBBC0\uB85C \uC2DC\uAC04\uC744 \uAC80\uC99D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {ValidationRuleNull,               "ACUEX1025E \uC720\uD6A8\uC131 \uAC80\uC99D \uD504\uB85C\uADF8\uB7A8 \uB8F0 \uD30C\uC77C\uC740 \uB110\uC774 \uB420 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {CannotVerifyFile,                "ACUEX1029E {0} \uD30C\uC77C\uC744 \uAC80\uC99D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {CannotValidateHostStack,         "ACUEX1030E \uD638\uC2A4\uD2B8\uB97C \uAC80\uC99D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. MalformedURLException. \uC2A4\uD0DD:"},
      {CannotValidateHost,              "ACUEX1031E \uD638\uC2A4\uD2B8\uB97C \uAC80\uC99D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. MalformedURLException. {0} URL\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {CannotValidateHostIOStack,       "ACUEX1032E \uD638\uC2A4\uD2B8\uB97C \uAC80\uC99D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. IOException. \uC2A4\uD0DD:"},
      {CannotValidateHostIO,            "ACUEX1033E \uD638\uC2A4\uD2B8\uB97C \uAC80\uC99D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. IOException. {0} URL\uC5D0 \uC5F0\uACB0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {FailedInputValidation,           "ACUEX1034E \uC2E4\uD328\uD55C \uC785\uB825 \uC635\uC158 \uAC80\uC99D:"},
      {DuplicateSelections,             "ACUEX1035E \uC911\uBCF5\uB41C {0} \uC635\uC158 \uAC12\uC774 \uC788\uC2B5\uB2C8\uB2E4."},
      {DuplicateParameters,             "ACUEX1036E \uC911\uBCF5\uB41C {0} \uC635\uC158\uC774 \uC788\uC2B5\uB2C8\uB2E4."},
      {AlienParameter,                  "ACUEX1037E \uC54C \uC218 \uC5C6\uB294 {0} \uC635\uC158\uC774 \uC788\uC2B5\uB2C8\uB2E4."},
      {MissingRequiredParameter,        "ACUEX1038E \uD558\uB098 \uC774\uC0C1\uC758 \uD544\uC218 \uC635\uC158\uC774 {0} \uAD00\uB9AC \uBA85\uB839\uC5D0\uC11C \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
      {ParameterNotAllowed,             "ACUEX1039E {0} \uC635\uC158\uC740 \uD5C8\uC6A9\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {DependencyParameterNotFound,     "ACUEX1040E {0} \uC885\uC18D \uC635\uC158\uC774 \uBA85\uB839\uC5D0\uC11C \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
      {IncompatibleParameter,           "ACUEX1041E \uD638\uD658\uD560 \uC218 \uC5C6\uB294 {0} \uC635\uC158\uC774 \uC788\uC2B5\uB2C8\uB2E4."},
      {ErrorReadingRuleFileIOStack,     "ACUEX1042E \uBA85\uB839 \uAD6C\uBB38 \uD30C\uC77C\uC744 \uC77D\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. IOException. {0} \uD30C\uC77C\uC744 \uC77D\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {ErrorParsingRuleFileSaxStack,    "ACUEX1043E \uBA85\uB839 \uAD6C\uBB38 \uD30C\uC77C\uC744 \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. SAXException. {0} \uD30C\uC77C\uC744 \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {ErrorParsingRuleFileParseStack,  "ACUEX1044E \uBA85\uB839 \uAD6C\uBB38 \uD30C\uC77C\uC744 \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. ParserConfigurationException. {0} \uD30C\uC77C\uC744 \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {SomethingWrong,                  "ACUEX1045E \uBA85\uB839 \uAD6C\uBB38 \uD30C\uC77C\uC744 \uAD6C\uBB38 \uBD84\uC11D\uD558\uB294 \uB3D9\uC548 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. {0} \uADDC\uC815 \uC774\uB984\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {SomethingWrongValue,             "ACUEX1046E \uBA85\uB839 \uAD6C\uBB38 \uD30C\uC77C\uC744 \uAD6C\uBB38 \uBD84\uC11D\uD558\uB294 \uB3D9\uC548 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. {0} \uAC12\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {CannotParseRuleFile,             "ACUEX1047E \uBA85\uB839 \uAD6C\uBB38 \uD30C\uC77C\uC744 \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. SAXParseException. \uC2A4\uD0DD:"},
      {SEELOG,                          "ACUEX1049I \uC790\uC138\uD55C \uB0B4\uC6A9\uC740 {0} \uB85C\uADF8 \uD30C\uC77C\uC744 \uCC38\uC870\uD558\uC2ED\uC2DC\uC624."},                             
      {tooManyValuesOrValueNotRequired, "ACUEX1051E {0} \uC635\uC158\uC5D0 \uD5C8\uC6A9\uB41C \uAC12\uBCF4\uB2E4 \uB9CE\uC774 \uC9C0\uC815\uD588\uAC70\uB098 \uAC12\uC774 \uD544\uC694\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {invalidFileName,                 "ACUEX1052E {0} \uD30C\uC77C\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {fileNameSpecifiesDirectory,      "ACUEX1053E \uC9C0\uC815\uD55C \uC774\uB984 {0}\uC744(\uB97C) \uB514\uB809\uD1A0\uB9AC\uB85C \uBCF4\uB0BC \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {userNotAuthenticatedForSpecifiedFile, "ACUEX1054E \uD2B9\uC815 {0}(\uC73C)\uB85C\uC758 \uC561\uC138\uC2A4\uAC00 \uAC70\uBD80\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uAD8C\uD55C\uC774 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4."},
      {invalidTimeSpecification,        "ACUEX1055E \uC9C0\uC815\uD55C \uB0A0\uC9DC/\uC2DC\uAC04 \uAC12 {0}\uC774(\uAC00) \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n\uB0A0\uC9DC/\uC2DC\uAC04 \uAC12\uC740 \uB2E4\uC74C \uD3EC\uB9F7 \uC911 \uD558\uB098\uB97C \uB530\uB77C\uC57C \uD569\uB2C8\uB2E4.\n\tYYYY-MM-DDThh:mm:ss\n\thh:mm:ss (\uD604\uC7AC \uB0A0\uC9DC\uB85C \uAC00\uC815)\n\uC608: 2005\uB144 12\uC6D4 25\uC77C \uC624\uD6C4 7\uC2DC 12\uBD84\uC5D0 \uD574\uB2F9\uD558\uB294 \uB0A0\uC9DC/\uC2DC\uAC04 \uAC12\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4.\n\t2005-12-25T19:12:00\n\uC608: \uC624\uB298 \uC624\uC804 8\uC2DC 30\uBD84\uC5D0 \uD574\uB2F9\uD558\uB294 \uB0A0\uC9DC/\uC2DC\uAC04 \uAC12\uC740 \uB2E4\uC74C\uACFC \uAC19\uC2B5\uB2C8\uB2E4.\n\t08:30:00"},
      {noSimultaneousCommands,          "ACUEX1056E \uAD00\uB9AC \uBA85\uB839\uC744 \uB3D9\uC2DC\uC5D0 \uCC98\uB9AC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uBA85\uB839\uC744 \uC2E4\uD589\uD560 Deployment Engine\uC774 \uB354 \uC774\uC0C1 \uC0AC\uC6A9 \uC911\uC774 \uC544\uB2D0 \uB54C\uAE4C\uC9C0 \uAE30\uB2E4\uB9AC\uC2ED\uC2DC\uC624."},
      {lockFileException,               "ACUEX1058W \uC7A0\uAE08 \uD30C\uC77C\uC744 \uAC00\uC838\uC624\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4. \uC7A0\uAE08\uC774 \uBB34\uC2DC\uB429\uB2C8\uB2E4."}, 
      {commandInfo,                      "{0} \uAD00\uB9AC \uBA85\uB839\uC744 \uCC98\uB9AC\uD558\uACE0 \uC788\uC2B5\uB2C8\uB2E4."},
      {severeErrorRunningCommand,       "ACUEX1060E {0} \uAD00\uB9AC \uBA85\uB839\uC744 \uCC98\uB9AC\uD558\uB294 \uB3D9\uC548 \uC2EC\uAC01\uD55C \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
      {severeErrorRunningCommandStack,  "ACUEX1061E \uAD00\uB9AC \uBA85\uB839\uC744 \uCC98\uB9AC\uD558\uB294 \uB3D9\uC548 \uC2EC\uAC01\uD55C \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC2A4\uD0DD:"},
      {OptionNoLongerSupported,         "ACUEX1062E {0} \uC635\uC158\uC740 Deployment Engine \uBC84\uC804 1.4 \uC774\uC0C1\uC5D0\uC11C \uB354 \uC774\uC0C1 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {cliNoLongerSupported,            "ACUEX1063E {0} \uBA85\uB839\uC740 Deployment Engine 1.4 \uC774\uC0C1\uC5D0\uC11C \uB354 \uC774\uC0C1 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {serviceCmdsNoLongerSupported,    "ACUEX1064I \uD30C\uC77C \uC2A4\uCE94 \uBC0F \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBC31\uC5C5 \uC2A4\uCF00\uC904\uB9C1 \uAE30\uB2A5\uC740 Deployment Engine 1.4 \uC774\uC0C1\uC5D0\uC11C \uB354 \uC774\uC0C1 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {noPermissionToDE,                "ACUEX1065E \uD604\uC7AC \uC0AC\uC6A9\uC790({0})\uC5D0\uAC8C Deployment Engine\uC5D0 \uB300\uD55C \uC561\uC138\uC2A4 \uAD8C\uD55C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."},
      
   };
}
