/*
 * Supplies Polish text for the de_restoredb command: ListResourceBundle obtains the key/text table
 * from getContents and then serves lookups by key, so a caller asking for
 * SIRESTOREDB_FILEDOESNOTEXIST gets the Polish pattern with {0} still to be replaced by the backup
 * file name. Keys here are the same strings as in the Spanish and Korean bundles, and every key
 * constant's value is its own name, which keeps keys interchangeable across locales.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

public class sirestoredb_msgs_pl extends ListResourceBundle {
	
	/**
	 * Joined at compile time into one constant; since it is not in CONTENTS, lookups cannot return
	 * it.
	 */
	public static final String COPYRIGHT = "Materiały licencjonowane - Własność firmy IBM "
         + "(C) Copyright IBM Corp. 2004, 2006. Wszelkie prawa zastrzeżone. "
         + "US Government Users Restricted Rights - "
         + "Use, duplication, or disclosure restricted by GSA ADP Schedule "
         + "Contract with IBM Corp.";

	/**
	 * Fully qualified class name, made of the base name and the _pl suffix under which
	 * ResourceBundle.getBundle looks for Polish text.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_pl";

	public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";

	public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";

	public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";

	public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";

	public static final String START_END_LINE = "START_END_LINE";

	public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";

	/**
	 * Mixed-case key, like permissionDenied; lookup compares key strings exactly, so the spelling
	 * must match in every locale's table.
	 */
	public static final String ExceptionStack = "ExceptionStack";
	
	public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
	
	public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
	
	public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";

	public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";

	public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
	
	public static final String permissionDenied = "permissionDenied";
	
	public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
	
	public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

	/**
	 * Each row pairs a key with its text; SIRESTOREDB_NAME's text starts with a newline so the
	 * command name prints on a fresh line, and the usage and help rows use literal tabs and \n
	 * escapes for layout. A null key or value makes the base class throw NullPointerException when
	 * it builds its lookup table.
	 */
	private static final Object[][] CONTENTS = {
		{SIRESTOREDB_NAME, "\nde_restoredb:"},
		{SIRESTOREDB_INFO, "Ta komenda odtwarza bazę danych instalacji produktu Deployment Engine z istniejącej kopii.\nUwaga: Zainicjowanie tej komendy spowoduje usunięcie bieżącej bazy danych instalacji produktu Deployment Engine przed odtworzeniem bazy danych z zapisanej kopii."},
		{SIRESTOREDB_USAGE, "Składnia:\nde_restoredb\nde_restoredb	-bfile <plik_kopii_zapasowej>\nde_restoredb	-help | -h | -?\nde_restoredb	-usage"},
		{SIRESTOREDB_HELP, "\nOpcje komendy:\n-bfile <plik_kopii_zapasowej>\nWskazuje nazwę pliku kopii zapasowej, który powinien być użyty do odtworzenia\nbazy danych instalacji. Podaj pełną nazwę pliku, aby wskazać lokalizację\npliku kopii zapasowej, za wyjątkiem sytuacji, w której komenda jest uruchamiana w katalogu,\nw którym zapisane są pliki kopii zapasowych. Domyślnym położeniem jest katalog\n<katalog_instalacyjny_DE>/backupdbs, a domyślną nazwą pliku jest datownik\nw postaci <RRRRMMDDggmm>. Uwaga: Aby określić położenie katalogu\n<katalog_instalacyjny_DE> (katalogu, w którym zainstalowano produkt Deployment Engine),\nnależy sprawdzić w systemie operacyjnym wartość zmiennej środowiskowej SI_PATH.\nDla zaplanowanych kopii zapasowych bazy danych instalacji\ndomyślną nazwą pliku kopii zapasowej (gdy podane są opcje -bfile i -time)\njest podana nazwa pliku z dodanym datownikiem.\n-help | -h | -?\nWyświetla pomoc dla tej komendy.\n-usage\nWyświetla informacje o składni dla tej komendy."},
		{START_END_LINE, "--------------------------------------------------------------------------------"},
		{SIRESTOREDB_SEELOG, "ACUEX1555I Więcej informacji zawiera plik dziennika {0}."},
		{ExceptionStack, "ACUEX1556E Produkt Deployment Engine nie mógł przetworzyć komendy de_restoredb."},
		{SIRESTOREDB_SUCCESS, "Żądanie zakończyło się pomyślnie."},
		{SIRESTOREDB_WAITMSG, "Trwa odtwarzanie bazy danych z pliku {0}. Proszę czekać..."},
		{SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E Nazwa podana jako nazwa pliku kopii zapasowej ({0}) jest nazwą katalogu."},
		{SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E Plik kopii zapasowej {0} nie istnieje."},
		{SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Wystąpił błąd przetwarzania w produkcie Deployment Engine, którego użytkownik nie może samodzielnie usunąć."},
		{permissionDenied, "ACUEX1563E Nie masz wymaganych uprawnień do wykonania tej operacji. Poproś administratora systemu o nadanie odpowiednich uprawnień."},
		{SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E Wystąpił błąd podczas uruchamiania usługi bazy danych."},
		{SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E Wystąpił błąd podczas zatrzymywania usługi bazy danych."},
	};

	/**
	 * Returns the static array itself on each call, so its rows are shared with every user of this
	 * bundle.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
