/*
 * Holds the Brazilian Portuguese texts for the de_fs tool in a ListResourceBundle. For a pt_BR
 * locale, getBundle tries the base name with _pt_BR first, then _pt, then no suffix, and this
 * class answers the first of those. Its public String constants serve as lookup keys, each equal
 * to its own name, and getContents supplies the table the lookups read. The entries mirror the
 * other locale files key for key and keep the same ACUEX message identifiers.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * Instantiated reflectively by getBundle, so the class must remain public with an accessible
 * no-argument constructor.
 */
public class sifs_msgs_pt_BR extends ListResourceBundle {

    /**
     * Outside CONTENTS, so it is available only as a field and never through getString.
     */
    public static final String COPYRIGHT = 
        "Materiais Licenciados - Propriedade da Acme (C) Direitos Autorais Acme Corp. 2004, 2006. Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Acme Corporation.";
    /**
     * Repeats this class's fully qualified name as a literal; nothing ties it to the real name if
     * the class moves.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_pt_BR";

    
    // General Strings

    public static final String SIFS_NAME = "SIFS_NAME";
    /**
     * A key missing from this table is looked up in the parent bundle, such as the _pt or base
     * variant if present, before MissingResourceException is thrown.
     */
    public static final String SIFS_INFO = "SIFS_INFO";
    /**
     * The usage value has one line per command form, each ending in a newline, and keeps the flags
     * and placeholder names in English.
     */
    public static final String SIFS_USAGE = "SIFS_USAGE";
    /**
     * The help text translates the frequency names it lists while leaving the flags as typed, so
     * the display words there may differ from the values the command line takes.
     */
    public static final String SIFS_HELP = "SIFS_HELP";
    /**
     * A row of dashes with nothing to translate, the same in every locale.
     */
    public static final String START_END_LINE = "START_END_LINE";
    
    // Messages
    public static final String Exception = "Exception";
    /**
     * The messages keep the same ACUEX identifiers as the other languages, so a logged message can
     * be matched whatever locale produced it.
     */
    public static final String ExceptionStack = "ExceptionStack";
    /**
     * {0} is filled with the log file name.
     */
    public static final String SEELOG = "SEELOG";
    /**
     * {0} takes the invalid -time value. The rest of the text gives the two accepted layouts, a
     * full date-time with a T separator or hh:mm:ss alone, each with an example.
     */
    public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
    /**
     * With arguments "08:30:00" and "09:00:00", {0} shows the requested time and {1} the current
     * one, so argument order decides which value appears where.
     */
    public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
    /**
     * No placeholder, so the text needs no formatting step.
     */
    public static final String permissionDenied = "permissionDenied";
    
    /**
     * Called by ListResourceBundle on the first lookup; the pairs are then copied into an internal
     * map that serves later getString calls.
     */
    public Object[][] getContents() {
        // Hands out the single static array, not a copy.
        return CONTENTS;
    }
    
    /**
     * Each inner array is one {key, value} pair, and a null in either slot causes a
     * NullPointerException when the bundle loads. Any apostrophe added to a text with placeholders
     * must be written twice if it is passed through MessageFormat, or the text after it would be
     * quoted literally.
     */
    private static final Object[][] CONTENTS = {
        {SIFS_NAME, "\nde_fs:"},
        {
                       SIFS_INFO,
                       "Esse comando planeja uma varredura de arquivo a ser executada em um tempo ou intervalo espec\u00EDfico ou remove o planejamento de uma varredura de arquivo planejada anteriormente. (Nota: Esse comando pode apenas ser emitido em um ambiente de tempo de execu\u00E7\u00E3o do Mecanismo de Implementa\u00E7\u00E3o que foi instalado no modo de multiusu\u00E1rio.)"},
              {           
                       SIFS_USAGE,
                       "Sintaxe do comando:\n" +
                               "de_fs		-time <date_time> [-freq <frequency>]\n" +
                               "de_fs		-unschd\n" +
                               "de_fs	-help | -h | -?\n" +
                               "de_fs		-usage\n"},
              {
                       SIFS_HELP,
                       "Op\u00E7\u00F5es de comando:\n" +
                               "-time <date_time>\n" +
                               "Especifica a data e a hora da varredura de arquivo. A data e hora especificadas devem ser\n" +
                               "posteriores ao tempo em que voc\u00EA emite o comando de_fs. Se uma frequ\u00EAncia diferente do valor\n" +
                               "uma vez for utilizada (consulte a op\u00E7\u00E3o -freq), a op\u00E7\u00E3o -time indicar\u00E1 a data e hora\n" +
                               "da primeira varredura de arquivo (se o valor uma vez for utilizado, a op\u00E7\u00E3o -time\n" +
                               "indicar\u00E1 a data e hora da varredura de arquivo de apenas uma vez).\n" +
                               "Valores <Data_hora> devem ser especificados no formato\n" +
                               "<yyyy-mm-dd>T<hh:mm:ss>, em que <yyyy> \u00E9 o ano, <mm>\n" +
                               "\u00E9 o m\u00EAs (de 01 a 12), <dd> \u00E9 o dia do m\u00EAs (de 01 a 31),\n" +
                               "T \u00E9 uma constante que separa a data e hora, <hh> \u00E9 a hora\n" +
                               "(de 00 a 23), <mm> \u00E9 o minuto (de 00 a 59) e <ss> \u00E9\n" +
                               "o segundo (de 00 a 59). Ao especificar uma hora para a data atual, voc\u00EA precisa\n" +
                               "apenas especificar <hh:mm:ss>.\n" +
                               "-freq <frequency>\n" +
                               "Planeja o intervalo em que a varredura de arquivo deve ocorrer. Os seguintes\n" +
                               "valores s\u00E3o freq\u00FC\u00EAncias v\u00E1lidas: uma vez, di\u00E1ria, semanal, mensal. Se voc\u00EA n\u00E3o especificar\n" +
                               "uma freq\u00FC\u00EAncia, o valor uma vez \u00E9 utilizado.\n" +
                               "-unschd\n" +
                               "Limpa o planejamento de todas as entradas de varredura de arquivo. As varreduras de arquivo\n" +
                               "associadas com as entradas limpas n\u00E3o ser\u00E3o executadas. Um novo comando de_fs deve ser emitido\n" +
                               "para planejar qualquer varredura de arquivo nova.\n" +
                               "-help | -h | -?\n" +
                               "Exibe a ajuda para esse comando.\n" +
                               "-usage\n" +
                               "Exibe as informa\u00E7\u00F5es de uso para esse comando."},        
        {
                       START_END_LINE,
                       "--------------------------------------------------------------------------------"},        
        {       
                       Exception,
                       "ACUEX1155E Ocorreu um erro de processamento dentro do Mecanismo de Implementa\u00E7\u00E3o que voc\u00EA n\u00E3o pode resolver sozinho."}, 
        {        
                       ExceptionStack,
                       "ACUEX1156E O Mecanismo de Implementa\u00E7\u00E3o n\u00E3o p\u00F4de processar o comando de_fs."}, 
        {        
                       SEELOG,
                       "ACUEX1157I Consulte o arquivo de log {0} para obter detalhes."},
        {
                       SIFS_INVALIDTIMEFORMAT,
                       "ACUEX1158E O valor especificado para a op\u00E7\u00E3o -time, {0}, n\u00E3o \u00E9 v\u00E1lido.\n" +
                       "O valor especificado para a op\u00E7\u00E3o -time deve estar em um dos seguintes formatos:\n" +
                       "	<aaaa-mm-dd>T<hh:mm:ss>\n" +
                       "	<hh:mm:ss> (assume que a varredura de arquivo deve ocorrer na data atual)\n" +
                       "Um exemplo de uma especifica\u00E7\u00E3o v\u00E1lida para 25 de dezembro de 2006 \u00E0s 7:12 p.m.:	" +
                       "2006-12-25T19:12:00\n" +
                       "Um exemplo de uma especifica\u00E7\u00E3o v\u00E1lida para hoje \u00E0s 8:30 a.m.:	" +
                       "08:30:00"},
        {        
                       SIFS_TIMEINTHEPAST,
                       "ACUEX1159E O tempo que voc\u00EA especificou, {0}, \u00E9 anterior ao tempo atual, {1}."}, 
        {        
                       permissionDenied,
                       "ACUEX1160E Voc\u00EA n\u00E3o tem a permiss\u00E3o requerida para executar essa opera\u00E7\u00E3o. Solicite ao administrador do sistema se pode conceder a voc\u00EA a autoriza\u00E7\u00E3o necess\u00E1ria."}             
    };
    
}
