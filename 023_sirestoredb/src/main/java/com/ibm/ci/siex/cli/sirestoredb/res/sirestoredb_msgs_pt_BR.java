/*
 * Supplies the Brazilian Portuguese texts for the de_restoredb command through ListResourceBundle.
 * Key constants name the entries, and the private CONTENTS table maps each key to its translated
 * text. ResourceBundle calls getContents, builds a lookup from the rows, and answers getString
 * calls made with the key constants. The keys mirror those of the Dutch and Polish bundles, and
 * texts holding {0} need the caller to substitute one argument.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _pt_BR suffix for a Portuguese language,
 * Brazil country locale under the unsuffixed base name, so the suffix must stay intact.
 */
public class sirestoredb_msgs_pt_BR extends ListResourceBundle {
    //Additional strings
    public static final String COPYRIGHT =
        "Materiais Licenciados - Propriedade da IBM " +
        "(C) Copyright IBM Corp. 2004, 2006. Todos os Direitos " +
        "Reservados Direitos Restritos para Usuários do Governo dos " +
        "Estados Unidos - Uso, duplicação e divulgação " +
        "restritos pelo documento GSA ADP Schedule Contract com a " +
        "IBM Corporation.";
    /**
     * This string only copies the fully qualified class name by hand, so a rename or package move
     * leaves it wrong until it is changed as well.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_pt_BR";

    // String IDs
    public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
    /**
     * A key's value is its own constant name, and lookup needs an exact match. These strings must
     * therefore agree with the Dutch and Polish bundles, or getString throws
     * MissingResourceException when no parent bundle holds the key.
     */
    public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
    public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
    public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
    public static final String START_END_LINE = "START_END_LINE";
    public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
    public static final String ExceptionStack = "ExceptionStack";
    public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
    public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
    public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
    public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
    public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
    /**
     * Keys compare case sensitively, so this lower camel case value works only when spelled
     * exactly so.
     */
    public static final String permissionDenied = "permissionDenied";
    public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
    public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";
    
    // Strings
    private static final Object CONTENTS[][] = {
        {SIRESTOREDB_NAME,
            "\nde_restoredb:"},
        {SIRESTOREDB_INFO,
            "Esse comando restaura o banco de dados de instalação do Deployment Engine a partir de uma cópia existente.\n" +
            "Atenção: Iniciar esse comando exclui o banco de dados de instalação do Deployment Engine atual antes de restaurar o banco de dados a partir de uma cópia salva."},
        {SIRESTOREDB_USAGE, 
            "Sintaxe do comando:\n" +
            "de_restoredb\n" +
            "de_restoredb\t-bfile <backupfile>\n" +
            "de_restoredb\t-help | -h | -?\n" +
            "de_restoredb\t-usage"    
        },
        {SIRESTOREDB_HELP,
            "\n" +
            "Opções de comando:\n" +
            "-bfile <backupfile>\n"+
            "Indica o nome do arquivo backup que deve ser utilizado para restaurar\n" +
            "o banco de dados de instalação. Especifique um nome de arquivo completo para indicar o local\n" +
            "do arquivo backup, a menos que você esteja emitindo o comando a partir de um diretório em que\n" +
            "o arquivo backup está localizado no momento. O local padrão é\n" +
            "<DE_installation_dir>/backupdbs e o nome do arquivo padrão é um registro de data e hora\n" +
            "no formato <YYYYMMDDhhmm>. (Nota: Para determinar o local de\n" +
            "<DE_installation_dir>, o diretório em que o Deployment Engine foi instalado, você pode\n" +
            "consultar o sistema operacional para o valor da variável de ambiente SI_PATH .)\n" +
            "Para backups do banco de dados de instalação planejada, o nome padrão do arquivo backup\n" +
            "--quando as opções -bfile e -time são especificadas--será o nome do\n" +
            "arquivo anexado com o registro de data e hora.\n" +
            "-help | -h | -?\n"+
            "Exibe a ajuda para esse comando.\n" +
            "-usage\n"+
            "Exibe as informações de uso para esse comando."
        },
        {START_END_LINE,
            "--------------------------------------------------------------------------------"
        },
        {SIRESTOREDB_SEELOG,
            "ACUEX1555I Consulte o arquivo de log {0} para obter detalhes."
        },
        {ExceptionStack,
            "ACUEX1556E O Deployment Engine não pôde processar o comando de_restoredb."
        },
        {SIRESTOREDB_SUCCESS,
            "Pedido concluído com êxito."
        },
        {SIRESTOREDB_WAITMSG,
            "Restaurando o banco de dados do {0}; aguarde ..."
        },
        {SIRESTOREDB_SPECIFYNONDIRECTORYMSG,
        	"ACUEX1559E O nome especificado para o arquivo backup, {0}, é um nome do diretório."
        },
        {SIRESTOREDB_FILEDOESNOTEXIST,
        	"ACUEX1560E O arquivo backup {0} não existe."
        },
		{SIRESTOREDB_MISSINGRESOURCE,
			"ACUEX1562E Ocorreu um erro de processamento dentro do Deployment Engine que você não pode resolver sozinho."
        },
        {permissionDenied,
            "ACUEX1563E Você não tem a permissão requerida para executar essa operação. " +
            "Solicite ao administrador do sistema se pode conceder a você a autorização necessária."
        },
        {SIRESTOREDB_CANNOTSTARTDATABASE,
			"ACUEX1564E Houve um erro ao iniciar o serviço de banco de dados."
        },
        {SIRESTOREDB_CANNOTSTOPDATABASE,
			"ACUEX1565E Houve um erro ao parar o serviço de banco de dados."
        },
   };

    /**
     * ListResourceBundle calls this lazily on the first lookup and stores each row in a map under
     * column zero. A null in either column throws NullPointerException, and a repeated key would
     * keep the last row.
     */
    public Object[][] getContents() {
        // Returns the static array directly instead of a copy, so a caller that alters it changes
        // what later calls to getContents see.
        return CONTENTS;
    }
}
