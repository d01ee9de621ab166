/*
 * Supplies Brazilian Portuguese texts for command-line messages as a ListResourceBundle. The
 * standard ResourceBundle lookup picks this class for the pt_BR locale when the requested base
 * name is this package and class name without the locale suffix. Each entry pairs a string key
 * with a message, and most messages begin with a message code before the translated text. The
 * public string constants repeat each key with the same spelling, so callers can name a key
 * without writing a literal. The bundle does no formatting: numbered placeholders such as {0} come
 * back untouched for the caller to fill.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle builds candidate class names by appending "_pt_BR", then "_pt", to the
 * base name, so this class name must keep that suffix or lookups fall back to a less specific
 * bundle. The implicit public no-argument constructor is what getBundle uses to create the
 * instance.
 */
public class siexmain_msgs_pt_BR extends ListResourceBundle {

  /**
   * Widens the protected ListResourceBundle method to public and returns the shared static table
   * itself on every call, not a copy. ListResourceBundle reads it once, on first lookup, and
   * builds its own key map from it, so getString does not walk this array.
   */
  public Object[][] getContents( ) { return CONTENTS; }

  /**
   * Each row is {key, text}. ListResourceBundle needs every key to be a String and neither part to
   * be null, and it fails with an exception when loading a table that breaks this. Row order does
   * not affect lookup. A key asked for but absent here sends getString to the parent bundle, and
   * if none has it, a MissingResourceException is thrown.
   */
  private static final Object[][] CONTENTS = {

      {"MustTypeCommand", "ACUEX1000E Você deve digitar um comando do Mecanismo de Implementação."},
      {"UnknownInputData", "ACUEX1001E Dados de entrada desconhecidos."},
      {"ArrayIndexOutBounds", "ACUEX1002E Ocorreu um erro interno grave. ArrayIndexOutOfBoundsException."},
      {"ArrayIndexOutBoundsStack",  "ACUEX1003E ArrayIndexOutOfBoundsException, Pilha:"},
      {"CommandNotFound", "ACUEX1004E Comando não localizado: {0}"},
      {"CoreException", "ACUEX1005E Ocorreu um erro interno grave. CoreException."},
      {"CoreExceptionStack",  "ACUEX1006E CoreException, Pilha:"},
      {"NoExtensionPlugins", "ACUEX1007E Não há nenhum plug-in do Mecanismo de Implementação."},
      {"ExceptionInInitializerError", "ACUEX1008E O comando não pôde ser executado. ExceptionInInitializerError."},
      {"ExceptionInInitializerErrorStack", "ACUEX1009E ExceptionInInitializerError, Pilha:"}, 
      {"ExceptionStack",  "ACUEX1010E Exceção. Pilha:"},
      {"ValueRequired", "ACUEX1011E Um valor é requerido para a opção {0}."},
      {"ValueNotRequired", "ACUEX1012E A opção {0} não requer um valor."},
      {"InvalidDataRuleFileStack", "ACUEX1013E O arquivo de regras do validador contém dados que não são válidos. Não é possível converter número: NumberFormatException. Pilha:"}, 
      {"InvalidDataRuleFileStackMultiple", "ACUEX1014E O arquivo de regras do validador contém dados que não são válidos. Não é possível converter número: NumberFormatException. O valor {0} não é válido." },
      {"MissingRequiredData", "ACUEX1015E Os dados requeridos para a opção {0} estão ausentes ou não são válidos." },
      {"MoreValuesThanRequired", "ACUEX1016E Há mais valores do que o permitido para a opção {0}." },
      {"IntegerLessThanMin", "ACUEX1017E O valor inteiro especificado foi menor do que o valor mínimo permitido, {0}." },
      {"IntegerGreaterThanMax", "ACUEX1018E O valor inteiro especificado foi maior do que o valor máximo permitido, {0}." },
      {"InvalidDataRuleFile", "ACUEX1019E O arquivo de regras do validador contém dados que não são válidos. Não é possível converter número: NumberFormatException. O valor mínimo é {0}. O valor máximo é {0}." },
      {"Exception", "ACUEX1020E Ocorreu um erro interno grave." },
      {"StringLessThanMin", "ACUEX1021E O tamanho da cadeia é menor do que o mínimo permitido, {0}." },
      {"StringGreaterThanMax", "ACUEX1022E O tamanho da cadeia é maior do que o máximo permitido, {0}." },
      {"CannotValidateTimeStack", "ACUEX1023E Não é possível validar a hora. NullPointerException. Pilha:" },
      {"CannotValidateTime", "ACUEX1024E Não é possível validar a hora porque a data ou a hora para o valor {0} é nula ou não é válida." },
      {"ValidationRuleNull", "ACUEX1025E O arquivo de regras do validador não pode ser nulo." },
      {"CannotVerifyFile", "ACUEX1029E Não é possível verificar o arquivo {0}." },
      {"CannotValidateHostStack", "ACUEX1030E Não é possível validar o host. Exceção de URL Malformada. Pilha:" },
      {"CannotValidateHost", "ACUEX1031E Não é possível validar o host. Exceção de URL Malformada. A URL {0} não é válida." },
      {"CannotValidateHostIOStack", "ACUEX1032E Não é possível validar o host. IOException. Pilha:" },
      {"CannotValidateHostIO", "ACUEX1033E Não é possível validar o host: IOException. Não é possível conectar à URL {0}." },
      {"FailedInputValidation", "ACUEX1034E A validação da opção de entrada falhou:" },
      {"DuplicateSelections", "ACUEX1035E Foi localizado o valor da opção duplicado {0}." },
      {"DuplicateParameters", "ACUEX1036E Foi localizada a opção duplicada {0}." },
      {"AlienParameter", "ACUEX1037E Foi localizada a opção desconhecida {0}." },
      {"MissingRequiredParameter", "ACUEX1038E Uma ou mais opções requeridas estavam ausentes do comando de administração {0}." },
      {"ParameterNotAllowed", "ACUEX1039E A opção {0} não é permitida." },
      {"DependencyParameterNotFound", "ACUEX1040E Uma opção dependente, {0}, está ausente do comando." },
      {"IncompatibleParameter", "ACUEX1041E Foi localizada uma opção incompatível {0}." },
      {"ErrorReadingRuleFileIOStack", "ACUEX1042E Não é possível ler o arquivo de sintaxe de comando. IOException. O arquivo {0} não pode ser lido." },
      {"ErrorParsingRuleFileSaxStack", "ACUEX1043E Não é possível analisar o arquivo de sintaxe de comando. SAXException. O arquivo {0} não pode ser analisado." },
      {"ErrorParsingRuleFileParseStack", "ACUEX1044E Não é possível analisar o arquivo de sintaxe de comando. ParserConfigurationException. O arquivo {0} não pode ser analisado." },
      {"SomethingWrong", "ACUEX1045E Ocorreu um erro ao analisar o arquivo de sintaxe de comando. Nome qualificado não localizado: {0}" },
      {"SomethingWrongValue", "ACUEX1046E Ocorreu um erro ao analisar o arquivo de sintaxe de comando. O valor {0} não é válido." },
      {"CannotParseRuleFile", "ACUEX1047E Não é possível analisar o arquivo de sintaxe de comando. SAXParseException. Pilha:" },
      {"SEELOG", "ACUEX1049I Consulte o arquivo de log {0} para obter detalhes." },
      {"tooManyValuesOrValueNotRequired", "ACUEX1051E Foram especificados mais valores do que a opção {0} permite ou a opção não requer qualquer valor." },
      {"invalidFileName", "ACUEX1052E O arquivo {0} não é válido." },
      {"fileNameSpecifiesDirectory", "ACUEX1053E O nome especificado {0} não pode referir-se a um diretório." },
      {"userNotAuthenticatedForSpecifiedFile", "ACUEX1054E O acesso ao arquivo privilegiado {0} é negado. Você pode não possuir as permissões requeridas." },
      {"invalidTimeSpecification", "ACUEX1055E O valor especificado de data/hora {0} não é válido.\nO valor data/hora deve aderir a um dos seguintes formatos:\n" + "\tAAAA-MM-DDThh:mm:ss\n" + "\thh:mm:ss (a data atual é assumida)\n" + "Um exemplo de um valor data/hora para 25 de dezembro de 2005 às 7:12 PM:\n" + "\t2005-12-25T19:12:00\n" + "Um exemplo de um valor data/hora válido para hoje às 8:30 AM:\n" + "\t08:30:00" },
      {"noSimultaneousCommands", "ACUEX1056E Comandos de administração não podem ser processados simultaneamente. Aguarde até o Mecanismo de Implementação não estar mais em uso para emitir um comando." },
      {"lockFileException", "ACUEX1058W Falha ao obter o arquivo de bloqueio. Trava ignorada." },
      {"commandInfo", "Processando o comando de administração: {0}." },
      {"severeErrorRunningCommand", "ACUEX1060E Ocorreu um erro grave ao processar o comando de administração {0}." },
      {"severeErrorRunningCommandStack", "ACUEX1061E Ocorreu um erro grave ao processar um comando de administração. Pilha:" },
      {"OptionNoLongerSupported", "ACUEX1062E A opção {0} não está mais disponível no Mecanismo de Implementação versão 1.4 e posterior." },
      {"cliNoLongerSupported", "ACUEX1063E O comando {0} não está mais disponível no Mecanismo de Implementação versão 1.4 e posterior." },
      {"serviceCmdsNoLongerSupported", "ACUEX1064I A funcionalidade de planejamento de Varredura de Arquivo e de Backup de Banco de Dados não está mais disponível no Mecanismo de Implementação versão 1.4 e posterior." },
      {"noPermissionToDE","ACUEX1065E O usuário atual ({0}) não tem permissão para acessar o Mecanismo de Implementação."}

  };

  /**
   * Fully qualified name of this class, written out by hand rather than taken from getClass(), so
   * a rename or package move must update it or it names a class that does not exist.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_pt_BR";

  /**
   * Kept as a plain constant, not a row in CONTENTS, so getString can never return it; only direct
   * field access reaches it.
   */
  public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM " + "(C) Copyright IBM Corp. 2004, 2006. Todos os Direitos Reservados " + "Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação " + "e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation.";

  /**
   * Each constant below holds exactly its own identifier and matches one CONTENTS key character
   * for character; for example getString(MustTypeCommand) looks up "MustTypeCommand" and returns
   * the first row's text. Keys are case-sensitive, which matters for the lower-case names further
   * down such as tooManyValuesOrValueNotRequired. As compile-time constants their values are
   * inlined into calling classes, so changing a value here requires recompiling those callers.
   */
  public static final String MustTypeCommand = "MustTypeCommand";
  public static final String UnknownInputData = "UnknownInputData";
  public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
  public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";
  public static final String CommandNotFound = "CommandNotFound";
  public static final String CoreException = "CoreException";
  public static final String CoreExceptionStack = "CoreExceptionStack";
  public static final String NoExtensionPlugins = "NoExtensionPlugins";
  public static final String ExceptionInInitializerError = "ExceptionInInitializerError";
  public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String ValueRequired = "ValueRequired";
  public static final String ValueNotRequired = "ValueNotRequired";
  public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
  public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
  public static final String MissingRequiredData = "MissingRequiredData";
  public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
  public static final String IntegerLessThanMin = "IntegerLessThanMin";
  public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
  public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
  /**
   * Key for the generic severe-error text, which has no placeholder, so arguments supplied by a
   * MessageFormat-style formatter are simply ignored.
   */
  public static final String Exception = "Exception";
  public static final String StringLessThanMin = "StringLessThanMin";
  public static final String StringGreaterThanMax = "StringGreaterThanMax";
  public static final String CannotValidateTimeStack = "CannotValidateTimeStack";
  public static final String CannotValidateTime = "CannotValidateTime";
  public static final String ValidationRuleNull = "ValidationRuleNull";
  public static final String CannotVerifyFile = "CannotVerifyFile";
  public static final String CannotValidateHostStack = "CannotValidateHostStack";
  public static final String CannotValidateHost = "CannotValidateHost";
  public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";
  public static final String CannotValidateHostIO = "CannotValidateHostIO";
  public static final String FailedInputValidation = "FailedInputValidation";
  public static final String DuplicateSelections = "DuplicateSelections";
  public static final String DuplicateParameters = "DuplicateParameters";
  public static final String AlienParameter = "AlienParameter";
  public static final String MissingRequiredParameter = "MissingRequiredParameter";
  public static final String ParameterNotAllowed = "ParameterNotAllowed";
  public static final String DependencyParameterNotFound = "DependencyParameterNotFound";
  public static final String IncompatibleParameter = "IncompatibleParameter";
  public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";
  public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";
  public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";
  public static final String SomethingWrong = "SomethingWrong";
  public static final String SomethingWrongValue = "SomethingWrongValue";
  public static final String CannotParseRuleFile = "CannotParseRuleFile";
  /**
   * Key for an informational-coded text whose {0} is meant to receive a log file name.
   */
  public static final String SEELOG = "SEELOG";
  public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
  public static final String invalidFileName = "invalidFileName";
  public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
  public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
  /**
   * The text for this key is one compile-time string joined from several literals. Its \n and \t
   * split it into lines that list two accepted date/time layouts with an example of each, so it
   * only prints as intended where output keeps newlines and tabs.
   */
  public static final String invalidTimeSpecification = "invalidTimeSpecification";
  public static final String noSimultaneousCommands = "noSimultaneousCommands";
  /**
   * Key for the only warning-coded text in the table; the others carry error or informational
   * codes, or none.
   */
  public static final String lockFileException = "lockFileException";
  /**
   * Key for the only text with no message code, just the translated sentence around {0}.
   */
  public static final String commandInfo = "commandInfo";
  public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
  public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
  public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
  public static final String cliNoLongerSupported = "cliNoLongerSupported";
  public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
  /**
   * Last key. Adding a message takes a new CONTENTS row and, for named access, a matching constant
   * here. A locale bundle without that row falls back along the parent chain.
   */
  public static final String noPermissionToDE = "noPermissionToDE";
}
