/*
 * Supplies the Polish text for the de_backupdb command-line tool as a
 * java.util.ListResourceBundle. The public String constants give callers the key names to look
 * messages up by, and getContents hands back one static table of key and message pairs.
 * ResourceBundle.getBundle picks this class for the pl locale by its _pl name suffix. The
 * inherited getString and getObject methods are then served from that table. The pt_BR bundle
 * below declares the same fifteen keys, so a key must be spelled identically in both for a lookup
 * to resolve in either language.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

public class sibackupdb_msgs_pl extends ListResourceBundle {
	
	public static final String COPYRIGHT = "Materia\u0142y licencjonowane - W\u0142asno\u015b\u0107 firmy IBM (C) Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrze\u017cone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Holds this class's fully qualified name as plain text, so it has to be edited by hand if the
	 * class or its package is renamed.
	 */
	public static final String CLASS_NAME  = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_pl";
	/**
	 * Each key constant's value equals its own name. The string value, not the field name, is what
	 * the table stores and what a lookup must match exactly.
	 */
	public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";
	public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";
	public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";
	public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * Shares its name with the java.lang class. Inside this class, a bare Exception used as an
	 * expression means this String field, while in type positions it still means the exception
	 * class.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";    
	public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";    
	public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";    
	public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";
	public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";
	public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";
	public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";
	public static final String permissionDenied = "permissionDenied";
	
	/**
	 * ListResourceBundle builds its lookups from the array this returns. Each row must hold a
	 * String key first and the value second.
	 */
	@Override
	public Object[][] getContents()
	{
		// No copy is made, so every instance hands out the same array object, and a change made to
		// it would show up in all of them.
		return CONTENTS;
	}

	/**
	 * Each row pairs a key with its Polish text. Entries holding {0} or {1} are
	 * java.text.MessageFormat patterns, so a literal apostrophe added to one would need doubling.
	 * The time-in-the-past message takes the requested time as {0} and the current time as {1}.
	 * The codes such as ACUEX1105E are identical in the pt_BR bundle, so one code names the same
	 * condition in either language. The time-format message accepts a bare time such as 08:30:00,
	 * which it describes as 08:30 on the current day.
	 */
	private static final Object[][] CONTENTS =
	{
		{SIBACKUPDB_NAME,
			"\nde_backupdb:"},
		
		{SIBACKUPDB_INFO,
			"Ta komenda inicjuje wykonanie natychmiastowej kopii zapasowej bie\u017c\u0105cej bazy danych instalacji produktu Deployment Engine albo umo\u017cliwia zaplanowanie wykonania kopii zapasowej."},
		
		{SIBACKUPDB_USAGE,  				
			"Sk\u0142adnia:\n" + "\nde_backupdb\n" +
				"de_backupdb\t-bfile <plik_kopii_zapasowej>\n" +
				"de_backupdb\t-time <data_godzina> [-freq <cz\u0119stotliwo\u015b\u0107>] [-bfile <plik_kopii_zapasowej>]\n" +
				"de_backupdb\t-unschd\n" +
				"de_backupdb\t-help | -h | -?\n" +
				"de_backupdb\t-usage" },
		
		{SIBACKUPDB_HELP,
			"\n" +
			"Opcje komendy:\n" +
			"-bfile <plik_kopii_zapasowej>\n" +
			"Okre\u015bla nazw\u0119 pliku kopii zapasowej. Je\u015bli nazwa pliku kopii zapasowej nie zostanie podana\n" +
			"w pe\u0142nej postaci, zostanie przyj\u0119ty katalog, z kt\u00f3rego uruchomiono komend\u0119\n" +
			"de_backupdb. Je\u015bli opcja ta w og\u00f3le nie zostanie podana, zostanie przyj\u0119ty domy\u015blny katalog\n" +
			"<katalog_instalacyjny_DE>/backupdbs,\n" +
			"a nazw\u0105 pliku b\u0119dzie datownik w postaci <RRRRMMDDggmm>.\n" +
			"(Uwaga: Aby okre\u015bli\u0107 <katalog_instalacyjny_DE> - katalog, w kt\u00f3rym zainstalowano program\n" +
			"Deployment Engine - nale\u017cy sprawdzi\u0107 w systemie operacyjnym warto\u015b\u0107 zmiennej\n" +
			"\u015brodowiskowej SI_PATH.) Dla zaplanowanych kopii zapasowych bazy danych instalacji\n" +
			"domy\u015bln\u0105 nazw\u0105 pliku kopii zapasowej (gdy podane s\u0105 opcje -bfile i -time)\n" +
			"jest podana nazwa pliku z dodanym datownikiem.\n" +
			"-time <data_godzina>\n" +
			"(Opcja dost\u0119pna tylko w trybie wielodost\u0119pnym.) Okre\u015bla dat\u0119 i godzin\u0119 rozpocz\u0119cia\n" +
			"tworzenia kopii zapasowej. Podana data i godzina musz\u0105 by\u0107 p\u00f3\u017aniejsze od daty i godziny\n" +
			"wydania komendy de_backupdb. Je\u015bli u\u017cyta warto\u015b\u0107 dla cz\u0119stotliwo\u015bci jest inna\n" +
			"od warto\u015bci once (patrz opcja -freq), opcja -time wskazuje dat\u0119 i godzin\u0119 tworzenia\n" +
			"pierwszej kopii zapasowej (je\u015bli jest u\u017cyta warto\u015b\u0107 once, opcja -time okre\u015bla dat\u0119 i godzin\u0119\n" +
			"jednorazowego tworzenia kopii zapasowej).\n" +
			"Warto\u015b\u0107 <data_godzina> powinna by\u0107 okre\u015blona w formacie\n" +
			"<rrrr-mm-dd>T<gg:mm:ss>, gdzie <rrrr> jest rokiem, <mm>\n" +
			"jest miesi\u0105cem (od 01 do 12), <dd> jest dniem miesi\u0105ca (od 01 do 31),\n" +
			"T jest separatorem oddzielaj\u0105cym dat\u0119 od godziny, <gg> jest godzin\u0105\n" +
			"(od 00 do 23), <mm> jest minut\u0105 (od 00 do 59) i <ss> jest sekund\u0105\n" +
			"(od 00 do 59). Je\u015bli podawana jest godzina dla bie\u017c\u0105cego dnia, wystarczy poda\u0107 tylko <gg:mm:ss>.\n" +
			"\n" +
			"-freq <cz\u0119stotliwo\u015b\u0107>\n" +
			"(Opcja dost\u0119pna tylko w trybie wielodost\u0119pnym.) Okre\u015bla odst\u0119p mi\u0119dzy operacjami tworzenia\n" +
			"kopii zapasowych. Poprawne s\u0105 nast\u0119puj\u0105ce warto\u015bci: once, daily, weekly i monthly\n" +
			"(raz, codziennie, co tydzie\u0144 i co miesi\u0105c). Je\u015bli warto\u015b\u0107 nie zostanie podana, zostanie u\u017cyta warto\u015b\u0107\n" +
			"once (raz).\n" +
			"-unschd\n" +
			"(Opcja dost\u0119pna tylko w trybie wielodost\u0119pnym.) Czy\u015bci ca\u0142y plan tworzenia kopii zapasowych.\n" +
			"Wyczyszczone operacje tworzenia kopii zapasowych nie zostan\u0105 wykonane.\n" +
			"Aby zaplanowa\u0107 nowe tworzenie kopii zapasowych, nale\u017cy wyda\u0107 now\u0105 komend\u0119 de_backupdb.\n" +
			"\n" +
			"-help | -h | -?\n" +
			"Wy\u015bwietla pomoc dla tej komendy.\n" +
			"-usage\n" +
			"Wy\u015bwietla informacje o sk\u0142adni dla tej komendy."},
		
		{START_END_LINE,  "--------------------------------------------------------------------------------" },
		
		{Exception,
			"ACUEX1105E Wyst\u0105pi\u0142 b\u0142\u0105d przetwarzania w produkcie Deployment Engine, kt\u00f3rego u\u017cytkownik nie mo\u017ce samodzielnie usun\u0105\u0107."},
		
		{ExceptionStack,
			"ACUEX1106E Produkt Deployment Engine nie m\u00f3g\u0142 przetworzy\u0107 komendy de_backupdb."},
		
		{SIBACKUPDB_FILEINUSE,    
			"ACUEX1107E Program Deployment Engine nie m\u00f3g\u0142 nadpisa\u0107 pliku kopii zapasowej {0}. "
			+ "Ten plik jest u\u017cywany przez inny program."},

		{SIBACKUPDB_SPECIFYNONDIRECTORYMSG,    
			"ACUEX1109E Nazwa podana jako nazwa pliku kopii zapasowej ({0}) jest nazw\u0105 katalogu."},
		
		{SIBACKUPDB_SUCCESS,    
			"\u017B\u0105danie zako\u0144czy\u0142o si\u0119 pomy\u015Blnie."},

		{SIBACKUPDB_WAITMSG,    
			"Trwa tworzenie kopii zapasowej w pliku {0}. Prosz\u0119 czeka\u0107..."},

		{SIBACKUPDB_SEELOG,    
			"ACUEX1112I Wi\u0119cej informacji zawiera plik dziennika {0}."},
		
		{SIBACKUPDB_INVALIDTIMEFORMAT,    
			"ACUEX1113E Warto\u015b\u0107 podana w opcji -time ({0}) nie jest poprawna.\n" +
			"Warto\u015B\u0107 opcji -time musi by\u0107 podana w nast\u0119puj\u0105cym formacie:\n" +
			"\t<rrrr-mm-dd>T<gg:mm:ss>\n" +
			"\t<gg:mm:ss> (dla skanowania w bie\u017C\u0105cym dniu)\n" +
			"Przyk\u0142ad poprawnej specyfikacji dla 21 marca 2006 i godziny 13:54:\t" +
			"2006-04-21T13:54:00\n" +
			"Przyk\u0142ad poprawnej specyfikacji dla godziny 08:30 w bie\u017C\u0105cym dniu:\t" +
			"08:30:00"},
		
		{SIBACKUPDB_TIMEINTHEPAST,    
			"ACUEX1114E Podana godzina ({0}) jest wcze\u015bniejsza od bie\u017C\u0105cej godziny" +
			" ({1})."},
		
		{permissionDenied,
			"ACUEX1115E Nie masz wymaganych uprawnie\u0144 do wykonania tej operacji. "
			+ "Popro\u015b administratora systemu o nadanie odpowiednich uprawnie\u0144."}
	};
}
