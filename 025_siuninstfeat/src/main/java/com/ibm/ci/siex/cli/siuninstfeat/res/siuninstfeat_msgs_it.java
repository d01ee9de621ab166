package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Class to contain all Strings used in SIUninstFeat
 * 
 * The message id is the value of the static variable (String) of the same
 * name; the message text is the second entry of its row in the contents array.
 */
public class siuninstfeat_msgs_it extends ListResourceBundle {

	public static final String COPYRIGHT = "Materiali concessi su licenza - Propriet\u00e0 di Example Vendor (C) Copyright Example Vendor 2004, 2006. Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con Example Vendor.";

	/**
	 * Matches this class's own fully qualified name, including the _it locale suffix.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_it";

	/**
	 * Every key constant holds its own name as its value. Keep each one matched to exactly one row
	 * of contents, because getString on a key that has no row in this bundle or its parents throws
	 * MissingResourceException. The text for this key starts with a newline ahead of the command
	 * name.
	 */
	public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";

	public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";

	/**
	 * The usage text lists two removal forms that differ only in whether -uuid or -disc is the
	 * required identifier, followed by the help and usage forms; \t characters indent the
	 * continuation lines.
	 */
	public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";

	/**
	 * The help text is assembled from + joined pieces, and each piece ends in \n except the last,
	 * so every piece becomes one line of output with no trailing newline.
	 */
	public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";

	/**
	 * The divider text is a single run of hyphens.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";

	public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";

	/**
	 * In a MessageFormat pattern a single apostrophe opens quoted text, so this row writes
	 * "un''opzione" to print one apostrophe and still leave {0} active. With "-x" it reads
	 * "Rilevata un'opzione sconosciuta -x.".
	 */
	public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";

	public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";

	public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";

	public static final String ProductCannotBeFound = "ProductCannotBeFound";

	public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";

	public static final String AgregatedBy = "AgregatedBy";

	public static final String FeaturesNotInstalled = "FeaturesNotInstalled";

	/**
	 * The list passed as {0} appears on a new line, indented by one space and followed by a
	 * trailing space.
	 */
	public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";

	/**
	 * "l''opzione -auto" uses the same apostrophe doubling. The single argument, the dependent
	 * features, sits on its own line, and a \n after it starts the advice about -auto on the next
	 * line.
	 */
	public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";

	public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";

	/**
	 * The doubled apostrophe in "l''opzione -featid" prints as one, and the repeated feature IDs
	 * passed as {0} go on their own line.
	 */
	public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";

	public static final String FeaturesFailedValidation = "FeaturesFailedValidation";

	/**
	 * This is a two-argument pattern. Formatting it with "A" and "B" yields a second line stating
	 * that when feature A is not installed, feature B must be installed; both lines end with \n.
	 */
	public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";

	public static final String NoFeaturesToRemove = "NoFeaturesToRemove";

	public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";

	/**
	 * The text for this key expects {0} to be the log file name.
	 */
	public static final String SEELOG = "SEELOG";

	/**
	 * Hands back the static table itself on each call. The bundle copies its rows into a lookup
	 * map the first time any key is requested, so it reads the array without changing it.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, text} pairs in the same order as the constants above, although lookup goes by
	 * key and the order has no effect. Keys must stay distinct, since each constant names exactly
	 * one message.
	 */
	private static final Object[][] contents = {
			{
					SIUNINSTFEAT_NAME,
					"\nde_uninstfeat:" },
			{
					SIUNINSTFEAT_INFO,
					"Questo comando rimuove dal computer una funzione installata. Verr\u00e0 rimossa ogni funzione secondaria associata alla funzione che sta per essere rimossa." },
			{
					SIUNINSTFEAT_USAGE,
					"Sintassi del comando:\n"
							+ "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
							+ "\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\n"
							+ "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
							+ "\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\n"
							+ "de_uninstfeat\t-help | -h | -?\n"
							+ "de_uninstfeat\t-usage\n" },
			{
					SIUNINSTFEAT_HELP,
					"Opzioni comando:\n"
							+ "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
							+ "Specifica uno o pi\u00f9 identificativi di funzione, delimitati da spazi, che indicano le\n"
							+ "funzioni da rimuovere.\n"
							+ "-uuid <UUID>\n"
							+ "Specifica l'identificativo univoco per un'applicazione. Sebbene il valore <UUID> sia\n"
							+ "univoco per ogni applicazione, non \u00e8 univoco per ogni istanza dell'applicazione. Pertanto, \u00e8 necessario\n"
							+ "specificare anche una discriminante per l'istanza dell'applicazione, per identificarla\n"
							+ "in modo univoco.\n"
							+ "-disc <discriminant>\n"
							+ "Identifica una particolare istanza installata di un'applicazione. In Deployment Engine,\n"
							+ "il valore <discriminant> \u00e8 di solito, ma non sempre, il percorso della\n"
							+ "directory in cui \u00e8 installata l'applicazione. Un valore discriminant\n"
							+ "pu\u00f2 avere degli identificativi diversi dalla directory d'installazione. Le opzioni -uuid e -disc\n"
							+ "specificate identificano insieme un'istanza installata di un'applicazione in maniera univoca.\n"
							+ "-auto\n"
							+ "Informa Deployment Engine che le funzioni specificate nel comando, pi\u00f9\n"
							+ "qualsiasi ulteriore manutenzione da esse dipendente, verr\u00e0 rimossa senza che Deployment Engine lo richieda.\n"
							+ "Se questa opzione non viene specificata ed il comando non\n"
							+ "indica tutte le manutenzioni interdipendenti da rimuovere, il comando restituir\u00e0 un messaggio di errore\n"
							+ "che elenca la manutenzione supplementare che \u00e8 necessario rimuovere.\n"
							+ "-help | -h | -?\n"
							+ "Visualizza la guida per questo comando.\n"
							+ "-usage\n"
							+ "Visualizza le informazioni sull'utilizzo per questo comando." },
			{
					START_END_LINE,
					"--------------------------------------------------------------------------------" },
			{
					FatalExceptionDuringUninstall,
					"ACUEX1661E Si \u00e8 verificato un errore di elaborazione all'interno di Deployment Engine che \u00e8 impossibile risolvere autonomamente." },
			{
					FatalExceptionDuringUninstallStack,
					"ACUEX1662E Deployment Engine non \u00e8 in grado di elaborare il comando de_uninstfeat." },
			{
					ResponseFileWithUnknownParameters,
					"ACUEX1663E Rilevata un''opzione sconosciuta {0}." },
			{
					FeaturesSuccessfullyUninstalled,
					"Le funzioni sono state disinstallate con successo." },
			{
					ProductNotUniquelySpecified,
					"ACUEX1665E L'applicazione non \u00e8 specificata in modo univoco. Utilizzare le opzioni -uuid e -disc." },
			{
					ProductCannotBeFound,
					"ACUEX1666E Deployment Engine non \u00e8 in grado di trovare l'applicazione specificata." },
			{
					ErrorsDuringFeatureRemoval,
					"ACUEX1667E Deployment Engine non \u00e8 in grado di disinstallare la funzione specificata." },
			{
					AgregatedBy,
					"ACUEX1668E L'applicazione specificata viene aggregata da un'altra applicazione. Impossibile rimuovere direttamente le funzioni nelle applicazioni aggregate." },
			{
					FeaturesNotInstalled,
					"ACUEX1669E Le funzioni non sono state installate. Alcune o tutte le funzioni specificare non sono valide per l'operazione richiesta." },
			{
					NotInstalledOrNotExist,
					"ACUEX1670E Le funzioni seguenti non sono installate o non esistono:\n {0} " },
			{
					RequiresRemovalOfAddittionalFeatures,
					"ACUEX1671E Per rimuovere le funzioni specificate, \u00e8 necessario rimuovere anche le seguenti funzioni dipendenti:\n {0}\n"
							+ "Se il comando viene immesso di nuovo con l''opzione -auto, Deployment Engine rimuover\u00e0 automaticamente le funzioni dipendenti, insieme alle funzioni specificate. Altrimenti, \u00e8 necessario prima utilizzare il comando de_uninstfeat per rimuovere le funzioni sopra elencate quindi immettere nuovamente il comando originale." },
			{
					FeaturesRequiredCannotBeRemoved,
					"ACUEX1672E Sono richieste le funzioni seguenti ed \u00e8 impossibile rimuoverle:\n {0} " },
			{
					TooManyFeaturesEntered,
					"ACUEX1673E Le seguenti funzioni sono state specificate con l''opzione -featid pi\u00f9 volte:\n {0} " },
			{
					FeaturesFailedValidation,
					"ACUEX1674E Le seguenti funzioni non hanno seguito le regole di convalida funzione:\n {0} " },
			{
					FeaturesFailedValidationRules,
					"ACUEX1675E Una funzione specificata non ha soddisfatto le regole di convalida.\n"
							+ "Quando la funzione {0} non \u00e8 installata, \u00e8 necessario installare la funzione {1}.\n" },
			{
					NoFeaturesToRemove,
					"ACUEX1676E Le funzioni non sono state rimosse poich\u00e9 l'applicazione specificata nel comando non dispone di funzioni installate.\n" },
			{
					FeaturesFailedNoContentRules,
					"ACUEX1677E Disinstallare le funzioni specificate lascer\u00e0 le seguenti funzioni senza contenuto:\n {0} " },
			{ SEELOG, "ACUEX1678I Consultare il file di log {0} per i dettagli." } };
}
