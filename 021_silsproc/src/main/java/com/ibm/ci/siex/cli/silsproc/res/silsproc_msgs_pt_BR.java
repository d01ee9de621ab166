/*
 * Supplies the Brazilian Portuguese texts of the de_lsproc command as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for base name
 * com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs and locale pt_BR, then calls getContents and
 * copies its eight key/message pairs into a lookup map. Callers pass the public key constants to
 * getString. A key missing here is sought in the parent bundles before MissingResourceException is
 * thrown.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * Mensagens de ajuda
 * Estas mensagens definem
 * conteúdo a ser traduzido.
 * No entanto, as chaves devem permanecer
 * inalteradas para que o Mecanismo de Implementação encontre
 * as mensagens nos pacotes de locale.
 */
public class silsproc_msgs_pt_BR extends ListResourceBundle
{
  /**
   * Kept outside CONTENTS, so it is reachable only through this field and never through getString
   * or getObject.
   */
  public static final String COPYRIGHT =
"Materiais Licenciados - Propriedade da Example Vendor (C) Direitos Autorais Example Vendor 2004, 2006. Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a Example Vendor.";
  public static final String CLASS_NAME =
                       "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_pt_BR";

  // ------ General descriptive messages
  public static final String SILSPROC_NAME = "SILSPROC_NAME";
  /**
   * Every key constant holds its own name as its value; these strings must match those in the
   * other locale files exactly, because lookup compares the strings, not the constant names.
   */
  public static final String SILSPROC_INFO = "SILSPROC_INFO";
  public static final String SILSPROC_USAGE = "SILSPROC_USAGE";
  public static final String SILSPROC_HELP = "SILSPROC_HELP";
  public static final String START_END_LINE = "START_END_LINE";

  // ---------- errors
  public static final String ListProcessException = "ListProcessException";
  public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

  /**
   * Its message contains the placeholder {0}, meant for a log file name; if formatted with
   * java.text.MessageFormat, an apostrophe added to the translation must be doubled or it starts a
   * quoted section.
   */
  public static final String SEELOG = "SEELOG";

  // ------ Interface method
  /*
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Hands back the shared static table itself, not a copy; CONTENTS is filled during class
    // initialization, so it is never null here.
    return CONTENTS;
  }

  /**
   * Keys MUST correspond to message keys.
   */
  private static final Object[][] CONTENTS =
  { 
	{   SILSPROC_NAME,
	    "\nde_lsproc:" 
	},
    {   SILSPROC_INFO,
        "Esse comando lista todos os backups de banco de dados de " +
        "instalação e varreduras de arquivo. (Nota: Esse comando pode apenas ser emitido em " +
        "um ambiente de tempo de execução do Mecanismo de Implementação que foi instalado " + 
        "no modo de multiusuário.)\n" 
    },
    {  SILSPROC_USAGE,
			"Sintaxe do comando:\n" +
			"de_lsproc\n" +
			"de_lsproc\t-help | -h | -?\n" +
			"de_lsproc\t-usage" 
    },
    {   SILSPROC_HELP,
        "\nOpções de comando:\n" +
        "-help | -h | -?\n" +
        "Exibe a ajuda para esse comando.\n" +
        "-usage\n" +
        "Exibe as informações de uso para esse comando."
    },
    { START_END_LINE,
        "--------------------------------------------------------------------------------" 
    },
    { ListProcessException,
        "ACUEX1455E Ocorreu um erro de processamento dentro do Mecanismo de " +
        "Implementação que você não pode resolver sozinho." 
    },
    { ListProcessExceptionStack, 
		"ACUEX1456E O Mecanismo de Implementação não pôde processar o comando de_lsproc." 
    },
    { SEELOG, 
        "ACUEX1457I Consulte o arquivo de log {0} para obter detalhes." 
    }
  };
}
