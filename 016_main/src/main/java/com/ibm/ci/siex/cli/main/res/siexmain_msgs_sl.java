/*
 * Supplies the Slovenian text for the command-line front end's messages as a
 * java.util.ListResourceBundle. Each public String constant holds a lookup key whose value is the
 * same as its own name, and CONTENTS pairs those keys with translated messages. When
 * ResourceBundle resolves a bundle for a Slovenian locale, it can select this class by its _sl
 * suffix. It then calls getContents to build its key-to-text table, and later lookups by key
 * return the strings held here. Most messages begin with a code such as ACUEX1004E, and many
 * contain a {0} placeholder for a value supplied at run time.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * The class holds only constants and one static table, and has no state of its own. It inherits
 * all lookup behaviour, such as getString and handleGetObject, from ListResourceBundle. Because of
 * that, a key is only found here if it appears as the first element of some row in CONTENTS.
 */
public class siexmain_msgs_sl extends ListResourceBundle {
      
	  /**
	   * This notice is not used as a key in CONTENTS, so a lookup in this bundle never returns it.
	   */
	  public static final String COPYRIGHT = "Licenčno gradivo - lastnina Acme-a (C) Copyright Acme Corp. 2004, 2006. Vse pravice so pridržane. Omejene pravice uporabnikov ameriške vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z Acme Corp.";
	  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_sl";
	  /**
	   * Every key constant's value equals its identifier. CONTENTS refers to these constants
	   * rather than to literals, so editing one of these strings changes the key on both sides at
	   * once. Callers that pass the same text as a literal would stop matching after such an edit.
	   */
	  public static final String MustTypeCommand = 	"MustTypeCommand";
	  public static final String UnknownInputData = 	"UnknownInputData";
	  public static final String ArrayIndexOutBounds = 	"ArrayIndexOutBounds";
	  /**
	   * Keys ending in Stack map to messages ending in a colon, so each one reads as a heading for
	   * text printed after it.
	   */
	  public static final String ArrayIndexOutBoundsStack =	"ArrayIndexOutBoundsStack" ;
	  public static final String CommandNotFound = 	"CommandNotFound" ;
	  public static final String CoreException = 	"CoreException";
	  public static final String CoreExceptionStack = 	"CoreExceptionStack";
	  public static final String NoExtensionPlugins = 	"NoExtensionPlugins" ;
	  public static final String ExceptionInInitializerError = 	"ExceptionInInitializerError" ;
	  public static final String ExceptionInInitializerErrorStack = 	"ExceptionInInitializerErrorStack" ;
	  public static final String  ExceptionStack ="ExceptionStack" ;

	  /**
	   * This group covers option and value validation, such as missing values, extra values and
	   * integer or string bounds. The bound is passed in as {0}.
	   */
	  public static final String ValueRequired = 	"ValueRequired";
	  public static final String ValueNotRequired =	"ValueNotRequired" ;
	  public static final String InvalidDataRuleFileStack =	"InvalidDataRuleFileStack";
	  public static final String InvalidDataRuleFileStackMultiple = 	"InvalidDataRuleFileStackMultiple" ;
	  public static final String MissingRequiredData = 	"MissingRequiredData" ;
	  public static final String MoreValuesThanRequired =	"MoreValuesThanRequired" ;
	  public static final String IntegerLessThanMin =	"IntegerLessThanMin";
	  public static final String IntegerGreaterThanMax =	"IntegerGreaterThanMax" ;
	  public static final String InvalidDataRuleFile =	"InvalidDataRuleFile";
	  public static final String Exception = "Exception";	  
	  public static final String StringLessThanMin = "StringLessThanMin";	  
	  public static final String StringGreaterThanMax = 	"StringGreaterThanMax";		  
	  public static final String CannotValidateTimeStack = 	"CannotValidateTimeStack";
	  public static final String CannotValidateTime =	"CannotValidateTime";
	  public static final String ValidationRuleNull =	"ValidationRuleNull" ;
	  public static final String CannotVerifyFile =	"CannotVerifyFile" ;
	  public static final String CannotValidateHostStack = 	"CannotValidateHostStack";
	  public static final String CannotValidateHost =	"CannotValidateHost" ; 
	  public static final String CannotValidateHostIOStack =	"CannotValidateHostIOStack";
	  public static final String CannotValidateHostIO =	"CannotValidateHostIO" ;	
	  /**
	   * Like the Stack messages, this text ends in a colon, so it heads a list or detail written
	   * after it.
	   */
	  public static final String FailedInputValidation = "FailedInputValidation" ;
	  public static final String DuplicateSelections = "DuplicateSelections";
	  public static final String DuplicateParameters = 	"DuplicateParameters" ;
	  public static final String AlienParameter =	"AlienParameter" ;
	  public static final String MissingRequiredParameter = "MissingRequiredParameter";
	  public static final String ParameterNotAllowed = "ParameterNotAllowed" ;
	  public static final String DependencyParameterNotFound =  "DependencyParameterNotFound" ;
	  public static final String IncompatibleParameter =  "IncompatibleParameter" ;
	  public static final String ErrorReadingRuleFileIOStack =  "ErrorReadingRuleFileIOStack" ;	  
	  public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";
	  public static final String ErrorParsingRuleFileParseStack=  "ErrorParsingRuleFileParseStack";
	  public static final String SomethingWrong= "SomethingWrong" ;		  
	  public static final String SomethingWrongValue=  "SomethingWrongValue";
      public static final String CannotParseRuleFile=  "CannotParseRuleFile";
      public static final String	SEELOG= "SEELOG" ;
      
      /**
       * These keys start with a lowercase letter. ResourceBundle matches keys exactly and
       * case-sensitively, so callers must use the spelling that appears here.
       */
      public static final String tooManyValuesOrValueNotRequired="tooManyValuesOrValueNotRequired";
      public static final String invalidFileName="invalidFileName";
      public static final String fileNameSpecifiesDirectory="fileNameSpecifiesDirectory";
      public static final String userNotAuthenticatedForSpecifiedFile="userNotAuthenticatedForSpecifiedFile";
      public static final String invalidTimeSpecification="invalidTimeSpecification";
      public static final String noSimultaneousCommands="noSimultaneousCommands";
      /**
       * lockFileException's message carries a W suffix, marking it as a warning rather than an
       * error.
       */
      public static final String lockFileException = "lockFileException";
      /**
       * commandInfo is the only entry whose message has no ACUEX code prefix. It reports which
       * administrative command is being processed, with the command passed as {0}.
       */
      public static final String commandInfo = "commandInfo";
      public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
      public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
      public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
      public static final String cliNoLongerSupported = "cliNoLongerSupported";
      public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
      public static final String noPermissionToDE = "noPermissionToDE";
      
      /**
       * ListResourceBundle calls this method to load the bundle's entries. It uses the returned
       * rows to fill its lookup map, reading each row as a key followed by its value. The same
       * static array is returned on every call.
       */
      public Object[][] getContents() {
             return CONTENTS;

      }
      
      /**
       * Each row is a key followed by its message. ListResourceBundle throws NullPointerException
       * while loading if a key or value is null. If a key is listed twice, the later row replaces
       * the earlier one in its map. Placeholders are written as {0}, which matches the
       * java.text.MessageFormat style. If these strings go through MessageFormat, a literal
       * apostrophe added to a message would need to be doubled. None of the current messages
       * contain one. The invalidTimeSpecification entry embeds newline and tab characters to lay
       * out its accepted formats, YYYY-MM-DDThh:mm:ss and hh:mm:ss. It gives 2005-12-25T19:12:00
       * and 08:30:00 as worked examples.
       */
      private static final Object[][] CONTENTS={
    		  {MustTypeCommand,"ACUEX1000E Vpisati morate ukaz razmestitvenega motorja."},
    		  {UnknownInputData,"ACUEX1001E Neznani vhodni podatki."},
    		  {ArrayIndexOutBounds, "ACUEX1002E Zgodila se je resna notranja napaka. ArrayIndexOutOfBoundsException."},
    		  {ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException, sklad:"},
    		  {CommandNotFound, "ACUEX1004E Ukaz ni bil najden: {0}"},
    		  {CoreException, "ACUEX1005E Zgodila se je resna notranja napaka. CoreException."},
    		  {CoreExceptionStack, "ACUEX1006E CoreException, sklad:"},
    		  {NoExtensionPlugins, "ACUEX1007E Na voljo ni noben vtičnik razmestitvenega motorja."},
    		  {ExceptionInInitializerError, "ACUEX1008E Ukaza ni bilo mogoče zagnati. ExceptionInInitializerError."},
    		  {ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError, sklad:"},
    		  {ExceptionStack, "ACUEX1010E Izjemno stanje. Sklad:"},
    		  {ValueRequired, "ACUEX1011E Za možnost {0} je zahtevana vrednost."},
    		  {ValueNotRequired, "ACUEX1012E Možnost {0} ne zahteva vrednosti."},
    		  {InvalidDataRuleFileStack, "ACUEX1013E Datoteka s pravili preverjevalca vsebuje neveljavne podatke. Števila ni mogoče pretvoriti: NumberFormatException. Sklad:"},
    		  {InvalidDataRuleFileStackMultiple, "ACUEX1014E Datoteka s pravili preverjevalca vsebuje neveljavne podatke. Števila ni mogoče pretvoriti: NumberFormatException. Vrednost {0} ni veljavna."},
    		  {MissingRequiredData, "ACUEX1015E Zahtevani podatki za možnost {0} manjkajo ali niso veljavni."},
    		  {MoreValuesThanRequired, "ACUEX1016E Za možnost {0} obstaja več vrednosti, kot je dovoljeno."},
    		  {IntegerLessThanMin, "ACUEX1017E Podana celoštevilska vrednost je bila manjša od dovoljene minimalne vrednosti {0}."},
    		  {IntegerGreaterThanMax, "ACUEX1018E Podana celoštevilska vrednost je večja od dovoljenega maksimuma {0}."},
    		  {InvalidDataRuleFile, "ACUEX1019E Datoteka s pravili preverjevalca vsebuje neveljavne podatke. Števila ni mogoče pretvoriti: NumberFormatException. Najmanjša vrednost je {0}. Največja vrednost je {0}."},
    		  {Exception, "ACUEX1020E Zgodila se je resna notranja napaka."},
    		  {StringLessThanMin, "ACUEX1021E Velikost niza je manjša od dovoljenega minimuma {0}."},
    		  {StringGreaterThanMax, "ACUEX1022E Velikost niza je večja od dovoljenega maksimuma {0}."},
    		  {CannotValidateTimeStack, "ACUEX1023E Časa ni mogoče preveriti. NullPointerException. Sklad:"},
    		  {CannotValidateTime, "ACUEX1024E Časa ni mogoče preveriti, ker je datum ali čas za vrednost {0} ničeln ali ni veljaven."},
    		  {ValidationRuleNull, "ACUEX1025E Datoteka s pravili preverjevalca ne sme biti ničelna."},
    		  {CannotVerifyFile, "ACUEX1029E Datoteke {0} ni mogoče preveriti."},
    		  {CannotValidateHostStack, "ACUEX1030E Gostitelja ni mogoče preveriti. Napačno oblikovan URL. Sklad:"},
    		  {CannotValidateHost, "ACUEX1031E Gostitelja ni mogoče preveriti. Napačno oblikovan URL. URL {0} ni veljaven."},
    		  {CannotValidateHostIOStack, "ACUEX1032E Gostitelja ni mogoče preveriti. IOException. Sklad:"},
    		  {CannotValidateHostIO, "ACUEX1033E Gostitelja ni mogoče preveriti: IOException. Z URL-jem {0} se ni mogoče povezati."},
    		  {FailedInputValidation, "ACUEX1034E Preverjanje vhodne možnosti ni uspelo:"},
    		  {DuplicateSelections, "ACUEX1035E Najdena je bila podvojena vrednost možnosti {0}."},
    		  {DuplicateParameters, "ACUEX1036E Najdena je bila podvojena možnost {0}."},
    		  {AlienParameter, "ACUEX1037E Najdena je bila neznana možnost {0}."},
    		  {MissingRequiredParameter, "ACUEX1038E Ena ali več zahtevanih možnosti manjka v skrbniškem ukazu {0}."},
    		  {ParameterNotAllowed, "ACUEX1039E Možnost {0} ni dovoljena."},
    		  {DependencyParameterNotFound, "ACUEX1040E Odvisna možnost {0} manjka v ukazu."},
    		  {IncompatibleParameter, "ACUEX1041E Najdena je bila nezdružljiva možnost {0}."},
    		  {ErrorReadingRuleFileIOStack, "ACUEX1042E Datoteko s skladnjo ukaza ni mogoče prebrati. IOException. Datoteke {0} ni mogoče prebrati."},
    		  {ErrorParsingRuleFileSaxStack, "ACUEX1043E Datoteke s skladnjo ukaza ni mogoče razčleniti. SAXException. Datoteke {0} ni mogoče razčleniti."},
    		  {ErrorParsingRuleFileParseStack, "ACUEX1044E Datoteke s skladnjo ukaza ni mogoče razčleniti. ParserConfigurationException. Datoteke {0} ni mogoče razčleniti."},
    		  {SomethingWrong, "ACUEX1045E Med razčlenjevanjem datoteke s skladnjo ukaza je prišlo do napake. Popolno ime ni bilo najdeno: {0}"},
    		  {SomethingWrongValue, "ACUEX1046E Med razčlenjevanjem datoteke s skladnjo ukaza je prišlo do napake. Vrednost {0} ni veljavna."},
    		  {CannotParseRuleFile, "ACUEX1047E Datoteke s skladnjo ukaza ni mogoče razčleniti. SAXParseException. Sklad:"},
    		  {SEELOG, "ACUEX1049I Za podrobnosti preglejte datoteko dnevnika {0}."},
    		  {tooManyValuesOrValueNotRequired, "ACUEX1051E Podali ste več vrednosti, kot jih dovoli možnost {0}, ali pa možnost ne zahteva nobene vrednosti."},
    		  {invalidFileName, "ACUEX1052E Datoteka {0} ni veljavna."},
    		  {fileNameSpecifiesDirectory, "ACUEX1053E Podano ime {0} se ne more sklicevati na imenik."},
    		  {userNotAuthenticatedForSpecifiedFile, "ACUEX1054E Dostop do privilegirane datoteke {0} je zavrnjen. Lahko nimate zahtevanih dovoljenj."},
    		  {invalidTimeSpecification, "ACUEX1055E Podana vrednost za datum/čas {0} ni veljavna.\nVrednost datum/čas mora upoštevati enega od naslednjih formatov:\n\tYYYY-MM-DDThh:mm:ss\n\thh:mm:ss (uporabljen je trenutni datum)\nPrimer veljavne vrednosti datum/čas za 25. december 2005 ob 7:12 PM:\n\t2005-12-25T19:12:00\nPrimer veljavne vrednosti datum/čas za današnji dan ob 8:30 AM:\n\t08:30:00"},
    		  {noSimultaneousCommands, "ACUEX1056E Skrbniških ukazov ni mogoče obdelati sočasno. Prosimo, počakajte, da razmestitveni motor ne bo več v uporabi za izdajanje ukaza."},
    		  {lockFileException, "ACUEX1058W Pridobitev datoteke zaklepanja ni uspela. Ključavnica je bila prezrta."},
    		  {commandInfo, "Obdelovanje skrbniškega ukaza: {0}."},
    		  {severeErrorRunningCommand, "ACUEX1060E Med obdelovanjem skrbniškega ukaza {0} se je zgodila resna napaka."},
    		  {severeErrorRunningCommandStack, "ACUEX1061E Med obdelovanjem skrbniškega ukaza je prišlo do resne napake. Sklad:"},
    		  {OptionNoLongerSupported, "ACUEX1062E Možnost {0} ni več na voljo v razmestitvenem motorju različice 1.4 in novejše."},
    		  {cliNoLongerSupported, "ACUEX1063E Ukaz {0} ni več na voljo v razmestitvenem motorju različice 1.4 in novejše."},
    		  {serviceCmdsNoLongerSupported, "ACUEX1064I Funkcionalnost terminiranja pregledovanja datotek in izdelovanja varnostnih kopij baze podatkov ni več na voljo v razmestitvenem motorju različice 1.4 in novejše."},
    		  {noPermissionToDE, "ACUEX1065E Trenutni uporabnik ({0}) nima dovoljenja za dostop do razmestitvenega motorja."}
      };      
}
